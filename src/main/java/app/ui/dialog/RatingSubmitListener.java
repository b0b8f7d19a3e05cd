/*
 * Handles the submit tap on the rating dialog by sorting the current rating into one of three
 * outcomes.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.bravitia.flash.mirror.R;

public final class RatingSubmitListener implements View.OnClickListener {
   
        public final RatingDialog owner;
   
        @Override
        public final void onClick(View view) {
      // A rating of zero only shows a toast. A rating up to three, such as 2.5 or 3, goes to
      // onRatingLow with the value, and anything above three, such as 3.5, goes to onRatingHigh.
      if (this.owner.ratingBar.getRating() == 0.0F) {
         Toast.makeText(this.owner.context, this.owner.context.getResources().getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
      } else if (this.owner.ratingBar.getRating() <= 3) {
         this.owner.listener.onRatingLow(this.owner.ratingBar.getRating());
      } else {
         this.owner.listener.onRatingHigh();
      }
   }

    public RatingSubmitListener(RatingDialog owner) {
        this.owner = owner;
    }

}
