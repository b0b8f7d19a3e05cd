package app.ui.dialog;

import android.view.View;

/**
 * Closes the dialog only; callback is not told about the refusal.
 */
public final class QuitCancelListener implements View.OnClickListener {
   
        public final QuitDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.cancel();
   }

    public QuitCancelListener(QuitDialog owner) {
        this.owner = owner;
    }

}
