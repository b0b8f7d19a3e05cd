/*
 * Declares no members of its own; all its behavior comes from BaseViewModel.
 */
package app.camera.listeners;

import app.ui.base.BaseViewModel;

public final class CameraViewModel extends BaseViewModel {
}
