/*
 * Drives MainActivity and the screens it opens under Robolectric, checking start-up ad preloading
 * and the permission flow, the drawer header entries (language, rating, share, privacy policy,
 * notification switch) and the back-button quit dialog. Most tests build the activity through
 * openMain, which grants the permissions first. Helper methods advance the main looper clock so
 * debounced taps and the drawer's closing slide finish before the test looks for their effects.
 * Static state is cleared before and after every test so one test's results cannot reach another:
 * the InterstitialAdHolder slots, two preference files, CameraFragment.captured, the default
 * Locale and AppDatabase.instance.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.service.NotificationService;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;
import com.bravitia.flash.mirror.ui.language2.LanguageActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.privacy_policy.PrivacyPolicyActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.prefs.InterstitialAdHolder;
import app.ui.dialog.QuitDialog;
import app.ui.dialog.RatingDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(AppTestRunner.class)
public class MainScreenTest {

    /**
     * Granted by openMain and echoed back by answerPermissions, which gives one result per entry,
     * so its three-element results array must stay the same length as this list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The casts to App in the language test rely on this application object being that class.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test body runs, so reset can restore
     * the locale that the language row tap changes.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Set only by openMain; tests that build MainActivity directly leave it unset, so only the
     * share and privacy tests read it.
     */
    private ActivityController<MainActivity> controller;

    /** Lets the ad SDK stand-in deliver an ad, so the preload into the slots can be read back. */
    @Implements(InterstitialAd.class)
    public static class LoadingInterstitial {
        /**
         * Static so the test can read the ids after the activity's load calls; the one test that
         * reads it clears it first so earlier ids cannot count.
         */
        static final List<String> requested = new ArrayList<>();

        /**
         * Replaces InterstitialAd.load while this shadow is active: it records the ad unit id and
         * reports success at once with an ad whose show and callback setter do nothing, so the
         * activity's load callback runs synchronously and the holder slots are filled before setup
         * returns.
         */
        @Implementation
        protected static void load(Context context, String id, AdRequest request, InterstitialAdLoadCallback callback) {
            requested.add(id);
            callback.onAdLoaded(new InterstitialAd() {
                @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { }
                @Override public void show(Activity activity) { }
            });
        }
    }

    /**
     * Empties both ad slots and deletes the "data" and "ABCD" preference files, so keys such as
     * "rated" and "counts" fall back to the defaults the assertions pass to their getters.
     */
    @Before
    public void clean() {
        InterstitialAdHolder.characterInterstitial = null;
        InterstitialAdHolder.frameInterstitial = null;
        context.deleteSharedPreferences("data");
        context.deleteSharedPreferences("ABCD");
    }

    /**
     * Closes the shared database before dropping the reference, so the next test opens a new
     * instance rather than reusing a closed one; the null check covers tests that never opened it.
     */
    @After
    public void reset() {
        clean();
        CameraFragment.captured = false;
        Locale.setDefault(locale);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * Grants all three permissions before setup so the activity is created with them already held,
     * unlike the first test, which starts without them to drive the request flow.
     */
    private MainActivity openMain() {
        shadowOf(context).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        return controller.get();
    }

    /**
     * idleFor moves the main looper clock forward and runs every task due within that span, so
     * posted delays and debounce windows actually elapse.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the drawer and taps a header entry (debounced, so the clock runs on first). */
    private static void tapHeader(MainActivity main, int id) {
        // Opening without animation makes the header reachable at once; the 1000 ms idle then lets
        // the debounce window from any earlier tap pass, so this click is not swallowed.
        main.getDataBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        idle(1000);
        main.getDataBinding().headerView.findViewById(id).performClick();
    }

    /** Runs the clock in frame steps; computeScroll stands in for the draws that slide the drawer. */
    private static void frames(MainActivity main, long millis) {
        // For 300 ms this runs 19 steps (t = 0, 16, … 288), 304 ms in total, each calling
        // computeScroll so the close animation advances; the final check proves the drawer
        // finished closing, which the rate and share entries wait for.
        for (long t = 0; t < millis; t += 16) {
            idle(16);
            main.getDataBinding().drawerLayout.computeScroll();
        }
        assertFalse(main.getDataBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Returns null when nothing was started, which the share test uses to show that a tap produced
     * no intent.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the activity the permission answer as the system does after its request. */
    private static void answerPermissions(Activity activity, int result) {
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result, result, result});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 9999), ClassParameter.from(Intent.class, data));
    }

    /**
     * instrumentedPackages lets Robolectric instrument the interstitial package, without which the
     * LoadingInterstitial shadow could not take effect.
     */
    @Test
    @Config(shadows = LoadingInterstitial.class, instrumentedPackages = "com.google.android.gms.ads.interstitial")
    public void opensFullScreenPreloadsAdsAndShowsCameraOnceAllowed() {
        LoadingInterstitial.requested.clear();
        // Built without openMain, so no permission is held and the activity must request them
        // itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(LoadingInterstitial.requested.contains(context.getString(R.string.inter_character)));
        assertTrue(LoadingInterstitial.requested.contains(context.getString(R.string.inter_frame)));
        assertNotNull(InterstitialAdHolder.characterInterstitial);
        assertNotNull(InterstitialAdHolder.frameInterstitial);

        // The request objects are compared by identity: a new object after an answer means the
        // activity asked again, while the same object means it did not.
        Object asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(9999, shadowOf(main).getLastRequestedPermission().requestCode);
        // With a rationale allowed for CAMERA, a denial is treated as retryable, so the activity
        // is expected to request again.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerPermissions(main, PackageManager.PERMISSION_DENIED);
        Object again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(asked, again); // asked again
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        answerPermissions(main, PackageManager.PERMISSION_DENIED); // denied for good: not asked again
        assertSame(again, shadowOf(main).getLastRequestedPermission());
        // While permissions are missing, no fragment is placed in main_nav_fragment.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment));
        // Granting before the answer matters, since the result handler is expected to find the
        // permissions held; the idle lets the fragment transaction run.
        shadowOf(context).grantPermissions(PERMISSIONS);
        answerPermissions(main, PackageManager.PERMISSION_GRANTED);
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment) instanceof CameraFragment);
    }

    @Test
    public void languageEntryTicksSavedLanguageAndRowTapRestartsMain() {
        ((App) context).dataManager.setLanguage("fr");
        MainActivity main = openMain();
        tapHeader(main, R.id.relay_language);
        assertTrue(main.isFinishing());
        Intent intent = next(main);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = language.findViewById(R.id.rv_language);
        // Idles so the list rows are bound; rows are read by position, with index 3 as French and
        // 2 as Spanish, and a visible tvName marks the ticked row.
        idle(100);
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.tvName).getVisibility()); // French
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvName).getVisibility());
        // One tap applies the locale at once, stores it, finishes the screen and restarts
        // MainActivity in a fresh task, as the two flags show.
        list.getChildAt(2).performClick(); // Spanish
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", ((App) context).dataManager.getLanguage()); // kept for the next start
        assertTrue(language.isFinishing());
        Intent restart = next(language);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        // Reuses the original intent to show that the back arrow also leads to MainActivity and
        // finishes the language screen.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        again.findViewById(R.id.iv_back).performClick();
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * After the rate tap, 300 ms of frames let the drawer close before the dialog appears; the
     * latest shown dialog must be a RatingDialog.
     */
    private RatingDialog openRating(MainActivity main) {
        tapHeader(main, R.id.relay_rate);
        frames(main, 300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        return (RatingDialog) dialog;
    }

    @Test
    public void rateShowsStarsToastsWithoutStarAndLaterCloses() {
        RatingDialog dialog = openRating(openMain());
        // With zero stars, the rate button only shows a toast and leaves the dialog open.
        dialog.rateText.performClick();
        assertEquals(context.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A rating change updates the icon and button text; Later is set INVISIBLE, keeping its
        // space, and comes back at zero stars.
        dialog.ratingBar.setRating(2f);
        assertEquals(R.drawable.ic_rating_2, shadowOf(dialog.icon.getDrawable()).getCreatedFromResId());
        assertEquals(context.getString(R.string.button_rating_done), dialog.rateText.getText().toString());
        assertEquals(View.INVISIBLE, dialog.laterButton.getVisibility());
        dialog.ratingBar.setRating(0f);
        assertEquals(R.drawable.ic_rating_0, shadowOf(dialog.icon.getDrawable()).getCreatedFromResId());
        assertEquals(context.getString(R.string.button_rating_none), dialog.rateText.getText().toString());
        assertEquals(View.VISIBLE, dialog.laterButton.getVisibility());
        dialog.laterButton.performClick();
        assertFalse(dialog.isShowing());
        // The getInt default of 1 means only a write after the Later tap can yield 2.
        assertEquals(2, context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1));
    }

    @Test
    public void lowRatingMailsFeedbackAndHidesRateEntry() {
        MainActivity main = openMain();
        RatingDialog dialog = openRating(main);
        dialog.ratingBar.setRating(2f);
        dialog.rateText.performClick();
        // Two stars lead to a mail chooser; the SENDTO data carries the rating as the float text
        // "2.0".
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().contains("Rate: 2.0 (star)"));
        assertTrue(context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        // Built without an intent to show that the saved "rated" flag hides the rate entry on the
        // next start.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, reopened.getDataBinding().headerView.findViewById(R.id.relay_rate).getVisibility());
    }

    @Test
    public void highRatingAsksThePlayReviewApi() {
        MainActivity main = openMain();
        RatingDialog dialog = openRating(main);
        dialog.ratingBar.setRating(5f);
        dialog.rateText.performClick();
        assertNotNull(main.reviewManager);
        idle(100); // no Play Store under Robolectric: the real request fails, so the dialog only closes
        assertFalse(dialog.isShowing());
        // The failed request leaves reviewInfo null and "rated" unset, so the entry stays.
        assertNull(main.reviewInfo);
        assertFalse(context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false));
    }

    @Test
    public void shareOpensChooserOncePerVisit() {
        MainActivity main = openMain();
        tapHeader(main, R.id.relay_share);
        // Nothing starts while the drawer is still open; the chooser appears only after the frames
        // let it close.
        assertNull(next(main));
        frames(main, 300);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(context.getString(R.string.let_me_recommend)));
        // A second share in the same visit starts nothing, even after 300 ms have passed.
        tapHeader(main, R.id.relay_share);
        idle(300);
        assertNull(next(main));
        // Pausing and resuming begins a new visit, after which sharing works again.
        controller.pause().resume();
        tapHeader(main, R.id.relay_share);
        idle(300);
        assertEquals(Intent.ACTION_CHOOSER, next(main).getAction());
    }

    @Test
    public void privacyPolicyShowsVersionAndOpensPolicyAddress() {
        tapHeader(openMain(), R.id.relay_privacy_policy);
        Intent intent = next(controller.get());
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.version) + " 1.1.4",
                ((TextView) policy.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, policy.findViewById(R.id.layout_tool_bar).getVisibility()); // banner slot
        // Each tap is preceded by 1000 ms so the debounce from the previous tap has passed.
        idle(1000);
        policy.findViewById(R.id.tv_privacy).performClick();
        Intent browser = next(policy);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().toString().startsWith("https://"));
        idle(1000);
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void notificationSwitchStartsAndStopsTheService() {
        MainActivity main = openMain();
        ImageView toggle = main.getDataBinding().headerView.findViewById(R.id.switch_Notification);
        toggle.performClick();
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        assertTrue(main.getDataManager().isNotificationEnabled());
        assertEquals(R.drawable.ic_new_ic_swith_true, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Drives the service with the intent the switch sent, using start id 1.
        ServiceController<NotificationService> service =
                Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("NOTIFICATION", notification.getChannelId());
        assertEquals(R.layout.layout_item_notification, notification.bigContentView.getLayoutId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(1));

        // The second tap sends a service intent with action "Stop" and the notification with id 1
        // is already gone before the service handles it.
        toggle.performClick();
        Intent stop = shadowOf(context).getNextStartedService();
        assertEquals("Stop", stop.getAction());
        assertNull(shadowOf(manager).getNotification(1));
        // Start id 2 delivers the stop intent, after which the service must have stopped itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(main.getDataManager().isNotificationEnabled());
        assertEquals(R.drawable.ic_new_ic_swith_false, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backAsksToQuitOrReturnsToCameraAfterCapture() {
        MainActivity main = openMain();
        main.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitDialog && quit.isShowing());
        // Cancel only dismisses the dialog; Accept on a second dialog finishes the activity.
        quit.findViewById(R.id.btnCancel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnAccept).performClick();
        assertTrue(main.isFinishing());

        MainActivity afterCapture = openMain();
        // With a capture on screen, back returns to the camera preview and clears the flag; the
        // latest dialog stays the earlier one, so no quit dialog is shown.
        CameraFragment.captured = true;
        afterCapture.onBackPressed();
        assertFalse(CameraFragment.captured); // the camera left its preview
        assertSame(again, ShadowDialog.getLatestDialog());
        assertFalse(afterCapture.isFinishing());
    }
}
