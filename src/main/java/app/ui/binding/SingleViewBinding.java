/*
 * Binds a layout whose only mapped view is its constraint-layout root, and tracks a pending rebind
 * with a flag word. With no id table and one slot, mapBindings finds just the root from its tag.
 * invalidateAll raises the flags and requests a rebind, executeBindings clears them and
 * hasPendingBindings reads them, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.language.ads.ListViewModel;

import com.bravitia.flash.mirror.R;

public class SingleViewBinding extends AbstractSingleViewBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the single slot holds the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SingleViewBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, then the binding registers itself on
        // the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes a ListViewModel or null and returns true; other ids return false.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            ListViewModel viewModel = (ListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
