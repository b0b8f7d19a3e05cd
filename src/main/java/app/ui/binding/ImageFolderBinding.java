/*
 * Binds an image folder screen. Nine slots are filled from the view tree and eight views are
 * passed to ImageFolderBaseBinding, which keeps only the banner container and toolbar; the root
 * ConstraintLayout is kept here. The constructor tags the root view with this binding and marks it
 * dirty, and executeBindings clears the flag. Only variable id 3, a FolderViewModel, is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.folder.FolderViewModel;

import com.bravitia.flash.mirror.R;

public class ImageFolderBinding extends ImageFolderBaseBinding {

    /**
     * Eight ids fill slots 1 to 8, and the constructor depends on these exact numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.rclImageFolder, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.listImage, 8);
    }


    public ImageFolderBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root slot plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }


    private ImageFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.include (slot 2) becomes bannerContainer and R.id.layout_header (slot 1) becomes
        // toolbar. Slots 8 and 4 are the two RecyclerViews.
        super(bindingComponent, root,0, (ImageView) bindings[6], (View) bindings[2], (View) bindings[1], (RecyclerView) bindings[8], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests a rebind last, after the view tag is set.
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
            // Nonzero marks a pending rebind, and hasPendingBindings checks it under the same
            // lock.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. At id 3 a non-null value of another type throws
        // ClassCastException, and the value is not kept.
        if (3 != variableId) {
            variableSet = false;
        } else {
            FolderViewModel folderViewModel  = (FolderViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
