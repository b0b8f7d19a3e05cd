/*
 * Binds the confirm dialog layout by mapping its views into five slots, passing four to the base
 * class and keeping the root ConstraintLayout. A dirty flag is the only state: invalidateAll sets
 * it in the constructor and executeBindings clears it, and it tells hasPendingBindings whether a
 * rebind was requested. Variable id 3 is the only one accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.listeners.SettingsViewModel;

import com.bravitia.flash.mirror.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;


    /**
     * Starts at -1, so it reads as pending until invalidateAll replaces it during construction.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.btnAccept, 4);
    }


    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAccept (slot 4) becomes acceptButton, btnCancel (slot 2) becomes cancelButton and
        // tvContent (slot 1) becomes messageText.
        super(bindingComponent, root,0, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is only a nonzero marker, and executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. For id 3 a value that is not a SettingsViewModel throws
        // ClassCastException, while null passes the cast, and the value is not kept.
        if (3 != variableId) {
            variableSet = false;
        } else {
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
