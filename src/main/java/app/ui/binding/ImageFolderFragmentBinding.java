/*
 * Concrete binding for the image folder screen, built from an inflated root. mapBindings fills a
 * three-slot array from sViewsWithIds. The private constructor then passes the progress bar and
 * the list to AbstractImageFolderBinding in that order, keeps the root, tags it with this binding
 * and marks it dirty. There are no binding expressions, so executeBindings only resets mDirtyFlags
 * to 0 and setVariable only checks the type of a FolderViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.folder.FolderViewModel;

import com.bravitia.flash.mirror.R;

/**
 * Binding for the image folder screen. Slot 0 is rootLayout, slot 1 is the list and slot 2 is the
 * progress bar.
 */
public class ImageFolderFragmentBinding extends AbstractImageFolderBinding {
    
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rclImageFolder, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    /**
     * Holds -1 until the constructor's invalidateAll() writes 0x2; either value keeps
     * hasPendingBindings() true.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageFolderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 3 slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The array must come from mapBindings with the same id table and size, or the casts below
     * fail or receive the wrong views.
     */
    private ImageFolderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the binding dirty. The lock covers only this write, and
                // requestRebind runs after the lock is released.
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
        // Only id 3 is accepted. A value that is not a FolderViewModel throws ClassCastException;
        // null passes the cast.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            FolderViewModel model = (FolderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
