/*
 * Implements DataManager by forwarding every call to a PreferencesStore given at construction, so
 * code typed on DataManager can work on any store, such as EncryptedPreferences. There is no
 * caching or validation here, so values and defaults come from the store.
 */
package app.prefs;

import app.prefs.store.PreferencesStore;

public final class PreferencesWrapper implements DataManager {
    
    /**
     * Must be non-null, because every method dereferences it without a check.
     */
    public final PreferencesStore delegate;

    public PreferencesWrapper(PreferencesStore store) {
        this.delegate = store;
    }

    @Override
    public void setFrame(int position) {
        delegate.setFrame(position);
    }

    @Override
    public int getSelectFile() {
        return delegate.getSelectFile();
    }

    @Override
    public void setLanguageFlag(boolean flag) {
        delegate.setLanguageFlag(flag);
    }

    @Override
    public void setTutorialFinished(boolean finished) {
        delegate.setTutorialFinished(finished);
    }

    @Override
    public void setLanguage(String value) {
        delegate.setLanguage(value);
    }

    @Override
    public int getSelectFrames() {
        return delegate.getSelectFrames();
    }

    @Override
    public void setStatusBarColor(int colorId) {
        delegate.setStatusBarColor(colorId);
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        delegate.setNotificationEnabled(enabled);
    }

    @Override
    public boolean isNotificationEnabled() {
        return delegate.isNotificationEnabled();
    }

    @Override
    public int getFrame() {
        return delegate.getFrame();
    }

    @Override
    public int getStatusBarColorValue() {
        return delegate.getStatusBarColorValue();
    }

    @Override
    public int getSeekBarColor() {
        return delegate.getSeekBarColor();
    }

    @Override
    public String getLanguage() {
        return delegate.getLanguage();
    }

    @Override
    public void setNotificationFlag(boolean notification) {
        // Forwards to the store's setNotificationEnabled rather than its setNotificationFlag, so
        // it writes the same setting as setNotificationEnabled.
        delegate.setNotificationEnabled(notification);
    }

}
