package app.imagelist.state;

/**
 * Mutable holder for one selection's size and flags; count and position always start at zero.
 */
public final class SelectionState {
    public int id;
    public int count;
    public int position = 0;
    public int width;
    public int height;
    public boolean isChecked;
    public boolean isVisible;

    public SelectionState(int width, int height, boolean isChecked, boolean isVisible) {

        this.width = width;
        this.height = height;
        this.isChecked = isChecked;
        this.isVisible = isVisible;
        this.count = 0;
    }
}
