package app.media.model;

/**
 * Mutable holder; all fields are public and unchecked.
 */
public final class FrameItem {
    public String title;
    public int count;
    public int position;
    public boolean checked;

    public FrameItem(String title, int count, int position, boolean checked) {
        this.title = title;
        this.count = count;
        this.position = position;
        this.checked = checked;
    }

}
