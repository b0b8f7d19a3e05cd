/*
 * Binds a pause layout that holds one image view, with no binding expressions. The public
 * constructor maps the views once, and the private one casts them into the base class. It also
 * tags the root and marks the binding dirty so that a rebind is requested. executeBindings then
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.listeners.CameraViewModel;

import com.bravitia.flash.mirror.R;

public class PauseBinding extends PauseBaseBinding {
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imgPause, 1);
    }

    public long mDirtyFlags;

    public PauseBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root view at 0 and imgPause at 1, as listed in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private PauseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1;
        // rootLayout is slot 0, the root itself; its layout tag is cleared once the view has been
        // found.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 1, even for a null value, because casting null succeeds; any other
        // id returns false.
        if (1 == variableId) {
            // no expression uses the variable; only its type is checked
            CameraViewModel viewModel = (CameraViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
