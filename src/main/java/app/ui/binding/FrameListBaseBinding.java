/*
 * Keeps a header view and a RecyclerView of frames as final fields. Subclasses pass the header
 * first, then the list.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends ViewDataBinding {

    public final RecyclerView framesList;
    public final View headerView;


    public FrameListBaseBinding(Object bindingComponent, View root, int localFieldCount, View headerView, RecyclerView framesList) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.framesList = framesList;
    }

}
