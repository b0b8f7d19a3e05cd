/*
 * Handles accept on the confirm dialog. complete runs before the dialog closes, and a null
 * callback throws before the close happens.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmOkListener implements View.OnClickListener {
   
        public final ConfirmDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.callback.complete();
      this.owner.cancel();
   }

    public ConfirmOkListener(ConfirmDialog owner) {
        this.owner = owner;
    }

}
