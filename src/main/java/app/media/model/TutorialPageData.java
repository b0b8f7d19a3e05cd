/*
 * Mutable holder for one tutorial page: an int image value, a title string and a content string.
 */
package app.media.model;

public final class TutorialPageData {
    public int imageRes;
    public String title;
    public String content;

    public TutorialPageData(int imageRes, String title, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }

}
