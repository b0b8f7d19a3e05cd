/*
 * Opens the system share chooser for a prepared intent from MainActivity, using the share_to
 * string as the chooser title.
 */
package app.ui.main.dialogs;

import android.content.Intent;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRunnable implements Runnable {
    public final MainActivity activity;
    public final Intent shareIntent;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intent intent = this.shareIntent;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$shareIntent");
        // Set before the chooser starts, so the flag is already true by the time MainActivity
        // leaves the foreground.
        mainActivity.shareOpened = true;
        mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.share_to)));
    }

    public ShareRunnable(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.shareIntent = intent;
    }
}
