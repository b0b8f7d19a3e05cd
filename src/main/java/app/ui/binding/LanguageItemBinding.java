/*
 * Ties a language list row's views to fields and tracks a pending rebind with a flag word. The
 * constructor maps four slots, the root from its tag and the text, select layout and done icon by
 * id, and hands all four to AbstractLanguageItemBinding, which stores the root as rootLayout.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.DataItem;

import com.bravitia.flash.mirror.R;

public class LanguageItemBinding extends AbstractLanguageItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_Language, 1);
        sViewsWithIds.put(R.id.rootSelect, 2);
        sViewsWithIds.put(R.id.img_Done, 3);
    }
    public long mDirtyFlags = -1L;

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is img_Done, root, rootSelect, tv_Language, so slot 3 is passed
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout was set by the superclass from slot 0; its tag is cleared after mapping.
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
        // Id 3 accepts a DataItem or null and returns true; any other id returns false.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            DataItem dataItem = (DataItem) variable;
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
