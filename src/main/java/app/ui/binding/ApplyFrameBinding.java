/*
 * Binds a frame list item. mapBindings gathers five views from the inflated item, and the
 * constructor passes them to FrameItemBaseBinding and marks the binding dirty. The dirtyFlags word
 * is nonzero after invalidateAll() and zero after executeBindings(), and both writes happen under
 * this object's lock. No view is written during a rebind, and setVariable() only type-checks a
 * FrameItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.FrameItem;

import com.bravitia.flash.mirror.R;

public class ApplyFrameBinding extends FrameItemBaseBinding {
    public static final SparseIntArray viewIds;
    static {
        // Slot 0, the ConstraintLayout root, has no id entry. The four ids fill slots 1 to 4 of
        // the five-slot array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView5, 1);
        viewIds.put(R.id.item_frames, 2);
        viewIds.put(R.id.apply, 3);
        viewIds.put(R.id.title, 4);
    }
    public long dirtyFlags = -1L;

    public ApplyFrameBinding(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 5, null, viewIds));
    }

    private ApplyFrameBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // The base takes the apply button first, so slot 3 (apply) goes first and slot 4 (title)
        // goes last. Slot 1 (imageView5) and slot 2 (item_frames) go in as the two ImageViews, in
        // that order.
        super(bindingComponent, view, 0, (android.widget.TextView) objects[3],
                (android.widget.ImageView) objects[1], (android.widget.ImageView) objects[2],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0],
                (android.widget.TextView) objects[4]);
        // itemRoot was set from slot 0 by the base constructor, so it can already be used here.
        this.itemRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Replaces all bits with 0x2, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false. A null value passes the cast and still returns true.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            FrameItem frameItem = (FrameItem) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
