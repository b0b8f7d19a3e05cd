package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with three images. Views are stored as passed.
 */
public abstract class ImageTripleBaseBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    // Names the image adapter reads: image = thirdImage (img_view), checkButton = firstImage
    // (img_open), checkedIcon = secondImage (img_select).
    public final ImageView image;
    public final ImageView checkButton;
    public final ImageView checkedIcon;

    /**
     * The three ImageView arguments share a type, so their order alone decides which becomes
     * first, second or third.
     */
    public ImageTripleBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final CardView cardRoot,
            final ImageView firstImage, final ImageView secondImage,
            final ImageView thirdImage) {
        super(bindingComponent, view, localFieldCount);
        this.cardRoot = cardRoot;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.image = thirdImage;
        this.checkButton = firstImage;
        this.checkedIcon = secondImage;
    }

}
