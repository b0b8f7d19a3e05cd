/*
 * Binds a guideline overlay layout by mapping eight slots from its view tree, handing seven views
 * to GuidelineOverlayBaseBinding and keeping the root LinearLayout. A dirty flag set at
 * construction and cleared by executeBindings is all the binding state. Only variable id 3, a
 * MediaItem, is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.MediaItem;

import com.bravitia.flash.mirror.R;

public class GuidelineOverlayBinding extends GuidelineOverlayBaseBinding {

    /**
     * gl_y is slot 1 and gl_x is slot 2, but the constructor passes gl_x first as glX, so the
     * order here differs from the argument order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gl_y, 1);
        sViewsWithIds.put(R.id.gl_x, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.img_right_top, 4);
        sViewsWithIds.put(R.id.img_right_bottom, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.tvLength, 7);
    }


    public GuidelineOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }


    private GuidelineOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view2 (slot 6) is the one view the base keeps, as overlayView. img_right_bottom (5) is
        // passed before img_right_top (4) to match the base parameter order.
        super(bindingComponent, root,0, (Guideline) bindings[2], (Guideline) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[7], (View) bindings[6]);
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
        // Returns false for other ids. For id 3 a value of another type throws ClassCastException,
        // and the cast result is not used.
        if (3 != variableId) {
            variableSet = false;
        } else {
            MediaItem mediaItem  = (MediaItem) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
