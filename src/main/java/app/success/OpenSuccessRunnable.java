/*
 * Runnable that opens the success screen from ViewFranceActivity when it runs.
 */
package app.success;

import android.app.Activity;
import android.content.Intent;

import com.bravitia.flash.mirror.ui.view.SuccessActivity;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSuccessRunnable implements Runnable {
    public final ViewFranceActivity activity;

    public OpenSuccessRunnable(ViewFranceActivity viewFranceActivity) {
        this.activity = viewFranceActivity;
    }

    @Override
    public final void run() {
        Activity viewFranceActivity = this.activity;
        Intrinsics.checkNotNullParameter(viewFranceActivity, "this$0");
        // No intent flags are set, so ViewFranceActivity stays beneath SuccessActivity on the back
        // stack.
        viewFranceActivity.startActivity(new Intent(viewFranceActivity, SuccessActivity.class));
    }
}
