/*
 * Abstract base for the drawer screen binding. It forwards the binding component, root view and
 * local field count to ViewDataBinding. It keeps the drawer layout, header view and navigation
 * view as final public fields, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    /**
     * Typed as a plain View, so a caller must cast it before using any method of a more specific
     * view type.
     */
    public final View headerView;
    public final NavigationView navigationView;

    public DrawerBaseBinding(final Object bindingComponent,
            final View view, final int localFieldCount,
            final DrawerLayout drawerLayout,
            final View headerView, final FragmentContainerView fragmentContainer,
            final NavigationView navigationView) {
        super(bindingComponent, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.headerView = headerView;
        this.navigationView = navigationView;
    }

}
