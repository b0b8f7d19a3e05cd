package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about screen binding. Each view field is final and is assigned once in the
 * constructor.
 */
public abstract class AbstractAboutBinding extends ViewDataBinding {

    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView versionView;

    public AbstractAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewBottom, View viewTop, TextView titleView, TextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.titleView = titleView;
        this.versionView = versionView;
    }

}
