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
     * acceptButton and cancelButton are both LinearLayout, so swapping the first two arguments
     * compiles but crosses the buttons.
     */
    public ConfirmDialogBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.acceptButton = linearLayout;
        this.cancelButton = linearLayout2;
        this.messageText = textView;
    }

}
