/*
 * Abstract base for a share layout binding. It forwards the component, root view and field count
 * to ViewDataBinding. The close, save and share image views and the root layout are kept as public
 * final fields for callers and subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBaseBinding extends ViewDataBinding {
    public final ImageView imgClose;
    public final ImageView imgSave;
    public final ImageView imgShare;
    public final ConstraintLayout rootLayout;

    public ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgSave, ImageView imgShare, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.imgShare = imgShare;
        this.rootLayout = rootLayout;
    }
}
