package app.prefs.store;

/**
 * Settings contract implemented by both PreferencesWrapper and EncryptedPreferences.
 */
public interface PreferencesStore {

    void setFrame(int flag);

    int getSelectFile();

    void setLanguageFlag(boolean isFirst);

    void setLanguage(String flag);

    void setTutorialFinished(boolean finished);

    int getSelectFrames();

    void setStatusBarColor(int color);

    void setNotificationEnabled(boolean flag);

    boolean isNotificationEnabled();

    int getFrame();

    int getStatusBarColorValue();

    int getSeekBarColor();

    String getLanguage();

    void setNotificationFlag(boolean flag);
}
