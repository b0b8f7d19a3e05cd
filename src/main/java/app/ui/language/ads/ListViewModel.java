/*
 * Declares an empty, final view model with no members beyond BaseViewModel.
 */
package app.ui.language.ads;

import app.ui.base.BaseViewModel;

public final class ListViewModel extends BaseViewModel {
}
