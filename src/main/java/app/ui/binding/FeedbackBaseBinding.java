/*
 * Base for the feedback screen binding. Its constructor takes the mapped feedback views in a fixed
 * order but keeps none of them, so subclasses hold only what they store themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    public FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etFeedback, ImageView imvFeedback, LinearLayout lin1, TextView textView2, TextView textView3, TextView tvDiscard, TextView tvSendFeedback) {
        super(bindingComponent, root, localFieldCount);
    }

}
