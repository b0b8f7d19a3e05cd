/*
 * Passes the later button's tap to the dialog's callback without closing the dialog. The callback
 * field must be set first.
 */
package app.ui.dialog;

import android.view.View;

public final class RatingLaterListener implements View.OnClickListener {
     public final RatingDialog owner;
      @Override
   public final void onClick(View view) {
      this.owner.listener.onLaterClicked();
   }

    public RatingLaterListener(RatingDialog owner) {
        this.owner = owner;
    }

}
