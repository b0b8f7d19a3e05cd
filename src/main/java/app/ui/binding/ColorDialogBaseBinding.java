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
    public ColorDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView resetButton, RecyclerView colorList, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.colorList = colorList;
    }

}
