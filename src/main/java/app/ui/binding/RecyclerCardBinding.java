package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    /**
     * Parameter order is RecyclerView then CardView, matching the subclass call.
     */
    public RecyclerCardBinding(Object obj, View view, int i, RecyclerView recyclerView2, CardView cardView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

}
