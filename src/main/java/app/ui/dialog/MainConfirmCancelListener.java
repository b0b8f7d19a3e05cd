package app.ui.dialog;

import android.view.View;

/**
 * Closes the dialog only; callback is not told about the refusal.
 */
public final class MainConfirmCancelListener implements View.OnClickListener {
   
      public final MainConfirmDialog owner;
   
      @Override
      public final void onClick(View view) {
      this.owner.cancel();
   }

    public MainConfirmCancelListener(MainConfirmDialog owner) {
        this.owner = owner;
    }

}
