/*
 * Binds a card layout with two image views and no binding expressions. The public constructor maps
 * the views once. The private one casts them into the base class, tags the root and marks the
 * binding dirty. executeBindings only clears the flags, so each rebind moves the pending state
 * from set to cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.listeners.CameraViewModel;

import com.bravitia.flash.mirror.R;

public class CardCameraBinding extends CardCameraBaseBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is kept for the
     * root view.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.img_save_camera, 1);
        sViewIds.put(R.id.img_save_camera_2, 2);

    }

    public long mDirtyFlags;

    public CardCameraBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the two ids above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private CardCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        // invalidateAll() below replaces this with 2.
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

    /**
     * No observable fields are registered (local field count 0), so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
