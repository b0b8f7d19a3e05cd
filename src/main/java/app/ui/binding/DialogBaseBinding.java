/*
 * Abstract base for a dialog binding: it stores the accept and cancel layouts handed in by a
 * subclass and passes the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final LinearLayout acceptButton;
    public final LinearLayout cancelButton;

    public DialogBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount, final LinearLayout acceptButton,
            final LinearLayout cancelButton, final TextView contentTextView) {
        super(bindingComponent, view, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

}
