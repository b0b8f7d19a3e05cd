/*
 * Ties an image-select item's root and two image views to fields and tracks a pending rebind with
 * a flag word. The constructor maps three slots, the root from its tag and imgSelect and imgIcon
 * by id, passes the images to the superclass in icon-then-select order and keeps the root layout.
 * The flag word is raised by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.listeners.SettingsViewModel;

import com.bravitia.flash.mirror.R;

public class ImageSelectItemBinding extends AbstractImageSelectItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgSelect, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
    }
    /**
     * Starts nonzero, so a rebind counts as pending from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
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
        // Unlike the other bindings in this package, the accepted id is 2: setVariable(2, null)
        // returns true, while setVariable(3, x) returns false.
        if (2 == variableId) {
            // Only the type of the value is checked; it is not stored.
            SettingsViewModel settings = (SettingsViewModel) variable;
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
