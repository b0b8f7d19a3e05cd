/*
 * Binds a title layout of two slots: a LinearLayout root kept here, and the tv_title2 text passed
 * to TitleBaseBinding. The constructor tags the root with this binding and marks it dirty.
 * executeBindings() clears the flags under this object's lock and writes no view, and
 * setVariable() accepts every id and value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitia.flash.mirror.R;

public class TitleBinding extends TitleBaseBinding {

    public static final SparseIntArray viewIds;

    public TitleBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // viewIds is filled by the static block below. That block runs when the class is
        // initialized, before any constructor can read the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds)
        );
    }


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title2, 1);

    }
    public final LinearLayout rootLayout;

    private TitleBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 has no viewIds entry because it is the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 0x1, while most bindings in this package use 0x2. In the shown
            // code, hasPendingBindings() only tests whether the value is nonzero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Returns true for every id and every value, null included, without casting or storing the
        // value.
        return true;
    }

    /**
     * Equal to -1L. Being declared after the constructors changes nothing: field initializers run
     * before the constructor body, so invalidateAll() still overwrites this value.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
