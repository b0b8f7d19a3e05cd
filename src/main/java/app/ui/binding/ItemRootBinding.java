package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.model.TutorialItemData;

import com.bravitia.flash.mirror.R;

/**
 * Root-only binding: there is no id map, so the root ConstraintLayout is the only view it holds.
 */
public class ItemRootBinding extends AbstractEmptyBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ItemRootBinding(c.m.c_2 bindingComponent, View root) {
        // With a null id map, length 1 leaves room only for the root at slot 0.
        this(bindingComponent, root, h(bindingComponent, root, 1, null, null));
    }

    // views are mapped once before the superclass constructor runs
    private ItemRootBinding(c.m.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set, so d() stays true until a() clears the flags.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            // Any nonzero value counts as pending for d().
            mDirtyFlags = 2;
        }
        j();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        // This binding accepts id 1, unlike TutorialTitleBinding, which accepts 3. A wrong value
        // type throws ClassCastException.
        if (1 == variableId) {
            // no expression uses the variable; only its type is checked
            TutorialItemData data = (TutorialItemData) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
