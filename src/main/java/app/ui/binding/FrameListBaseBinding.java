package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends ViewDataBinding {

    public final RecyclerView framesList;
    public final View headerView;


    /**
     * headerView comes before framesList, and subclasses pass their mapped slots in that order.
     */
    public FrameListBaseBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView) {
        super(obj, view, i);
        this.headerView = view2;
        this.framesList = recyclerView;
    }

}
