/*
 * Exercises the screens and components outside the splash flow: settings, the image folder, the
 * frame and character pickers, the messaging service and the notification receiver. Each test
 * seeds the shared DataManager first, because the screens read it during setup. It then builds the
 * screen with start, clicks its views, and reads back what the screen did: the next started
 * activity or service from the shadow, the stored preferences, or what the views show. Dialogs are
 * fetched only after the main looper has been idled. Static fields, the default locale and the
 * AppDatabase singleton outlive a single test, so reset puts them back after every test.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.broadcast.NotificationBroadCast;
import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.service.MyFirebaseMessagingService;
import com.bravitia.flash.mirror.service.NotificationService;
import com.bravitia.flash.mirror.ui.folder_lib.FolderActivity;
import com.bravitia.flash.mirror.ui.frame.CharacterActivity;
import com.bravitia.flash.mirror.ui.frame.FrameActivity;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.settings.SettingsActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.camera.listeners.ImageSaver;
import app.prefs.DataManager;
import app.tutorial.AdFinishCallback;
import app.ui.dialog.ColorDialog;
import app.ui.dialog.LanguageDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppTestRunner.class)
public class RemainingScreensTest {

    /**
     * JUnit builds a new instance for every test method, so these initialisers run again and pick
     * up that test's application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The Application is the app's App class; tests write preferences through its DataManager
     * before launching a screen and read them back afterwards.
     */
    private final DataManager data = ((App) context).dataManager;
    /**
     * Captured before any test runs so that reset can restore the default after the language pick
     * changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void reset() {
        // Tests may change these statics through the screens, and a later test in the same JVM
        // would otherwise see the old value.
        SettingsActivity.languageChanged = false;
        CharacterActivity.selectedIndex = 0;
        Locale.setDefault(locale);
        // Closing and clearing the singleton means the next test opens its own database, not the
        // handle left open by the previous test.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * setup() runs the activity through create, start, resume and visible. The explicit intent
     * names the class, as a real start of that screen would.
     */
    private <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(context, cls)).setup().get();
    }

    /**
     * Each call removes one recorded startActivity intent from the queue, so repeated calls return
     * the starts in order and then null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Dialog latestDialog() {
        // Idling first lets any show queued by the click run before the newest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsBackAndLanguagePick() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.iv_back).performClick();
        // Back is expected to start MainActivity explicitly, not only to finish Settings.
        assertEquals(MainActivity.class.getName(), next(settings).getComponent().getClassName());

        settings.findViewById(R.id.root_tem2).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof LanguageDialog && dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.rcv_Language);
        // The dialog lists eight languages, and row 4 is expected to read "French".
        assertEquals(8, rows.getAdapter().getItemCount());
        View french = rows.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("French", ((TextView) french.findViewById(R.id.tv_Language)).getText().toString());
        french.performClick();
        // Runs the work posted by the row click, such as the dismissal and the restart, before the
        // results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", data.getLanguage());
        // Besides the stored "fr", the activity's own resources must already carry the new locale.
        assertEquals("fr", settings.getResources().getConfiguration().locale.getLanguage());
        assertFalse(dialog.isShowing());
        // The change makes the close restart Settings.
        assertEquals(SettingsActivity.class.getName(), next(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsThemeDialogResetsAndReappliesColour() {
        // color_accent is stored beforehand, so the later check for color_main shows that the
        // dialog overwrote it.
        data.setStatusBarColor(R.color.color_accent);
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.root_tem3).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ColorDialog && dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.rcv_Color);
        // The colour grid is laid out in five columns.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        dialog.findViewById(R.id.btnDone).performClick();
        // Done, pressed without touching the grid, leaves color_main stored, and the dialog stays
        // open.
        assertEquals(R.color.color_main, data.getStatusBarColorValue());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The stored value is a resource id, while the window and the background hold ARGB ints,
        // so the id is resolved to a colour before comparing.
        int main = ContextCompat.getColor(settings, R.color.color_main);
        assertEquals(main, settings.getWindow().getStatusBarColor());
        assertEquals(main, ((ColorDrawable) settings.findViewById(R.id.layout_setting).getBackground()).getColor());
    }

    @Test
    public void settingsNotificationSwitchStoresAndDrivesService() {
        // Enabled up front so the switch starts checked and the first click turns it off.
        data.setNotificationEnabled(true);
        SettingsActivity settings = start(SettingsActivity.class);
        Switch toggle = settings.findViewById(R.id.switch_Notification);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(data.isNotificationEnabled());
        // Started services are queued in order, so this read gets the start made by the first
        // click.
        Intent stop = shadowOf(settings.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), stop.getComponent().getClassName());
        // Turning off sends the "Stop" action; turning on (below) starts the same service with no
        // action.
        assertEquals("Stop", stop.getAction());
        toggle.performClick();
        assertTrue(data.isNotificationEnabled());
        Intent on = shadowOf(settings.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), on.getComponent().getClassName());
        assertEquals(null, on.getAction());
    }

    @Test
    public void folderShowsSavedPhotosAndOpensTheMirrorList() {
        // Saves a 4x4 bitmap as a.jpg in the "Mirror" album before the folder screen is built, so
        // its list has exactly one entry, whose uri is the returned path.
        String path = ImageSaver.saveImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "a.jpg", "Mirror", context);
        FolderActivity folder = start(FolderActivity.class);
        assertEquals(1, folder.folderList.size());
        assertEquals(path, folder.folderList.get(0).uri);
        assertEquals(context.getString(R.string.imgelibrary), ((TextView) folder.findViewById(R.id.tv_title2)).getText().toString());
        // The include container is expected to hold no child views.
        assertEquals(0, ((ViewGroup) folder.findViewById(R.id.include)).getChildCount());
        folder.findViewById(R.id.imageView4).performClick();
        Intent open = next(folder);
        assertEquals(ImageListActivity.class.getName(), open.getComponent().getClassName());
        // The list screen gets the album name in the "NAME" extra.
        assertEquals("Mirror", open.getStringExtra("NAME"));
        // Back is checked on a freshly started instance.
        FolderActivity again = start(FolderActivity.class);
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }

    /** Seeds the Frame table as the app does: the tutorial's end callback. */
    private void seedFrames() {
        ShadowEnvironment.addExternalDir("sdcard");
        // Only create() is run, because the callback needs nothing more than the activity
        // instance.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).create().get();
        new AdFinishCallback(tutorial).onNextAction();
    }

    @Test
    public void framePickerListsFirstSixteenTicksStoredAndOpensViewer() {
        seedFrames();
        // v3 is stored first so the picker starts with position 2 ticked. Tapping position 5 must
        // select v6 out of the 16 items listed.
        data.setFrame(R.drawable.v3);
        FrameActivity frames = start(FrameActivity.class);
        pickAndCheck(frames, frames.findViewById(R.id.rcvFrames), 16, 2, 5, R.drawable.v6);
    }

    @Test
    public void characterPickerListsTheRestTicksStoredAndOpensViewer() {
        seedFrames();
        // m2 is stored so position 1 starts ticked among the 10 characters. Tapping position 3
        // must select m4.
        data.setFrame(R.drawable.m2);
        CharacterActivity characters = start(CharacterActivity.class);
        pickAndCheck(characters, characters.findViewById(R.id.rcvFrames), 10, 1, 3, R.drawable.m4);
    }

    @Test
    public void pickersOpenEmptyOnAnEmptyFrameTable() {
        // Without seedFrames the table is empty, so both pickers must set up and show zero items.
        RecyclerView frames = start(FrameActivity.class).findViewById(R.id.rcvFrames);
        assertEquals(0, frames.getAdapter().getItemCount());
        RecyclerView characters = start(CharacterActivity.class).findViewById(R.id.rcvFrames);
        assertEquals(0, characters.getAdapter().getItemCount());
    }

    /**
     * count is the expected number of items, stored the position ticked for the preset frame, tap
     * the position clicked, and image the drawable expected at tap. For example, (16, 2, 5, v6):
     * the tick moves from row 2 to row 5, and the viewer and the stored frame both get v6.
     */
    private void pickAndCheck(Activity activity, RecyclerView grid, int count, int stored, int tap, int image) {
        assertEquals(count, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tick(grid, stored));
        assertEquals(View.INVISIBLE, tick(grid, tap));
        grid.findViewHolderForAdapterPosition(tap).itemView.performClick();
        // Runs any work posted by the click before the ticks are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tick(grid, tap));
        assertEquals(View.INVISIBLE, tick(grid, stored));
        Intent viewer = next(activity);
        assertEquals(ViewFranceActivity.class.getName(), viewer.getComponent().getClassName());
        // The default of 0 makes a missing extra fail, since resource ids are never 0.
        assertEquals(image, viewer.getIntExtra("INTENT", 0));
        assertEquals(image, data.getFrame()); // stored, so the camera and the next visit show it
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static int tick(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // would throw; only positions inside the visible grid are passed.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selectFrame).getVisibility();
    }

    @Test
    public void messagingServiceLogsMessagesAndTokens() {
        // The manifest must resolve the messaging action to exactly one service in this package,
        // and that service must be MyFirebaseMessagingService.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, found.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get();
        service.onMessageReceived(new RemoteMessage("sender1", Collections.singletonMap("k", "v"), "hello"));
        service.onNewToken("tok");
        // Messages are joined with newlines so that the expected text fixes both the order and the
        // count: a missing or extra line under the "SERVICE" tag fails the test.
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SERVICE")) {
            logged.append(item.msg).append('\n');
        }
        assertEquals("From: sender1\nMessage data payload: {k=v}\nMessage Notification Body: hello\n"
                + "Refreshed token: tok\n", logged.toString());
    }

    @Test
    public void notificationReceiverIsRegistered() throws Exception {
        ComponentName receiver = new ComponentName(context, NotificationBroadCast.class);
        // getReceiverInfo throws NameNotFoundException for a receiver that is not declared, which
        // is why the test declares throws Exception.
        assertNotNull(context.getPackageManager().getReceiverInfo(receiver, 0));
    }
}
