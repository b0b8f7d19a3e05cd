/*
 * Overrides two factory hooks of LanguageActivity so the same screen gets start-flow behaviour.
 * confirmListener returns a StartConfirmClickListener and adListener returns a
 * LanguageStartAdListener, each built around this activity.
 */
package com.bravitia.flash.mirror.ui.language2;

import android.view.View;

import ads.lib.core.callback.AdListener;
import app.ui.ads.languagestart.LanguageStartAdListener;
import app.ui.ads.languagestart.StartConfirmClickListener;

import com.bravitia.flash.mirror.ui.language.LanguageActivity;

/**
 * First-run language screen: the same list and native ad as LanguageActivity, but OK stores the
 * choice and opens the tutorial. confirmed is set by the first OK tap so a second tap does nothing.
 */
public final class LanguageStartActivity extends LanguageActivity {
    public static final int DEFAULT_INDEX = 0;
    public boolean confirmed;

    @Override
    public View.OnClickListener confirmListener() {
        // A new listener object is returned on every call.
        return new StartConfirmClickListener(this);
    }

    @Override
    public AdListener adListener() {
        return new LanguageStartAdListener(this);
    }
}
