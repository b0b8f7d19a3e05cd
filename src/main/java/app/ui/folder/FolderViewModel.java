/*
 * Adds nothing to BaseViewModel. All of its behaviour comes from that base class.
 */
package app.ui.folder;

import app.ui.base.BaseViewModel;

public final class FolderViewModel extends BaseViewModel {
}
