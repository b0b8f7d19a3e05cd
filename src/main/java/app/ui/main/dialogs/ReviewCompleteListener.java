/*
 * Success listener that ends the review flow. When the task succeeds it marks the app rated
 * through RatingPreferences and then dismisses the rating dialog, using the MainActivity and
 * RatingDialog captured at construction.
 */
package app.ui.main.dialogs;

import android.app.Dialog;

import com.bravitia.flash.mirror.ui.main.MainActivity;

import app.ui.dialog.RatingDialog;
import app.prefs.store.RatingPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnSuccessListener<Object> {
    public final RatingDialog dialog;
    public final MainActivity activity;

    /**
     * Runs when the review flow completes. It records the review through RatingPreferences, then
     * closes the rating dialog.
     */
    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        // The result carries no value. The cast throws ClassCastException for any non-null result
        // that is not Void.
        Void result = (Void) obj;
        // These checks run after the cast, so a wrong result type fails before a null activity or
        // dialog would be reported.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$ratingDialog");
        RatingPreferences.markRated(mainActivity);
        dialog.dismiss();
    }

    public ReviewCompleteListener(MainActivity mainActivity, RatingDialog ratingDialog) {
        this.activity = mainActivity;
        this.dialog = ratingDialog;
    }
}
