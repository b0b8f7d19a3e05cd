/*
 * Runs the ViewClickAction's onClickAction only when more than 300 ms separate this click from the
 * previous one.
 */
package app.ui.common;

import android.os.SystemClock;
import android.view.View;

import app.ui.list.ViewClickAction;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long        lastClickTime;
    public long        clickTime;

    @Override
    public void onClick(View view) {

        clickTime = SystemClock.elapsedRealtime();

        // Ignore clicks that come within 300 ms of the previous one
        if (clickTime - lastClickTime > 300) {
            ((ViewClickAction) this).onClickAction.invoke(view);
        }
        // Updated for ignored clicks too: clicks at 1000, 1200 and 1600 ms fire, skip and fire.
        lastClickTime = clickTime;
    }
}
