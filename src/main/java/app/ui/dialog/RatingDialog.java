/*
 * Builds a rating prompt as a plain dialog. The constructor inflates the layout, stretches the
 * window to full width, stores the views in public fields, and then attaches the three listeners
 * that read those fields. Results leave only through the listener field. The constructor does not
 * set it, so a caller must assign it before the user taps submit or later.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bravitia.flash.mirror.R;

public class RatingDialog extends Dialog {
    public RatingCallback listener;
    public Context context;
    public TextView title, contentText;
    public RatingBar ratingBar;
    public ImageView icon;
    public TextView rateText;
    public Button laterButton;
    public ViewGroup buttonContainer;

    public  RatingDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.setContentView(R.layout.dialog_rating_app_2);
        // Full width with the height fitted to content. The changed attributes are written back so
        // the window applies them.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attributes);
        // Makes the window resize when the soft keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.title = this.findViewById(R.id.tvTitle);
        this.contentText = this.findViewById(R.id.tvContentTutorial);
        this.ratingBar = this.findViewById(R.id.rtb);
        this.icon = this.findViewById(R.id.imgIcon);
        this.rateText = this.findViewById(R.id.tvRate);
        this.laterButton = this.findViewById(R.id.btnLater);
        this.buttonContainer = this.findViewById(R.id.root_btnRa);

        // Listeners are attached last, after every field they read has been assigned.
        this.rateText.setOnClickListener(new RatingSubmitListener(this));
        this.laterButton.setOnClickListener(new RatingLaterListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    /**
     * onRatingHigh fires for submitted ratings above three. onRatingLow fires with the value for
     * ratings above zero up to three, and onLaterClicked fires for the later button. Neither
     * listener that calls these closes the dialog itself.
     */
    public interface RatingCallback {
        void onRatingHigh();

        void onRatingLow(float rating);

        void onLaterClicked();
    }
}
