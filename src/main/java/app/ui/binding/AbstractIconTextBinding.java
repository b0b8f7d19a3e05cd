/*
 * Base binding that exposes an icon view and a title view, set once from the imgIcon and tvTitle
 * arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    /**
     * Both fields are final, so each binding keeps the views it was built with.
     */
    public AbstractIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imgIcon;
        this.titleView = tvTitle;
    }

}
