/*
 * Base for ImageSelectItemBinding, which hands it slot 2 as imgIcon and slot 1 as imgSelect; the
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageSelectItemBinding extends ViewDataBinding {

    public AbstractImageSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgSelect) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
