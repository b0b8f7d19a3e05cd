/*
 * Abstract base for a frame list item binding. It keeps the apply button, frame image, item root
 * and title as final public fields. A subclass must pass its views in the constructor's order,
 * because the two ImageView parameters share a type and a swap would still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameItemBaseBinding extends ViewDataBinding {

    public final TextView applyButton;
    public final ImageView frameImage;
    public final ConstraintLayout itemRoot;
    public final TextView titleView;

    public FrameItemBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final TextView applyButton,
            final ImageView sourceImage, final ImageView frameImage,
            final ConstraintLayout itemRoot, final TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.applyButton = applyButton;
        this.frameImage = frameImage;
        this.itemRoot = itemRoot;
        this.titleView = titleView;
    }

}
