package app.ui.dialog;

import android.view.View;

/**
 * Closes the dialog only; callback is not told about the refusal.
 */
public final class ConfirmCancelListener implements View.OnClickListener {
   
        public final ConfirmDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.cancel();
   }

    public ConfirmCancelListener(ConfirmDialog owner) {
        this.owner = owner;
    }

}
