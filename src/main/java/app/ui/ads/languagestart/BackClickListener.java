/*
 * Forwards a tap on the back control to the held LanguageActivity's onBackPressed, so it acts like
 * the system back button.
 */
package app.ui.ads.languagestart;

import android.view.View;

import com.bravitia.flash.mirror.ui.language2.LanguageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final  LanguageActivity activity;

    @Override
    public void onClick(View view){
        activity.onBackPressed();
    }
    public BackClickListener(LanguageActivity activity) {
        this.activity = activity;
    }
}
