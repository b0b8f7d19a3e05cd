/*
 * Concrete data binding for a frame list row. The public constructor maps the row's view tree into
 * a seven-slot array through viewIds. The private constructor passes slots 1 to 6 to
 * ItemRowBinding in that class's parameter order, keeps the root as rootLayout, tags the root view
 * and marks everything dirty. There are no binding expressions, so executeBindings only clears
 * dirtyFlags and setVariable only checks the type of a FrameItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.FrameItem;

import com.bravitia.flash.mirror.R;

/**
 * Slot 0 of the mapped array is the root, and the six viewIds entries fill slots 1 to 6.
 */
public class FrameRowBinding extends ItemRowBinding {

    /**
     * Read by mapBindings to place each matching view in its slot.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all 64 bits set. The constructor's call to invalidateAll() replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    static{
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_root2, 1);
        viewIds.put(R.id.imageView5, 2);
        viewIds.put(R.id.item_frames2, 3);
        viewIds.put(R.id.ll_root, 4);
        viewIds.put(R.id.item_frames, 5);
        viewIds.put(R.id.apply, 6);
    }

    public FrameRowBinding(final DataBindingComponent bindingComponent,
                             final View view) {
        // Seven slots: slot 0 plus the highest viewIds value, 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 7, null, viewIds));
    }

    private FrameRowBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // Views reach the base constructor only by slot position, so swapping two ImageView slots
        // still compiles but binds the wrong view.
        super(bindingComponent, view, 0, (android.widget.TextView) objects[6],
                (android.widget.ImageView) objects[2], (android.widget.ImageView) objects[5], (android.widget.ImageView) objects[3],
                (android.widget.LinearLayout) objects[4], (androidx.constraintlayout.widget.ConstraintLayout) objects[1]);

        // Slot 0 is the inflated root itself; it is kept here, not in ItemRowBinding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the layout tag that mapBindings read from the root. The binding reference goes
        // under R.id.dataBinding on the next line instead.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Requests the first rebind. The -1 start already reads as pending, but only this call
        // asks for the rebind to be scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags to zero completes the rebind.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read of the 64-bit flags from seeing half of a write made in
        // executeBindings() or invalidateAll().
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
            // Overwrites rather than ORs, so every earlier bit is dropped. requestRebind() runs
            // after the lock is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only id 3 is accepted. A non-null value of another type throws ClassCastException.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            FrameItem frameItem = (FrameItem) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }
}
