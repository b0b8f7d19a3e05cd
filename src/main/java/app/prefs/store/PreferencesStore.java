/*
 * Contract for reading and writing app settings: frame index, language and its chosen flag,
 * tutorial completion, status bar color, notification toggle and selection ids. Each
 * implementation supplies its own defaults.
 */
package app.prefs.store;

public interface PreferencesStore {

    void setFrame(int position);

    int getSelectFile();

    void setLanguageFlag(boolean flag);

    void setLanguage(String language);

    void setTutorialFinished(boolean finished);

    int getSelectFrames();

    void setStatusBarColor(int colorId);

    void setNotificationEnabled(boolean enabled);

    boolean isNotificationEnabled();

    int getFrame();

    int getStatusBarColorValue();

    int getSeekBarColor();

    String getLanguage();

    /**
     * EncryptedPreferences and PreferencesWrapper both route this call to setNotificationEnabled.
     */
    void setNotificationFlag(boolean notification);
}
