/*
 * Abstract base for an image card binding with a check button, a checked icon and an image. These
 * are kept together with the card root as final public fields, each set once by the subclass
 * constructor; the rest is forwarded to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBaseBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final ImageView checkButton;
    public final ImageView checkedIcon;
    public final ImageView image;

    /**
     * The three ImageView arguments share a type, so their order alone decides which becomes
     * checkButton, checkedIcon or image.
     */
    public ImageTripleBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final CardView cardRoot,
            final ImageView checkButton, final ImageView checkedIcon,
            final ImageView image) {
        super(bindingComponent, view, localFieldCount);
        this.cardRoot = cardRoot;
        this.checkButton = checkButton;
        this.checkedIcon = checkedIcon;
        this.image = image;
    }

}
