/*
 * Adds no methods to PreferencesStore and serves as the settings type that PreferencesWrapper
 * implements.
 */
package app.prefs;

import app.prefs.store.PreferencesStore;

public interface DataManager extends PreferencesStore {
}
