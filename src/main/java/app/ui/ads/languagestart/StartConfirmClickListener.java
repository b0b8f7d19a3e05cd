/*
 * Handles the confirm tap on the first-run language screen. It applies and saves the chosen
 * language code, and records through the data manager and a private preference that a language was
 * chosen. It then opens TutorialActivity and finishes the activities of this affinity.
 */
package app.ui.ads.languagestart;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravitia.flash.mirror.ui.language2.LanguageStartActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartConfirmClickListener implements View.OnClickListener {
    public final LanguageStartActivity activity;

    @Override
    public void onClick(View view){
        LanguageStartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the first tap is handled
        if (!activity.confirmed) {
            // Set before any other work, so a quick second tap that arrives before the activity
            // finishes does nothing.
            activity.confirmed = true;
            app.util.AppUtils.setLocale(activity, activity.getLanguageModel().code);
            activity.getDataManager().setLanguage(activity.getLanguageModel().code);
            activity.getDataManager().setLanguageFlag(true);
            // Writes the boolean "language" as true into the "ABCD" preferences file; apply saves
            // it in the background without blocking the tap.
            activity.getSharedPreferences("ABCD", Context.MODE_PRIVATE).edit().putBoolean("language", true).apply();
            activity.startActivity(new Intent(activity, TutorialActivity.class));
            activity.finishAffinity();
        }
    }

    public StartConfirmClickListener(LanguageStartActivity languageStartActivity) {
        this.activity = languageStartActivity;
    }
}
