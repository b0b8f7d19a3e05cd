/*
 * Ties a card image item's views to fields and tracks a pending rebind with a flag word. The
 * constructor maps four slots, slot 0 from the root's tag and slots 1 to 3 by id, and passes them
 * to ImageTripleBaseBinding as card, img_open, img_select and img_view. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.MediaItem;

import com.bravitia.flash.mirror.R;

public class CardImageItemBinding extends ImageTripleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_view, 1);
        sViewsWithIds.put(R.id.img_open, 2);
        sViewsWithIds.put(R.id.img_select, 3);
    }
    /**
     * Starts at -1, so a pending rebind is reported from construction on.
     */
    public long mDirtyFlags = -1L;

    public CardImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks the library to run the pending bindings, which ends in
        // executeBindings resetting the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes a MediaItem or null and returns true; any other id returns false and leaves
        // the value unchecked.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            MediaItem data = (MediaItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
