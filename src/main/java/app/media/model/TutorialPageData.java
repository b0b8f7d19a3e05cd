package app.media.model;

/**
 * Mutable holder; fields are public and not validated.
 */
public final class TutorialPageData {
    public int id;
    public String title;
    public String content;

    public TutorialPageData(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

}
