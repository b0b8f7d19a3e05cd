/*
 * Quit-dialog callback for MainActivity: confirming finishes the activity, while cancelling does
 * nothing, so the screen stays open.
 */
package app.ui.main.dialogs;

import com.bravitia.flash.mirror.ui.main.MainActivity;

import app.camera.listeners.ConfirmCallback;

public final class QuitDialogCallback implements ConfirmCallback {
    public final MainActivity activity;

    @Override
    public void cancel() {
    }

    @Override
    public void complete() {
        this.activity.finish();
    }

    public QuitDialogCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
