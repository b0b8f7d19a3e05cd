/*
 * Click listener that sends a back press to CharacterActivity through its OnBackPressedDispatcher.
 */
package app.ui.character;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bravitia.flash.mirror.ui.frame.CharacterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterBackClickListener implements View.OnClickListener {
    public final CharacterActivity activity;

    public CharacterBackClickListener(CharacterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Going through the dispatcher lets any registered OnBackPressedCallback handle the press
        // first. The default back behaviour runs only when none does.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
