/*
 * Binds the camera screen, whose layout holds two included layouts with bindings of their own. The
 * constructor maps 21 slots and passes the views and the two child bindings to CameraBaseBinding.
 * It then links each child to this binding and invalidates itself and both children. After that,
 * every lifecycle call fans out: executeBindings() runs the children after clearing its own flags,
 * hasPendingBindings() is true if this binding or either child still has work, and invalidateAll()
 * resets all three before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.listeners.CameraViewModel;

import com.bravitia.flash.mirror.R;

public class CameraBinding extends CameraBaseBinding {

    /**
     * Records which slots hold include bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Sized to the same 21 slots as the mapBindings call. Index 0 lists the includes found
        // under the root in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        final String[] includes0 = new String[2];
        includes0[0] = "layout_controller_camera";
        includes0[1] = "layout_take_photo";
        includedLayouts.layouts[0] = includes0;
        // The layout_controller_camera include lands in slot 1 and layout_take_photo in slot 2.
        // The three arrays at index 0 must keep the same length and the same order.
        includedLayouts.indexes[0] = new int[] {1, 2};
        includedLayouts.layoutIds[0] = new int[] { R.layout.layout_controller_camera, R.layout.layout_take_photo };
    }

    static {
        // Plain views fill slots 3 to 20. Slots 0 to 2 are the root and the two includes, so they
        // have no entry here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_view, 3);
        viewIds.put(R.id.rootCamera, 4);
        viewIds.put(R.id.camera, 5);
        viewIds.put(R.id.frames, 6);
        viewIds.put(R.id.alpha, 7);
        viewIds.put(R.id.hidden, 8);
        viewIds.put(R.id.gl_controller, 9);
        viewIds.put(R.id.root_controller_left, 10);
        viewIds.put(R.id.seekBarLeft, 11);
        viewIds.put(R.id.seekBarRight, 12);
        viewIds.put(R.id.imgMenu, 13);
        viewIds.put(R.id.imgFrame, 14);
        viewIds.put(R.id.imgChar, 15);
        viewIds.put(R.id.constraintLayout5, 16);
        viewIds.put(R.id.close, 17);
        viewIds.put(R.id.text, 18);
        viewIds.put(R.id.rcvChar, 19);
        viewIds.put(R.id.rcvFrame, 20);
    }

    public final ConstraintLayout rootLayout;

    public CameraBinding(final DataBindingComponent bindingComponent,
                         final View root) {
        // includedLayouts is passed so that slots 1 and 2 come back as child bindings, cast below
        // to CameraControllerBaseBinding and ShareBaseBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIds)
        );
    }

    private CameraBinding(final DataBindingComponent bindingComponent,
                          final View root, final Object[] bindings) {
        // The argument order must match the base constructor exactly. For example, slot 7 (alpha)
        // is the first ImageView and slot 5 (camera) is the TextureView. The 2 is the local field
        // count handed to the library.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.view.TextureView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (CameraControllerBaseBinding) bindings[1]
                , (ShareBaseBinding) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.SeekBar) bindings[12]
                , (android.widget.TextView) bindings[18]
        );
        // Registers this as the include's containing binding, so a rebind requested by the include
        // is routed through this binding.
        if (this.controllerBinding != null) {
            setContainedBinding(this.controllerBinding);
        }
        if (this.takePhotoBinding != null) {
            setContainedBinding(this.takePhotoBinding);
        }
        // Slot 0 is the root view, the one that holds the two includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock. The included bindings are executed outside it.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Asks each include to run its own pending bindings, the controller first and then the
        // take-photo layout.
        executeBindingsOn(controllerBinding);
        executeBindingsOn(takePhotoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A child that is still waiting to rebind keeps this binding pending, even when this
        // binding's own flags are zero.
        if (controllerBinding.hasPendingBindings()) {
            return true;
        }
        if (takePhotoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The start value here is 0x8, not 0x2. It is set before both includes are reset, and
            // requestRebind() runs last.
            dirtyFlags = 0x8L;
        }
        // Both includes are reset before this binding requests its rebind, so that rebind finds
        // the children dirty as well.
        controllerBinding.invalidateAll();
        takePhotoBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Any other id returns false. A null value passes the cast and is accepted.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            CameraViewModel viewModel = (CameraViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    /**
     * This initializer runs before the constructor body, so invalidateAll() overwrites it with 0x8.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
