/*
 * Concrete binding for the camera controller layout. The public constructor maps the view tree
 * into a five-slot array through sViewIds. The private constructor hands those slots to
 * CameraControllerBaseBinding, tags the root with this binding and marks it dirty. No expression
 * is bound, so the dirty flags only move between 2 after invalidateAll and 0 after
 * executeBindings, and setVariable just checks the type of a CameraViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.listeners.CameraViewModel;

import com.bravitia.flash.mirror.R;

public class CameraControllerBinding extends CameraControllerBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root.
     */
    public static final SparseIntArray sViewIds;

    static {
        // The id img_buld fills slot 1 and is passed on as imgLibrary.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.img_buld, 1);
        sViewIds.put(R.id.img_save_camera, 2);
        sViewIds.put(R.id.view, 3);
        sViewIds.put(R.id.img_triangle, 4);
    }

    public long mDirtyFlags;

    public CameraControllerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four mapped views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private CameraControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (img_triangle) is passed third, before the root and slot 3. The root at slot 0
        // becomes rootLayout instead of a separate mboundView0 field.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (View) bindings[3]
        );
        // -1 sets every bit, and invalidateAll() a few lines down narrows it to 2; either value
        // keeps hasPendingBindings() true.
        this.mDirtyFlags = -1;
        // rootLayout is bindings[0], the root view, so this clears the root's tag.
        this.rootLayout.setTag(null);
        // With the root tagged under R.id.dataBinding, DataBindingUtil.getBinding(root) can find
        // this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true until executeBindings() resets it to 0.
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
        // Only id 1 is accepted. Other ids return false, and a value that is not a
        // CameraViewModel throws ClassCastException.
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
        // Clearing the flags is the whole rebind, because no view in this layout has a bound
        // expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
