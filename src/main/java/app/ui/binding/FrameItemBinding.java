/*
 * Binds a frame item row with two item images, two buy images and a select image. These go with
 * the inner ConstraintLayout to ImageRowBinding, and the root LinearLayout is kept here. Seven
 * slots are mapped at construction, and a dirty flag set by invalidateAll and cleared by
 * executeBindings tells hasPendingBindings whether a rebind is due.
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

public class FrameItemBinding extends ImageRowBinding {

    /**
     * ll_root takes slot 1 and the five images take slots 2 to 6, with slot 0 read as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.item_frames, 2);
        sViewsWithIds.put(R.id.selectFrame, 3);
        sViewsWithIds.put(R.id.item_frames2, 4);
        sViewsWithIds.put(R.id.imgBuy, 5);
        sViewsWithIds.put(R.id.imgBuy2, 6);
    }


    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }


    private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ImageRowBinding: imgBuy (5), imgBuy2 (6), item_frames (2),
        // item_frames2 (4), ll_root (1), selectFrame (3). All the images share a type, so swapped
        // indices still compile.
        super(bindingComponent, root,0, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Id 3 must carry a FrameItem or null; the value is cast and then dropped.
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
