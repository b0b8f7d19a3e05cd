package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorDialogBaseBinding extends ViewDataBinding {

    public final RecyclerView colorList;
    public final TextView resetButton;
    public final TextView cancelButton;


    /**
     * Parameter order is cancelButton, resetButton, then colorList. The last TextView is not kept as
     * a field.
     */
    public ColorDialogBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        super(obj, view, i);
        this.cancelButton = textView;
        this.resetButton = textView2;
        this.colorList = recyclerView;
    }

}
