/*
 * Abstract base for an image card binding: it keeps the card root and its image view as final
 * public fields and forwards the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final ImageView imageView;

    public ImageCardBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final CardView cardRoot,
            final ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.cardRoot = cardRoot;
        this.imageView = imageView;
    }

}
