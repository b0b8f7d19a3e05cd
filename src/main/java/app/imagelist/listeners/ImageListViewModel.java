/*
 * View model for the image list that adds nothing to BaseViewModel.
 */
package app.imagelist.listeners;

import app.ui.base.BaseViewModel;

public final class ImageListViewModel extends BaseViewModel {
}
