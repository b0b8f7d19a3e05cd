/*
 * Mutable entry for one language: a flag int, a display name, a code string, a selected flag and
 * an int rank.
 */
package app.media.model;

public final class LanguageItem {
    public int flagRes;
    public String language;
    public String code;
    public boolean selected;
    public int rank;

    public LanguageItem(int flagRes, String language, String code, boolean selected, int rank) {
        this.flagRes = flagRes;
        this.language = language;
        this.code = code;
        this.selected = selected;
        this.rank = rank;
    }

}
