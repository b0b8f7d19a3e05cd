/*
 * Concrete binding for the image list screen. The public constructor maps the view tree into
 * seventeen slots, and the private one passes them to ImageListBaseBinding in that class's
 * parameter order. It then clears the layout tags of the root and both FrameLayouts, tags the root
 * with this binding and marks it dirty. There are no binding expressions, so executeBindings only
 * clears dirtyFlags and setVariable only checks the type of an ImageListViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imagelist.listeners.ImageListViewModel;

import com.bravitia.flash.mirror.R;

/**
 * Slots 0 to 2 have no viewIds entry. Slot 0 is the root, and slots 1 and 2 are the FrameLayouts
 * whose plain tags are cleared below.
 */
public class ImageListBinding extends ImageListBaseBinding {

    /**
     * Lookup from view id to slot index, used by mapBindings on each inflation; the array size
     * passed below must be greater than the largest value.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reads as pending before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 are already taken.
        viewIds.put(R.id.layout_header, 3);
        viewIds.put(R.id.textView9, 4);
        // rclImageFolder at slot 5 becomes folderList, while listImage at slot 10 becomes
        // listImage.
        viewIds.put(R.id.rclImageFolder, 5);
        // Passed to the base constructor but not kept in any field there.
        viewIds.put(R.id.constraintLayout2, 6);
        viewIds.put(R.id.textView10, 7);
        // Slot 8 is passed as selectIcon.
        viewIds.put(R.id.imageView4, 8);
        viewIds.put(R.id.tvContent, 9);
        viewIds.put(R.id.listImage, 10);
        viewIds.put(R.id.rootController, 11);
        viewIds.put(R.id.imgDelete, 12);
        viewIds.put(R.id.textView11, 13);
        viewIds.put(R.id.guideline5, 14);
        viewIds.put(R.id.imgShare, 15);
        viewIds.put(R.id.textView12, 16);
    }

    public ImageListBinding(final DataBindingComponent bindingComponent,
                               final View view) {
        // Seventeen slots: slot 0 plus the highest viewIds value, 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 17, null, viewIds));
    }

    private ImageListBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // Argument order differs from slot order. textView10 (7), textView11 (13), textView12 (16)
        // and textView9 (4) fill the four text view arguments, then tvContent (9) becomes
        // selectText. Same-typed slots swapped here would still compile.
        super(bindingComponent, view, 0, (android.widget.FrameLayout) objects[1],
                (android.widget.FrameLayout) objects[2], (androidx.constraintlayout.widget.ConstraintLayout) objects[6],
                (Guideline) objects[14], (android.widget.ImageView) objects[8], (android.widget.ImageView) objects[12],
                (android.widget.ImageView) objects[15], (android.view.View) objects[3], (RecyclerView) objects[10],
                (RecyclerView) objects[5], (androidx.constraintlayout.widget.ConstraintLayout) objects[11],
                (android.widget.TextView) objects[7], (android.widget.TextView) objects[13],
                (android.widget.TextView) objects[16], (android.widget.TextView) objects[4],
                (android.widget.TextView) objects[9]);

        // These tags are cleared only after super() has stored the views in adFrame and
        // loadingFrame.
        this.adFrame.setTag(null);
        this.loadingFrame.setTag(null);
        // Slot 0 is the root view itself; the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);

        // Called last, after every field is set, so the scheduled rebind starts from a fully built
        // binding.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does, because no view has a bound expression.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all bits with 0x2. requestRebind() runs after the lock is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts id 3 only. A value of another type throws ClassCastException.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            ImageListViewModel viewModel = (ImageListViewModel) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }
}
