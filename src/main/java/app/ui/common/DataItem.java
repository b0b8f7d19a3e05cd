package app.ui.common;

public class DataItem {
    public String label;
    public String code;
    public Boolean selected;
    public int flagRes;


    /**
     * Leaves label, code and selected null and flagRes at 0.
     */
    public DataItem() {
    }

    public DataItem(String label, String code, Boolean selected, int flagRes) {
        this.label = label;
        this.code = code;
        this.selected = selected;
        this.flagRes = flagRes;
    }
}
