/*
 * Binds a frame list screen made of a header and a RecyclerView, giving both to
 * FrameListBaseBinding and keeping the root ConstraintLayout. Three slots are mapped once in the
 * constructor, which also tags the root view with this binding and marks it dirty; executeBindings
 * only clears that mark.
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

public class FrameListScreenBinding extends FrameListBaseBinding {

    /**
     * Same id table as FrameHeaderListBinding: layout_header at slot 1 and rcvFrames at slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.rcvFrames, 2);
    }


    public FrameListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private FrameListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headerView and slot 2 becomes framesList.
        super(bindingComponent, root,0,
                (View) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value means pending; this class uses 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id but 3. At id 3 a non-null value that is not a
        // CharacterViewModel throws ClassCastException.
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
