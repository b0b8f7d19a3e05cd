/*
 * Holds the accept and cancel buttons and the message text of a confirm dialog as final fields for
 * its subclass. The AppCompatTextView argument is taken but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final LinearLayout acceptButton;
    public final LinearLayout cancelButton;
    public final TextView messageText;


    /**
     * The two LinearLayout parameters come first, in accept then cancel order, and both have the
     * same type.
     */
    public ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout acceptButton, LinearLayout cancelButton, AppCompatTextView tvCancel, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

}
