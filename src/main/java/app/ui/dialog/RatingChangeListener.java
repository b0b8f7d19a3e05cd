/*
 * Updates the rating dialog's views each time its rating bar changes. The current rating is turned
 * into text such as "3.0", which picks the matching icon. A whole rating from one to five switches
 * the submit text to the done wording and hides the later button. Any other value shows the none
 * wording, the later button and the zero icon. The title and content texts are set the same way in
 * every case.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.RatingBar;

import com.bravitia.flash.mirror.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   
        public final RatingDialog ratingDialog;
   
        @Override
        public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // This reads the bar instead of the rating argument. String.valueOf on a float gives "4.0"
      // for 4, while a value such as 3.5 gives "3.5", matches no case and falls to default.
      String value = String.valueOf(this.ratingDialog.ratingBar.getRating());
      switch(value) {
      case "1.0":
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_done));
         this.ratingDialog.laterButton.setVisibility(View.INVISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_1);
         break;
      case "2.0":
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_done));
         this.ratingDialog.laterButton.setVisibility(View.INVISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_2);
         break;
      case "3.0":
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_done));
         this.ratingDialog.laterButton.setVisibility(View.INVISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_3);
         break;
      case "4.0":
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_done));
         this.ratingDialog.laterButton.setVisibility(View.INVISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_4);
         break;
      case "5.0":
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_done));
         this.ratingDialog.laterButton.setVisibility(View.INVISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_5);
         break;
      // Reached for 0.0 and for any value that is not a whole number from one to five, which
      // brings the later button back.
      default:
         this.ratingDialog.rateText.setText(this.ratingDialog.context.getResources().getString(R.string.button_rating_none));
         this.ratingDialog.laterButton.setVisibility(View.VISIBLE);
         this.ratingDialog.icon.setImageResource(R.drawable.ic_rating_0);
      }

      // These run after the switch for every rating, so the title and content never vary with the
      // chosen value.
      this.ratingDialog.title.setText(this.ratingDialog.context.getResources().getString(R.string.tv_rating_title_0));
      this.ratingDialog.contentText.setText(this.ratingDialog.context.getResources().getString(R.string.tv_rating_content_0));
   }

    public RatingChangeListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

}
