/*
 * Ties the goto layout's views to fields and tracks a pending rebind with a flag word. The
 * constructor maps six slots, passes the ad frame, button, card, image and text views to
 * AbstractGotoBinding, keeps the root layout and registers itself on the root view. invalidateAll
 * raises mDirtyFlags and requests a rebind, executeBindings clears them, and hasPendingBindings
 * reports whether any are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.character.CharacterViewModel;

import com.bravitia.flash.mirror.R;

public class GotoBinding extends AbstractGotoBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are found by id; slots 0 and 1, the root and the ad frame, come from the
        // views' tags.
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.btnGoto, 5);
    }
    /**
     * Nonzero from the start, so the binding is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is adFrame, btnGoto, cardView, imageView3, textView, so slot 5 lands in
        // gotoButton and slot 4 is passed as cardView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The superclass set adFrame from bindings[1]. Its tag is cleared once the view has
        // been mapped.
        this.adFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Id 3 takes a CharacterViewModel or null and returns true; other ids return false.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            CharacterViewModel viewModel = (CharacterViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
