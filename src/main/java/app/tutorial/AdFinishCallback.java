/*
 * Ad callback that ends the tutorial once the interstitial finishes or fails to load. Both paths
 * go through onNextAction. It lazily creates the shared Room database if needed, then inserts two
 * batches of FrameModel rows. It then drops the stored interstitial, records completion in shared
 * preferences and opens MainActivity. The activity is held so it can serve as the database context
 * and launch the next screen.
 */
package app.tutorial;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bravitia.flash.mirror.R;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import app.media.db.FrameDao;
import app.media.db.FrameDaoImpl;
import app.prefs.InterstitialAdHolder;
import app.imagelist.state.FrameModel;
import ads.callback.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AdFinishCallback extends AdCallback {
    public final TutorialActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A load failure takes the same route as a finished ad, so the tutorial still completes
        // when no ad can be shown.
        onNextAction();
    }

    // Marks the tutorial as done and opens the main screen.
    @Override
    public void onNextAction() {
        TutorialActivity tutorialActivity = this.activity;
        Objects.requireNonNull(tutorialActivity);
        Intrinsics.checkNotNullParameter(tutorialActivity, "context");
        // Builds the singleton only when it is absent. Destructive migration means a schema change
        // wipes stored rows instead of failing. Main-thread queries are allowed because the
        // inserts below run directly on this callback's thread.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(tutorialActivity, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase database = AppDatabase.instance;
        // If the database or its DAO is null, that batch is skipped silently and the method still
        // goes on to finish the tutorial.
        if (database != null) {
            FrameDao frameDao = database.frameDao();
            if (frameDao != null) {
                // The 16 frames FrameActivity lists, as (small, large, check, buy): thumbnail and
                // frame are the same image.
                FrameModel[] entries = new FrameModel[]{
                        new FrameModel(R.drawable.v1, R.drawable.v1, false, false),
                        new FrameModel(R.drawable.v2, R.drawable.v2, false, false),
                        new FrameModel(R.drawable.v3, R.drawable.v3, false, false),
                        new FrameModel(R.drawable.v4, R.drawable.v4, false, false),
                        new FrameModel(R.drawable.v5, R.drawable.v5, false, false),
                        new FrameModel(R.drawable.v6, R.drawable.v6, false, false),
                        new FrameModel(R.drawable.v7, R.drawable.v7, false, false),
                        new FrameModel(R.drawable.v8, R.drawable.v8, false, false),
                        new FrameModel(R.drawable.v9, R.drawable.v9, false, false),
                        new FrameModel(R.drawable.v10, R.drawable.v10, false, false),
                        new FrameModel(R.drawable.v11, R.drawable.v11, false, false),
                        new FrameModel(R.drawable.v12, R.drawable.v12, false, false),
                        new FrameModel(R.drawable.v13, R.drawable.v13, false, false),
                        new FrameModel(R.drawable.v14, R.drawable.v14, false, false),
                        new FrameModel(R.drawable.v15, R.drawable.v15, false, false),
                        new FrameModel(R.drawable.v16, R.drawable.v16, false, false)
                };
                ((FrameDaoImpl) frameDao).insert(entries);
            }
        }
        // By this point the first block has normally set the instance already, so this check
        // reuses it rather than building a second database.
        Intrinsics.checkNotNullParameter(tutorialActivity, "context");
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(tutorialActivity, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase characterDatabase = AppDatabase.instance;
        if (characterDatabase != null) {
            FrameDao frameDao = characterDatabase.frameDao();
            if (frameDao != null) {
                // The characters CharacterActivity lists from row 17 on: thumbnail n, frame m.
                FrameModel[] entries = new FrameModel[]{
                        new FrameModel(R.drawable.n1, R.drawable.m1, false, false),
                        new FrameModel(R.drawable.n2, R.drawable.m2, false, false),
                        new FrameModel(R.drawable.n3, R.drawable.m3, false, false),
                        new FrameModel(R.drawable.n4, R.drawable.m4, false, false),
                        new FrameModel(R.drawable.n5, R.drawable.m5, false, false),
                        new FrameModel(R.drawable.n6, R.drawable.m6, false, false),
                        new FrameModel(R.drawable.n7, R.drawable.m7, false, false),
                        new FrameModel(R.drawable.n8, R.drawable.m8, false, false),
                        new FrameModel(R.drawable.n9, R.drawable.m9, false, false),
                        new FrameModel(R.drawable.n10, R.drawable.m10, false, false)
                };
                ((FrameDaoImpl) frameDao).insert(entries);
            }
        }
        // Clears the static ad reference set by AdLoadCallback, so the same interstitial is not
        // offered again.
        InterstitialAdHolder.tutorialInterstitial = null;
        // Stores completion under the "tutorial" key in the "ABCD" preferences file. This is
        // separate from the data-manager flag that NextClickListener sets before the ad is shown.
        this.activity.getSharedPreferences("ABCD", Context.MODE_PRIVATE).edit().putBoolean("tutorial", true).apply();
        AppUtils.openActivity(this.activity, MainActivity.class, null, 2, null);
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // Back from MainActivity does not return to the tutorial.
        this.activity.finishAffinity();
    }

    public AdFinishCallback(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }
}
