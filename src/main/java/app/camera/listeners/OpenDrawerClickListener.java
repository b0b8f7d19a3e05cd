package app.camera.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.ui.base.BaseActivity;
import app.ui.binding.DrawerBaseBinding;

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
        BaseActivity baseActivity = cameraFragment.mainActivity;
        // With no mainActivity, the tap does nothing.
        if (baseActivity != null) {
            DrawerLayout drawerLayout = ((DrawerBaseBinding) baseActivity.getDataBinding()).drawerLayout;
            // 8388611 is the START gravity
            View drawerView = drawerLayout.e(8388611);
            if (drawerView != null) {
                drawerLayout.q(drawerView, true);
            } else {
                // A layout without a drawer at start gravity fails loudly here rather than
                // ignoring the tap.
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388611));
            }
        }
    }
}
