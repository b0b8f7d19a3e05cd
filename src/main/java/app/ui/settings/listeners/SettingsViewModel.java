/*
 * Empty view model; everything it does comes from BaseViewModel.
 */
package app.ui.settings.listeners;

import app.ui.base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
}
