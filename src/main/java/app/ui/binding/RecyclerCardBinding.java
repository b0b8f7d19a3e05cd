/*
 * Base binding that keeps one RecyclerView as a final field. The CardView argument is accepted but
 * not stored, so subclasses pass the list first, then the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public RecyclerCardBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CardView root2) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
