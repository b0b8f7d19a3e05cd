/*
 * Declares a final view model that adds nothing to BaseViewModel.
 */
package app.ui.main.dialogs;

import app.ui.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
}
