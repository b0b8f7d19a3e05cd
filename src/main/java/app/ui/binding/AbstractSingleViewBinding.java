/*
 * Base for SingleViewBinding with no view fields; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleViewBinding extends ViewDataBinding {

    public AbstractSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
