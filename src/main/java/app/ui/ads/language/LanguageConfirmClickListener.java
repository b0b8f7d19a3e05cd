/*
 * Handles the confirm tap on a language screen. It applies the chosen language's code as the app
 * locale, saves that code through the activity's data manager, then opens MainActivity.
 */
package app.ui.ads.language;

import android.content.Intent;
import android.view.View;

import com.bravitia.flash.mirror.ui.language.LanguageActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageConfirmClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    @Override
    public void onClick(View view){
        LanguageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        app.util.AppUtils.setLocale(activity, activity.getLanguageModel().code);
        activity.getDataManager().setLanguage(activity.getLanguageModel().code);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // Back cannot return to the language screen.
        activity.finishAffinity();
    }

    public LanguageConfirmClickListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
