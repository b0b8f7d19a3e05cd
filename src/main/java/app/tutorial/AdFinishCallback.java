package app.tutorial;

import c.z.g_2;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import app.media.db.FrameDao;
import app.dao.FrameDao_Impl;
import app.data.ads.AdCache;
import app.imagelist.state.SelectionState;
import d.h.b.d.a.k_2;
import d.h.b.e.b.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Ends the tutorial after the interstitial, whether the ad shows or fails.
 */
public final class AdFinishCallback extends d.b.b.c.a {
    public final TutorialActivity activity;

    @Override
    public void b(k_2 error) {
        // An ad error still finishes the tutorial rather than leaving the user stuck on the last
        // page.
        a();
    }

    // Marks the tutorial as done and opens the main screen.
    @Override
    public void a() {
        TutorialActivity tutorialActivity = this.activity;
        Objects.requireNonNull(tutorialActivity);
        Intrinsics.f(tutorialActivity, "context");
        // The database singleton is built on first use from the file "Database.db".
        if (AppDatabase.instance == null) {
            g_2.a builder = c.q.a.h(tutorialActivity, AppDatabase.class, "Database.db");
            builder.j = false;
            builder.k = true;
            builder.h = true;
            AppDatabase.instance = (AppDatabase) builder.b();
        }
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            FrameDao frameDao = database.frameDao();
            if (frameDao != null) {
                SelectionState[] entries = new SelectionState[0];
                ((FrameDao_Impl) frameDao).saveAll(entries);
            }
        }
        Intrinsics.f(tutorialActivity, "context");
        if (AppDatabase.instance == null) {
            g_2.a builder = c.q.a.h(tutorialActivity, AppDatabase.class, "Database.db");
            builder.j = false;
            builder.k = true;
            builder.h = true;
            AppDatabase.instance = (AppDatabase) builder.b();
        }
        AppDatabase database1 = AppDatabase.instance;
        if (database1 != null) {
            FrameDao frameDao = database1.frameDao();
            if (frameDao != null) {
                SelectionState[] entries = new SelectionState[0];
                ((FrameDao_Impl) frameDao).saveAll(entries);
            }
        }
        // The cached ad is cleared so a used interstitial is not reused; AdLoadCallback refills
        // it.
        AdCache.interstitialAd = null;
        // The "tutorial" flag in the "ABCD" preferences is stored alongside the DataManager flag
        // set on the last page.
        this.activity.getSharedPreferences("ABCD", 0).edit().putBoolean("tutorial", true).apply();
        b_2.J1(this.activity, MainActivity.class, null, 2, null);
        // finishAffinity also closes activities below this one in the task, so back does not
        // return to the tutorial.
        this.activity.finishAffinity();
    }

    public AdFinishCallback(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }
}
