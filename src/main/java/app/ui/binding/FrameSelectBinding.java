/*
 * Binds a frame selection item. Six slots are mapped from the view tree, four images and a
 * ConstraintLayout go to FrameSelectBaseBinding, and the root LinearLayout is kept here.
 * Construction also stores the binding on the root view and marks it dirty; executeBindings clears
 * the mark without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.FrameItem;

import com.bravitia.flash.mirror.R;

public class FrameSelectBinding extends FrameSelectBaseBinding {

    /**
     * Slot numbers differ from FrameItemBinding's table for the same ids; for example selectFrame
     * is 2 here but 3 there. Indices can't be copied between the two classes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Starts at -1, then invalidateAll sets 2 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.selectFrame, 2);
        sViewsWithIds.put(R.id.item_frames, 3);
        sViewsWithIds.put(R.id.imgBuy, 4);
        sViewsWithIds.put(R.id.imgBuy2, 5);
    }


    public FrameSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private FrameSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgBuy (slot 4) becomes buyImage, imgBuy2 (slot 5) becomes buyImage2, item_frames
        // (slot 3) becomes itemImage and selectFrame (slot 2) becomes selectImage.
        super(bindingComponent, root,0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapping.
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; its value is cast to FrameItem and not kept.
        if (3 != variableId) {
            variableSet = false;
        } else {
            FrameItem frameItem = (FrameItem) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
