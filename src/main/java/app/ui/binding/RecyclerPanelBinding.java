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
    public RecyclerPanelBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.toolbar = view2;
        this.recyclerView = recyclerView2;
    }

}
