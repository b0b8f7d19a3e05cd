package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.media.model.RepoModel;

import com.bravitia.flash.mirror.R;

/**
 * Root-only binding: there is no id map, so the root ConstraintLayout is the only view it holds.
 */
public class ItemRootBinding extends AbstractEmptyBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ItemRootBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id map, length 1 leaves room only for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // views are mapped once before the superclass constructor runs
    private ItemRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings() stays true until executeBindings() clears the flags.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings().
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
        // This binding accepts id 1, unlike TutorialTitleBinding, which accepts 3. A wrong value
        // type throws ClassCastException.
        if (1 == variableId) {
            // no expression uses the variable; only its type is checked
            RepoModel data = (RepoModel) variable;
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
