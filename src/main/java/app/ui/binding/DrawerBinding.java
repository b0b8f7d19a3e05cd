/*
 * Binds the drawer screen. mapBindings collects four views, the base keeps the drawer, header and
 * navigation views, and the constructor clears the tags of the two views that have no id entry
 * before marking the binding dirty. dirtyFlags, guarded by this object's lock, is the only state.
 * No view is written on rebind, and setVariable() only type-checks a MainViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.dialogs.MainViewModel;

import com.bravitia.flash.mirror.R;

public class DrawerBinding extends DrawerBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slots 0 (the DrawerLayout root) and 1 (the NavigationView) have no entry here. Only the
        // header and the nav fragment are found by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_header, 2);
        viewIds.put(R.id.main_nav_fragment, 3);
    }

    public long dirtyFlags = -1L;

    public DrawerBinding(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 4, null, viewIds));
    }

    private DrawerBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // Slot 2 (layout_header) becomes headerView, and slot 1 is passed last as the navigation
        // view.
        super(bindingComponent, view, 0, (androidx.drawerlayout.widget.DrawerLayout) objects[0],
                (android.view.View) objects[2], (androidx.fragment.app.FragmentContainerView) objects[3],
                (com.google.android.material.navigation.NavigationView) objects[1]);
        // The two views cleared here are exactly the two slots that viewIds does not list.
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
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
            // Overwrites all bits with 0x2, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false. A null value passes the cast and still returns true.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            MainViewModel viewModel = (MainViewModel) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
