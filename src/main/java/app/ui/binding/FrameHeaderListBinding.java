/*
 * Binds a screen made of a header and a frames RecyclerView. Both are passed to
 * RecyclerPanelBinding as toolbar and recyclerView, and the root ConstraintLayout is kept here.
 * Construction maps three slots, tags the root view with this binding and marks it dirty;
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.character.CharacterViewModel;

import com.bravitia.flash.mirror.R;

public class FrameHeaderListBinding extends RecyclerPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * -1 until construction calls invalidateAll, then 2, then 0 once executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.rcvFrames, 2);
    }


    public FrameHeaderListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, layout_header and rcvFrames.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private FrameHeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id layout_header is passed as toolbar.
        super(bindingComponent, root,0, (View) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the fields and view tag are set, leaving the binding marked pending with a
        // rebind requested.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. A value of another type fails the CharacterViewModel cast with
        // ClassCastException, and the value is not kept.
        if (3 != variableId) {
            variableSet = false;
        } else {
            CharacterViewModel characterViewModel = (CharacterViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
