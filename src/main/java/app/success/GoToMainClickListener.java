/*
 * Click handler on the success screen that returns to the main screen as a fresh task and closes
 * the success activity.
 */
package app.success;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.view.SuccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoToMainClickListener implements View.OnClickListener {
    public final SuccessActivity activity;

    public GoToMainClickListener(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity successActivity = this.activity;
        Intrinsics.checkNotNullParameter(successActivity, "this$0");
        Intent intent = new Intent(successActivity.getApplicationContext(), MainActivity.class);
        // CLEAR_TASK only works together with NEW_TASK. Together they wipe the existing task so
        // MainActivity becomes its only activity, and Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        successActivity.startActivity(intent);
        successActivity.finish();
    }
}
