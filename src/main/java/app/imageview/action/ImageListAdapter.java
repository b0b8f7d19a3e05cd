package app.imageview.action;

import app.ui.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; despite its name, it is a view model and not a list adapter.
 */
public final class ImageListAdapter extends BaseViewModel {
}
