/*
 * Mutable list entry holding a title, two int values for the image and the frame, and a checked
 * flag that callers may toggle in place.
 */
package app.media.model;

public final class FrameItem {
    public String title;
    public int imageResId;
    public int frameRes;
    public boolean checked;

    public FrameItem(String title, int imageResId, int frameRes, boolean checked) {
        this.title = title;
        this.imageResId = imageResId;
        this.frameRes = frameRes;
        this.checked = checked;
    }

}
