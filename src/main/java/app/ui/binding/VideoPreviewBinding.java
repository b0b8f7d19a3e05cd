/*
 * Ties the video preview screen's views to fields and tracks a pending rebind with a flag word.
 * The constructor maps ten slots, nine by id and the root by its tag, passes nine views to
 * AbstractVideoPreviewBinding and keeps the constraint-layout root. invalidateAll raises
 * mDirtyFlags and requests a rebind, executeBindings clears them and hasPendingBindings reads
 * them, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.listeners.TakePhotoViewModel;

import com.bravitia.flash.mirror.R;

public class VideoPreviewBinding extends AbstractVideoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Slot numbers are array indices for mapBindings: video_view is 1 and imgClose is 9, so
        // the array needs ten entries counting the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.rootController3, 3);
        sViewsWithIds.put(R.id.cardView4, 4);
        sViewsWithIds.put(R.id.imgShare, 5);
        sViewsWithIds.put(R.id.cardView6, 6);
        sViewsWithIds.put(R.id.imgSave, 7);
        sViewsWithIds.put(R.id.cardView5, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
    }

    /**
     * Starts at -1, so a rebind counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, bindings[9] is
        // the imgClose view, which the superclass stores as imgClose. bindings[2] (img_view)
        // becomes photoView.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (CardView) bindings[8]
            , (CardView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (VideoView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can find it from the view;
        // invalidateAll then schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind asks the library to run the pending bindings, which ends in
        // executeBindings clearing the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether -1 from construction or 0x2 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false. A value that is not a TakePhotoViewModel
        // throws ClassCastException.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            TakePhotoViewModel viewModel = (TakePhotoViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
