/*
 * Plain mutable record pairing two image resource ids with checked and visible flags, plus id,
 * count and position fields for callers.
 */
package app.imagelist.state;

/**
 * Mutable holder for one row of the Frame table, its images and flags; count and position always
 * start at zero.
 */
public final class FrameModel {
    public int id;
    public int count;
    public int position = 0;
    public int smallImageRes;
    public int largeImageRes;
    public boolean isChecked;
    public boolean isVisible;

    /**
     * id is not set here, so it stays 0 until a caller assigns it.
     */
    public FrameModel(int smallImageRes, int largeImageRes, boolean isChecked, boolean isVisible) {

        this.smallImageRes = smallImageRes;
        this.largeImageRes = largeImageRes;
        this.isChecked = isChecked;
        this.isVisible = isVisible;
        this.count = 0;
    }
}
