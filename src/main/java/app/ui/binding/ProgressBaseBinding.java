/*
 * Abstract base for a progress layout binding. It forwards the component, root view and field
 * count to ViewDataBinding and exposes no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar splashProgress, TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
