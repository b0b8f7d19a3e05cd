/*
 * Binds the color dialog layout. Its view tree is scanned once into five slots, four views reach
 * the base class and the root card is kept here. A single dirty flag marks whether a rebind is
 * pending: the constructor sets it and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;

public class ColorDialogBinding extends ColorDialogBaseBinding {

    /**
     * Maps each view id to the slot that mapBindings fills for it. Slot 0 is read as the root, so
     * these ids use 1 to 4, and the constructor reads them back by the same numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final CardView cardRoot;

    /**
     * Nonzero means a rebind is pending, and hasPendingBindings reads it under the same lock.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.rcv_Color, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }


    public ColorDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private ColorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.btnCancel) becomes cancelButton, slot 3 (R.id.btnDone) becomes resetButton
        // and slot 2 becomes colorList.
        super(bindingComponent, root,0, (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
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
            // Any nonzero value reads as pending; this class uses 1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
