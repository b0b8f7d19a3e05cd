/*
 * A click listener that does nothing; its single stateless INSTANCE can be shared.
 */
package app.camera.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
