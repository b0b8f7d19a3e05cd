/*
 * Abstract base for a title binding that forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public TitleBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount,
            final TextView titleView) {
        super(bindingComponent, view, localFieldCount);
    }

}
