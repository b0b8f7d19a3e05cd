package app.media.model;

/**
 * Mutable holder; selected and rank can change after construction.
 */
public final class LanguageItem {
    public int id;
    public String language;
    public String code;
    public boolean selected;
    public int rank;

    public LanguageItem(int id, String language, String code, boolean selected, int rank) {
        this.id = id;
        this.language = language;
        this.code = code;
        this.selected = selected;
        this.rank = rank;
    }

}
