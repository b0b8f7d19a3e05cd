/*
 * Handles accept on the main-screen prompt. It runs the callback's complete, then closes, and a
 * null callback throws before the dialog closes.
 */
package app.ui.dialog;

import android.view.View;

public final class MainConfirmOkListener implements View.OnClickListener {
    public final MainConfirmDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.callback.complete();
      this.owner.cancel();
   }

    public MainConfirmOkListener(MainConfirmDialog owner) {
        this.owner = owner;
    }
}
