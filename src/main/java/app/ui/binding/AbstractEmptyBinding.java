/*
 * Base binding with no view fields; its constructor only forwards the component, root and
 * local-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
