/*
 * Abstract base for a card layout binding. It hands the component, root view and field count to
 * ViewDataBinding and keeps the root ConstraintLayout for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardCameraBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public CardCameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardSaveCamera, ImageView imgSaveCamera2, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
