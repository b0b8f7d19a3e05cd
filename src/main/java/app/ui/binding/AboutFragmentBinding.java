/*
 * Ties the about screen's inflated views to fields and tracks, in one flag word, whether a rebind
 * is pending. The constructor maps the view tree into a six-slot array, passes four of those views
 * to AbstractAboutBinding and keeps the root and content layouts itself. invalidateAll raises the
 * flags and requests a rebind, executeBindings clears them and hasPendingBindings reads them, each
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.base.PrivacyPolicyViewModel;

import com.bravitia.flash.mirror.R;

public class AboutFragmentBinding extends AbstractAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Gives the array slot for each view id; slots 0 and 1 are absent here, so mapBindings
        // fills them from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tool_bar, 2);
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.tv_privacy, 5);
    }

    /**
     * Starts nonzero, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public AboutFragmentBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include view in slot 3 becomes toolbar and the layout_tool_bar view in slot 2
        // becomes bannerContainer.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            PrivacyPolicyViewModel viewModel = (PrivacyPolicyViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
