/*
 * Covers the first-launch path, from splash through language choice to the tutorial, and also the
 * in-app language screen. reset wipes the Room file Database.db, the ABCD preferences and the
 * static tutorial interstitial so every test starts as a fresh install. restore closes the
 * database and puts back the JVM default locale, which a language choice changes. fromSplash
 * launches SplashActivity with the launcher intent while the network is off and returns the intent
 * that its start button fires. tutorial() first records that a language was chosen, so that the
 * same path leads to TutorialActivity. waitFor polls the looper while Glide decodes images off the
 * main thread.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.RuntimeEnvironment;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.language.LanguageActivity;
import com.bravitia.flash.mirror.ui.language2.LanguageStartActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.splash.SplashActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import app.prefs.InterstitialAdHolder;
import app.prefs.store.EncryptedPreferences;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(AppTestRunner.class)
public class FirstRunTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This cast needs the test runner's application to be App; the tests read dataManager and
     * preferencesHelper through it.
     */
    private final App app = (App) context;
    /**
     * The default locale is captured when the test instance is built, before a test changes it, so
     * restore can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void reset() {
        // The database is closed before deleting its file, so that the singleton does not hold the
        // old one open.
        closeDatabase();
        context.deleteDatabase("Database.db");
        context.deleteSharedPreferences("ABCD");
        // The static holder would otherwise carry a loaded interstitial from one test into the
        // next.
        InterstitialAdHolder.tutorialInterstitial = null;
        // A device always has its primary external storage; Environment.isExternalStorageManager reads it.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void restore() {
        closeDatabase();
        Locale.setDefault(locale);
    }

    private static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Glide decodes images on its own threads: runs the main looper until done (at most 5 s). */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Sleeping 10 ms between idles gives the worker threads time to post their results, and
        // the 5-second deadline ends a wait that never completes.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a load that completes on the last
        // pass still counts.
        return done.getAsBoolean();
    }

    private static boolean hasImage(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() != null;
    }

    private static void idle() {
        // Each call lets 100 ms of looper time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps start on the splash while offline and returns the screen it opens; the network comes back after. */
    private Intent fromSplash() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so that only the splash's start tap sees the device offline;
        // it is restored before the started intent is read.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        splash.findViewById(R.id.tv_start).performClick();
        shadowOf(manager).setActiveNetworkInfo(online);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void tapRow(RecyclerView list, int position) {
        // The tap goes to the row's itemView and is followed by a short idle, so the adapter's
        // update lands before the next check.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String nextClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which lets tests assert that a tap opened no
        // screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunLanguageScreenStoresChoiceAndOpensTutorial() throws Exception {
        Intent intent = fromSplash();
        // With no language flag stored in ABCD, the splash goes to the first-run language screen.
        assertEquals(LanguageStartActivity.class.getName(), intent.getComponent().getClassName());
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rvcLanguage);
        // The names and flag drawables are checked pairwise by index, so both their order and
        // their pairing are fixed.
        String[] names = {"English", "Portuguese", "Spanish", "Hindi", "French", "German", "Japanese", "Korean"};
        int[] flags = {R.drawable.img_english, R.drawable.flag_pt, R.drawable.img_spanish, R.drawable.flag_hi,
                R.drawable.img_franch, R.drawable.img_german, R.drawable.img_japanese, R.drawable.img_korean};
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(names[i], activity.listLanguage.get(i).language);
            assertEquals(flags[i], activity.listLanguage.get(i).flagRes);
        }
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("English", text(first, R.id.tvTitle));
        // The first row's flag is loaded by Glide, so the test waits for it rather than reading it
        // at once.
        assertTrue(waitFor(() -> hasImage(first, R.id.imgIcon)));

        tapRow(list, 2);
        // All 8 rows are laid out as children, so every row's tvName can be checked.
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean spanish = list.getChildAdapterPosition(row) == 2;
            // After Spanish is tapped at position 2, only that row's tvName is VISIBLE and every
            // other row's is INVISIBLE.
            assertEquals(spanish ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.tvName).getVisibility());
        }
        // Online, the native ad is asked for; the stand-in clears the slot.
        assertEquals(View.VISIBLE, activity.getDataBinding().adFrame.getVisibility());
        // The ad slot stays VISIBLE but holds no child view.
        assertEquals(0, activity.getDataBinding().adFrame.getChildCount());

        activity.findViewById(R.id.btn_ok).performClick();
        // OK applies the choice in four places at once: the default locale, the DataManager,
        // language_chosen in the encrypted preferences and language in ABCD.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", app.dataManager.getLanguage());
        assertTrue(((EncryptedPreferences) app.preferencesHelper).preferences.getBoolean("language_chosen", false));
        assertTrue(context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).getBoolean("language", false));
        assertEquals(TutorialActivity.class.getName(), nextClass(activity));
        // The screen starts the tutorial and finishes itself.
        assertTrue(activity.isFinishing());

        activity.findViewById(R.id.btn_ok).performClick();
        // A second tap after finishing starts nothing more.
        assertNull(nextClass(activity));
    }

    @Test
    public void languageScreenAppliesChoiceAndOpensMain() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(context, LanguageActivity.class)).setup().get();
        idle();
        // Position 3 is Hindi, so the checks expect hi.
        tapRow(activity.findViewById(R.id.rvcLanguage), 3);
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", app.dataManager.getLanguage());
        // The in-app screen does not set the ABCD language flag that the first-run screen sets.
        assertFalse(context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).getBoolean("language", false));
        assertEquals(MainActivity.class.getName(), nextClass(activity));
        assertTrue(activity.isFinishing());
    }

    private TutorialActivity tutorial() {
        // commit writes the flag synchronously, so the splash built next reads true and skips the
        // language screen.
        context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).edit().putBoolean("language", true).commit();
        Intent intent = fromSplash();
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tutorialPagesMoveAndFinishToMain() throws Exception {
        TutorialActivity activity = tutorial();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(3, pager.getAdapter().getItemCount());
        // ViewPager2's first child is its internal RecyclerView, which is where the page holders
        // live.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(context.getString(R.string.title_tutorial1), text(page, R.id.tv_titleTutorial));
        // The page background is another Glide load, so the test waits for it.
        assertTrue(waitFor(() -> hasImage(page, R.id.imBackground)));
        View next = activity.findViewById(R.id.btnNextTutorial);
        View back = activity.findViewById(R.id.btnBackTutorial);

        next.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // On a middle page, back reads the back string and next reads the next string.
        assertEquals(context.getString(R.string.back), ((TextView) back).getText().toString());
        assertEquals(context.getString(R.string.next), ((TextView) next).getText().toString());
        assertEquals(context.getString(R.string.content_tutorial2), text(activity.getWindow().getDecorView(), R.id.tvContentTutorial));
        back.performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // On the first page the back button's text is empty.
        assertEquals("", ((TextView) back).getText().toString());
        next.performClick();
        // Two taps with no idle between them still reach page 2, and on the last page next reads
        // getStarted.
        next.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(context.getString(R.string.getStarted), ((TextView) next).getText().toString());

        // The tap on the last page starts MainActivity and finishes the tutorial.
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextClass(activity));
        assertTrue(activity.isFinishing());
        // Finishing sets a tutorial flag both in ABCD and in the encrypted preferences.
        assertTrue(context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).getBoolean("tutorial", false));
        assertTrue(((EncryptedPreferences) app.preferencesHelper).preferences.getBoolean("tutorial", false));
        // The Room database holds 26 rows in Frame after the tutorial finishes; the cursor is
        // closed by try-with-resources.
        try (Cursor cursor = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM Frame")) {
            cursor.moveToFirst();
            assertEquals(26, cursor.getInt(0));
        }
    }

    @Test
    public void tutorialLastPageFinishesInOneTap() {
        TutorialActivity activity = tutorial();
        View next = activity.findViewById(R.id.btnNextTutorial);
        next.performClick();
        next.performClick();
        idle();
        // Reaching the last page starts nothing and leaves the tutorial open; only the next tap
        // leaves it.
        assertNull(nextClass(activity));
        assertFalse(activity.isFinishing());
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextClass(activity));
    }
}
