/*
 * Ties the settings screen's views to fields and tracks a pending rebind with a flag word. The
 * constructor maps eight slots, passes seven views to AbstractSettingsBinding and keeps the root
 * linear layout. invalidateAll raises mDirtyFlags and requests a rebind, executeBindings clears
 * them and hasPendingBindings reads them, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.listeners.SettingsViewModel;

import com.bravitia.flash.mirror.R;

public class SettingsBinding extends AbstractSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 are found by id; slot 0, the root, is found by its tag. For example,
        // root_tem2 fills slot 5, which the superclass stores as languageCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting, 1);
        sViewsWithIds.put(R.id.root1, 2);
        sViewsWithIds.put(R.id.root_tem1, 3);
        sViewsWithIds.put(R.id.switch_Notification, 4);
        sViewsWithIds.put(R.id.root_tem2, 5);
        sViewsWithIds.put(R.id.root_tem3, 6);
        sViewsWithIds.put(R.id.img_chosse, 7);
    }

    /**
     * Starts at -1, so a rebind is pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass: img_chosse (7), layout_setting (1), root1 (2), root_tem1
        // (3), root_tem2 (5), root_tem3 (6), switch_Notification (4).
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (Switch) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind asks the library to run the pending bindings, which ends in
        // executeBindings.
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
        // Only id 3 is accepted. The value must be a SettingsViewModel or null, otherwise the
        // cast throws ClassCastException.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            SettingsViewModel settings = (SettingsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
