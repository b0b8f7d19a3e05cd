/*
 * Handles the color dialog's cancel button by closing its owning dialog, with no color stored.
 */
package app.ui.dialog;

import android.view.View;

public final class ColorDialogCancelListener implements View.OnClickListener {
   
        public final ColorDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.cancel();
   }

    public ColorDialogCancelListener(ColorDialog owner) {
        this.owner = owner;
    }
}
