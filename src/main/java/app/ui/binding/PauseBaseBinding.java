/*
 * Abstract base for a pause layout binding. It forwards the component, root view and field count
 * to ViewDataBinding and keeps the root ConstraintLayout for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PauseBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public PauseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPause, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
