/*
 * Opens the activity's navigation drawer from the camera screen. It finds the drawer child whose
 * gravity resolves to START for the current layout direction, the same lookup DrawerLayout does
 * itself, and opens it with animation. With no such child it throws, wording the message as
 * DrawerLayout would. If the fragment has no mainActivity, a tap does nothing.
 */
package app.camera.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;
import com.bravitia.flash.mirror.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDrawerClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public OpenDrawerClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        MainActivity baseActivity = cameraFragment.mainActivity;
        if (baseActivity != null) {
            DrawerLayout drawerLayout = baseActivity.getDataBinding().drawerLayout;
            // In a left-to-right layout START resolves to LEFT, and in a right-to-left layout to
            // RIGHT, so the drawer on the reading-start side is chosen.
            View drawerView = findDrawerWithGravity(drawerLayout, GravityCompat.START);
            if (drawerView != null) {
                drawerLayout.openDrawer(drawerView, true);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + gravityToString(GravityCompat.START));
            }
        }
    }

    /**
     * The drawer child whose horizontal layout gravity resolves to the given gravity, as
     * DrawerLayout looks it up itself; null when there is none.
     */
    private static View findDrawerWithGravity(DrawerLayout drawerLayout, int gravity) {
        int layoutDirection = ViewCompat.getLayoutDirection(drawerLayout);
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so a child with START|TOP
        // still matches START.
        int absHorizGravity = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            // Each child is cast to DrawerLayout.LayoutParams, the type DrawerLayout gives its
            // children; the first match in child order wins.
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
                return child;
            }
        }
        return null;
    }

    /**
     * The gravity's name for the error message, as DrawerLayout words it.
     */
    private static String gravityToString(int gravity) {
        // LEFT is tested as a whole mask because LEFT and RIGHT share a bit; START also contains
        // the LEFT bits, so it is reported as "LEFT".
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
