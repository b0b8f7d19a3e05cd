package app.ui.common;

public class DataItem {
    public String label;
    public String description;
    public Boolean selected;
    public int position;


    /**
     * Leaves label, description and selected null and position at 0.
     */
    public DataItem() {
    }

    public DataItem(String label, String description, Boolean selected, int position) {
        this.label = label;
        this.description = description;
        this.selected = selected;
        this.position = position;
    }
}
