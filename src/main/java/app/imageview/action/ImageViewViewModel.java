/*
 * Declares an empty, final view model that adds no members to BaseViewModel.
 */
package app.imageview.action;

import app.ui.base.BaseViewModel;

public final class ImageViewViewModel extends BaseViewModel {
}
