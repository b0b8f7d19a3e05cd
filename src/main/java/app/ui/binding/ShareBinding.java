/*
 * Binds a share layout with three image views and no binding expressions. The public constructor
 * maps the views once. The private one casts them into the base fields, tags the root and calls
 * invalidateAll to request a rebind. executeBindings only resets the dirty flags to 0, which is
 * the value hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.listeners.CameraViewModel;

import com.bravitia.flash.mirror.R;

public class ShareBinding extends ShareBaseBinding {
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imgShare, 1);
        sViewIds.put(R.id.imgSave, 2);
        sViewIds.put(R.id.imgClose, 3);

    }

    public long mDirtyFlags;

    public ShareBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then imgShare, imgSave and imgClose at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private ShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes close, save and share in that order, so the slots are read in
        // reverse: 3, 2, 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        // invalidateAll() below overwrites this with 2; either value counts as pending.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        // Only id 3 is accepted. A value that is not a CameraViewModel throws
        // ClassCastException.
        if (3 == variableId) {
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

    /**
     * Always false: no observable fields are tracked, so nothing outside invalidateAll marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
