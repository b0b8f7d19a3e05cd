/*
 * Data binding for a language choice row. The constructor maps the inflated views into five slots
 * through sViewsWithIds, hands four of them to the superclass, tags the root with this binding and
 * calls invalidateAll. invalidateAll sets mDirtyFlags and requests a rebind. executeBindings only
 * clears the flags, and hasPendingBindings reads them under the same lock on this. setVariable
 * accepts variable id 3 and only checks its type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.DataItem;

import com.bravitia.flash.mirror.R;

/**
 * Binding for a language choice item. Slot 0 is rootLayout and slots 1 to 4 come from the id
 * table.
 */
public class LanguageChoiceItemBinding extends AbstractLanguageChoiceItemBinding {
    
    /**
     * Null because the layout includes no other layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings reads this table to place each found view at the given index of the array it
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gr_alarm_4, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanguageChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag that mapBindings uses is cleared. The keyed tag set below lets
        // DataBindingUtil.getBinding find this binding from root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; any nonzero value is enough for
                // hasPendingBindings.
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
        // Only id 3 is accepted. Null passes the cast; a value that is not a DataItem throws
        // ClassCastException.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            DataItem dataItem = (DataItem) variable;
        }
        else {
            // Other ids are refused with false, so the caller knows this binding has no such
            // variable.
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
        // Nothing is pushed to the views. Clearing the flags only makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
