/*
 * Binds the accept/cancel dialog layout. The public constructor has the data binding library walk
 * the inflated view once and collect four views into slots. The private constructor hands those
 * slots to DialogBaseBinding, keeps the card root itself and marks the binding dirty. A single
 * dirtyFlags word, read and written only under this object's lock, records whether a rebind is
 * pending: invalidateAll() sets it and executeBindings() clears it, and no view value is written
 * in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.listeners.SettingsViewModel;

import com.bravitia.flash.mirror.R;

public class AcceptDialogBinding extends DialogBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0, the card root,
     * has no entry here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvContent, 1);
        viewIds.put(R.id.btnCancel, 2);
        viewIds.put(R.id.btnAccept, 3);
    }
    public final CardView cardRoot;
    public long dirtyFlags = -1L;

    public AcceptDialogBinding(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 4, null, viewIds));
    }

    private AcceptDialogBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // Slots are matched by position, not by name: slot 3 (btnAccept) becomes acceptButton,
        // slot 2 (btnCancel) becomes cancelButton, and slot 1 (tvContent) is the content text.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) objects[3],
                (android.widget.LinearLayout) objects[2], (android.widget.TextView) objects[1]);
        this.cardRoot = (androidx.cardview.widget.CardView) objects[0];
        this.cardRoot.setTag(null);
        // Stores this binding on the root view, so the library can hand back the same binding for
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false, telling the caller this binding takes no such variable. A
        // null value passes the cast and still returns true.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            SettingsViewModel viewModel = (SettingsViewModel) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
