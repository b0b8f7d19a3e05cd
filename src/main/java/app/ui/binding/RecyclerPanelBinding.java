package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final View toolbar;
    public final RecyclerView recyclerView;


    /**
     * Parameter order is toolbar then recyclerView, and subclasses pass their mapped views in
     * that order.
     */
    public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, View toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
