/*
 * Drives the mirror camera screen end to end under Robolectric, with Robolectric's Camera shadow
 * playing the device. openCamera runs before every test and the order of its steps matters: it
 * clears FileProvider's cache, points the public picture folders at external storage, grants the
 * camera and storage permissions, registers a front camera as id 0 and a back camera as id 1,
 * builds MainActivity, and only then hands the TextureView its surface. The tests click views of
 * the fragment's CameraBaseBinding and check the opened Camera, the DataManager's frame, started
 * intents, Room rows and written files. RenderedTextureView supplies the frame that a capture
 * composes. closeDatabase drops the AppDatabase singleton so each test gets its own Room instance.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.view.SuccessActivity;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;
import com.bumptech.glide.request.Request;

import app.media.db.FileDaoImpl;
import app.media.db.MyFile;
import app.media.model.FrameItem;
import app.ui.base.AppBaseAdapter;
import app.ui.binding.AbstractGotoBinding;
import app.ui.binding.CameraBaseBinding;
import app.ui.binding.ConfirmDialogBaseBinding;
import app.ui.binding.FrameItemBaseBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.dialog.RatingDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The mirror camera, CameraFragment inside MainActivity; Robolectric's Camera shadow is the device. */
@RunWith(AppTestRunner.class)
@Config(shadows = CameraTest.RenderedTextureView.class)
public class CameraTest {

    /** Stand-in for the GPU renderer: a TextureView's frame is a blue bitmap of the view's size. */
    @Implements(TextureView.class)
    public static class RenderedTextureView extends ShadowTextureView {
        /**
         * Each call returns a new ARGB_8888 bitmap as large as realView, so a captured shot can be
         * compared with textureView's width and height.
         */
        @Implementation
        protected Bitmap getBitmap() {
            Bitmap frame = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
            // The capture test looks for this fill in the shot's shadow description, which shows
            // that the renderer frame went into the composed picture.
            frame.eraseColor(Color.BLUE);
            return frame;
        }
    }

    /**
     * This is the test application; openCamera casts it to Application to grant permissions, and
     * the tests read strings and preferences through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One SurfaceTexture per test instance: surfaceAvailable hands this same object both to the
     * view and to its listener.
     */
    private final SurfaceTexture surface = new SurfaceTexture(0);
    /**
     * The controller drives later lifecycle steps (pause, resume, stop, destroy) on the activity
     * that setup built; activity, fragment and camera are read from it once, in openCamera.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CameraFragment fragment;
    private CameraBaseBinding camera;

    @Before
    public void openCamera() {
        // FileProvider keeps the roots it read in a static cache; each test has its own storage.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // As on a device, the shared picture folders sit under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The permissions are granted before the activity is built, so every permission check made
        // during setup and capture sees them granted.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This device's front camera is its first, the back camera its second.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A fresh CameraInfo has facing 0, which is CAMERA_FACING_BACK, so id 1 becomes the back
        // camera without any field being set.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        // setup takes MainActivity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = activity.cameraFragment;
        // The binding is cast to the concrete CameraBaseBinding type so the tests can reach its
        // generated view fields.
        camera = (CameraBaseBinding) fragment.getDataBinding();
        // From here on every test can expect fragment.camera to be opened and previewing.
        surfaceAvailable();
    }

    @After
    public void closeDatabase() {
        // AppDatabase.instance is a static singleton; closing it and nulling it makes the next
        // getInstance open a fresh database on the next test's files.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** What Android does once the TextureView is first drawn: makes its SurfaceTexture and hands it to the listener. */
    private void surfaceAvailable() {
        TextureView view = camera.textureView;
        view.setSurfaceTexture(surface);
        // The call goes straight to the listener the fragment registered during setup, on the test
        // thread, with the size the view reports at that moment.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
    }

    private static void idle() {
        // idleFor moves the paused main looper's clock forward one second and runs everything that
        // falls due, including delayed posts that a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The display's part: draws the window frame by frame for a second, which runs the drawer's slide. */
    private static void showFrames(Activity shown) {
        View window = shown.getWindow().getDecorView();
        // The bitmap only serves as a drawing target the size of the decor view.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms cover 960 ms; each step runs the callbacks that are due, and each
        // draw gives the view tree a pass in which a running slide can advance.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /**
     * Reads the adapter's backing list rather than the views, so entries that are off screen count
     * too; every item must be a FrameItem or the cast throws.
     */
    private static List<Integer> frames(RecyclerView list) {
        List<Integer> frames = new ArrayList<>();
        for (Object item : ((AppBaseAdapter<?, ?>) list.getAdapter()).list) {
            frames.add(((FrameItem) item).frameRes);
        }
        return frames;
    }

    private static Object row(RecyclerView list, int position) {
        // The position must have a laid-out holder, because findViewHolderForAdapterPosition
        // returns null for one that has none.
        return ((AppBaseAdapter<?, ?>.BaseViewHolder<?>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the oldest recorded start, so consecutive calls walk the
        // queue and null means nothing more was started.
        return shadowOf(from).getNextStartedActivity();
    }

    private void capture() {
        // Tests that save, share or discard call this first, so that previewBitmap and the
        // take-photo controls exist before those buttons are tapped.
        camera.controllerBinding.imgSaveCamera.performClick();
    }

    @Test
    public void liveMirrorPreviewsTheFrontCameraAndItsControlsWork() {
        // The first Camera is kept so the test can check that a restart releases it.
        Camera opened = fragment.camera;
        // Id 0 is the front camera registered in openCamera.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(opened).isPreviewing());
        assertEquals(90, shadowOf(opened).getDisplayOrientation());
        // Robolectric's camera has no zoom; this front camera zooms up to 30.
        opened.getParameters().set("zoom-supported", "true");
        opened.getParameters().set("max-zoom", 30);
        // The zoom is capped at max-zoom: progress 45 gives 30, while 12 is within range and
        // passes through unchanged.
        camera.seekBarLeft.setProgress(45);
        assertEquals(30, opened.getParameters().getZoom());
        camera.seekBarLeft.setProgress(12);
        assertEquals(12, opened.getParameters().getZoom());
        camera.seekBarRight.setProgress(51);
        // The right bar drives the mask's alpha: progress 51 gives 0.8.
        assertEquals(0.8f, camera.viewMask.getAlpha(), 0.001f);

        camera.controllerBinding.imgMirror.performClick();
        // A scaleX of -1 flips the preview horizontally after one tap on imgMirror.
        assertEquals(-1f, camera.textureView.getScaleX(), 0f);
        camera.controllerBinding.restartPreview.performClick(); // the texture is there: Android calls no listener again
        // The restart releases the old Camera, opens a new one on the same front id and starts its
        // preview, all without a second onSurfaceTextureAvailable call.
        assertTrue(shadowOf(opened).isReleased());
        assertNotSame(opened, fragment.camera);
        assertTrue(shadowOf(fragment.camera).isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // imgHide toggles both control layers together; INVISIBLE keeps their layout space, and a
        // second tap brings both back.
        camera.imgHide.performClick();
        assertEquals(View.INVISIBLE, camera.layoutControls.getVisibility());
        assertEquals(View.INVISIBLE, camera.controllerBinding.rootLayout.getVisibility());
        camera.imgHide.performClick();
        assertEquals(View.VISIBLE, camera.layoutControls.getVisibility());
        assertEquals(View.VISIBLE, camera.controllerBinding.rootLayout.getVisibility());
        // Opening the characters panel and then closing it leaves layoutOptions GONE.
        camera.imgCharacters.performClick();
        camera.imgClosePanel.performClick();
        assertEquals(View.GONE, camera.layoutOptions.getVisibility());

        camera.imgDrawer.performClick();
        // The drawer only reads as open once frames have been drawn, because its slide advances
        // during draws.
        showFrames(activity);
        assertTrue(activity.getDataBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        // This is the camera opened by the restart; destroying the activity must release it as
        // well.
        Camera restarted = fragment.camera;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(restarted).isReleased());
    }

    @Test
    public void charactersAndFramesGoThroughTheInterstitialToSuccessAndNoneClearsAtOnce() {
        camera.imgCharacters.performClick();
        // The panel's content is posted, so the looper runs before the list is read.
        idle();
        assertEquals(View.VISIBLE, camera.rvCharacters.getVisibility());
        assertEquals(context.getString(R.string.characters), camera.panelTitle.getText().toString());
        // Entry 0 is the none item and m1 to m10 follow it, so adapter position 2 holds m2.
        assertEquals(Arrays.asList(R.drawable.ic_new_background_none, R.drawable.m1, R.drawable.m2, R.drawable.m3,
                R.drawable.m4, R.drawable.m5, R.drawable.m6, R.drawable.m7, R.drawable.m8, R.drawable.m9,
                R.drawable.m10), frames(camera.rvCharacters));
        FrameItemBaseBinding character = (FrameItemBaseBinding) row(camera.rvCharacters, 2);
        assertEquals(context.getString(R.string.c2), character.titleView.getText().toString());
        // Applying a character stores its drawable in the DataManager and starts the waiting
        // screen.
        character.applyButton.performClick();
        idle();
        assertEquals(R.drawable.m2, activity.getDataManager().getFrame());
        Intent wait = next(activity);
        assertEquals(ViewFranceActivity.class.getName(), wait.getComponent().getClassName());
        ViewFranceActivity waiting = Robolectric.buildActivity(ViewFranceActivity.class, wait).setup().get();
        // Five seconds of looper time let ViewFranceActivity start SuccessActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent success = next(waiting);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        ((AbstractGotoBinding) done.getDataBinding()).gotoButton.performClick();
        Intent home = next(done);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the full flag set means the home intent carries exactly NEW_TASK and
        // CLEAR_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(done.isFinishing());

        // A new MainActivity is built from the home intent, with its own camera fragment; it gets
        // no surface, because this test only uses its panels.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        CameraBaseBinding again = (CameraBaseBinding) back.cameraFragment.getDataBinding();
        // The stored frame is shown again (set on resume, and by Glide when its load lands).
        assertEquals(R.drawable.m2, back.getDataManager().getFrame());
        assertNotNull(again.imgFrame.getDrawable());
        // Glide's load lands on a worker's time: it must be in before the none entry clears the frame.
        Request load = (Request) again.imgFrame.getTag(R.id.glide_custom_view_target_tag);
        // The loop has no time limit; each pass moves the looper one second until the Glide
        // request has finished running.
        while (load.isRunning()) {
            idle();
        }
        again.imgFrames.performClick();
        idle();
        assertEquals(View.VISIBLE, again.rvFrames.getVisibility());
        assertEquals(View.GONE, again.rvCharacters.getVisibility());
        assertEquals(context.getString(R.string.frame_select), again.panelTitle.getText().toString());
        // The frames list also starts with the none entry, followed by v1 to v13: 14 entries in
        // all.
        assertEquals(Arrays.asList(R.drawable.ic_new_background_none, R.drawable.v1, R.drawable.v2, R.drawable.v3,
                R.drawable.v4, R.drawable.v5, R.drawable.v6, R.drawable.v7, R.drawable.v8, R.drawable.v9,
                R.drawable.v10, R.drawable.v11, R.drawable.v12, R.drawable.v13), frames(again.rvFrames));
        ((ItemRowBinding) row(again.rvFrames, 3)).titleText.performClick();
        // Tapping a frame row's title picks the frame at row 3, v3, and opens the waiting screen
        // again.
        idle();
        assertEquals(R.drawable.v3, back.getDataManager().getFrame());
        assertEquals(ViewFranceActivity.class.getName(), next(back).getComponent().getClassName());

        ((ItemRowBinding) row(again.rvFrames, 0)).iconRight.performClick();
        // The none row's right icon sets frame 0, clears imgFrame, closes the options panel and
        // starts no activity.
        idle();
        assertEquals(0, back.getDataManager().getFrame());
        assertNull(again.imgFrame.getDrawable());
        assertEquals(View.GONE, again.layoutOptions.getVisibility());
        assertNull(next(back));
    }

    @Test
    public void captureComposesThePreviewAndTheCounterChoosesTheRatingDialog() {
        // A character chosen earlier shows over the preview on return.
        activity.getDataManager().setFrame(R.drawable.m1);
        // Pause followed by resume makes the fragment read the stored frame again, so m1 lies over
        // the preview before the capture.
        controller.pause().resume();
        capture();
        // The shot keeps the textureView's size, because the renderer's frame comes from
        // RenderedTextureView at that size.
        Bitmap shot = fragment.previewBitmap;
        assertEquals(camera.textureView.getWidth(), shot.getWidth());
        assertEquals(camera.textureView.getHeight(), shot.getHeight());
        // The renderer's blue frame with rootCamera drawn over it, the chosen character among it.
        String drawn = shadowOf(shot).getDescription();
        // The message of the assertion is the full description, so a failure shows everything that
        // was drawn into the shot.
        assertTrue(drawn, drawn.contains("erased with 0xff0000ff") && drawn.contains("drawable/m1"));
        // Glide hands the image to imgPreview from its own threads.
        long end = System.currentTimeMillis() + 5000;
        // The wait is bounded in real time, since Glide works on its own executors; each idle runs
        // whatever those threads posted to the main thread.
        while (camera.imgPreview.getDrawable() == null && System.currentTimeMillis() < end) {
            idle();
        }
        // assertSame shows that the preview displays the very bitmap the capture made, not a
        // decoded copy.
        assertSame(shot, ((BitmapDrawable) camera.imgPreview.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, camera.imgPreview.getVisibility());
        // After a capture the live camera hides, the take-photo controls replace the camera
        // controls, and imgHide is disabled.
        assertEquals(View.INVISIBLE, camera.rootCamera.getVisibility());
        assertEquals(View.VISIBLE, camera.takePhotoBinding.rootLayout.getVisibility());
        assertEquals(View.INVISIBLE, camera.controllerBinding.rootLayout.getVisibility());
        assertFalse(camera.imgHide.isEnabled());
        // The first capture (count 1) moves the counter on; the second (count 2) asks for a rating.
        assertEquals(2, context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 0));
        assertNull(ShadowDialog.getLatestDialog());
        // Back during the preview returns to the live camera without showing a dialog.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, camera.rootCamera.getVisibility());
        capture();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveWritesTheJpegInsertsARowAndReturnsToTheCamera() {
        capture();
        camera.takePhotoBinding.imgSave.performClick();
        // The save goes to a Mirror folder under the public Pictures directory, which openCamera
        // placed under external storage.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Mirror");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is Mirror followed by digits and .jpeg, and the file is not empty.
        assertTrue(saved[0].getName().matches("Mirror\\d+\\.jpeg") && saved[0].length() > 0);
        List<MyFile> rows = ((FileDaoImpl) AppDatabase.instance.myFileDao()).getAll();
        assertEquals(1, rows.size());
        // The Room row stores the file's absolute path in its uri field.
        assertEquals(saved[0].getAbsolutePath(), rows.get(0).uri);
        assertEquals(context.getString(R.string.tv_content_save_photo_confirm), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, camera.rootCamera.getVisibility());
        assertEquals(View.GONE, camera.takePhotoBinding.rootLayout.getVisibility());
        assertTrue(camera.imgHide.isEnabled());
        // CameraFragment.captured is static, so it outlives the fragment; a save must leave it
        // false.
        assertFalse(CameraFragment.captured);
    }

    @Test
    public void shareWritesTheImageAndSharesItThroughTheFileProvider() {
        capture();
        camera.takePhotoBinding.imgShare.performClick();
        // The share sets sharedFilePath to the file it wrote.
        File shared = new File(fragment.sharedFilePath);
        assertTrue(shared.length() > 0);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The mask test passes only if the write grant flag is clear.
        assertEquals(0, send.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // the receiver reads, never writes
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bravitia.flash.mirror.provider", stream.getAuthority());
        // The stream is a content URI under the app's provider whose path ends in Pictures/Nhap
        // and the file name, so the provider maps the file it shares.
        assertTrue(stream.getPath().endsWith("/Pictures/Nhap/" + shared.getName()));
    }

    @Test
    public void discardAsksAndItsDismissDeletesThePendingRow() {
        capture();
        camera.takePhotoBinding.imgShare.performClick();
        // getInstance opens the database if this test has not opened it yet.
        FileDaoImpl files = (FileDaoImpl) AppDatabase.getInstance(context).myFileDao();
        // A row for the picture just shared (the share itself records none), so that the delete shows.
        files.__insertionAdapterOfMyFile.insert(new MyFile(fragment.sharedFilePath));
        camera.takePhotoBinding.imgClose.performClick();
        ConfirmDialogBaseBinding asked = (ConfirmDialogBaseBinding) dialogBinding();
        assertEquals(context.getString(R.string.tv_content_delete_photo_confirm), asked.messageText.getText().toString());
        // Cancel only dismisses the dialog, yet the pending row goes and the preview stays on
        // screen.
        asked.cancelButton.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(files.getAll().isEmpty());
        assertEquals(View.VISIBLE, camera.imgPreview.getVisibility());

        camera.takePhotoBinding.imgClose.performClick();
        ((ConfirmDialogBaseBinding) dialogBinding()).acceptButton.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, camera.rootCamera.getVisibility());
        assertEquals(View.VISIBLE, camera.controllerBinding.rootLayout.getVisibility());
        assertTrue(camera.imgHide.isEnabled());
        assertFalse(CameraFragment.captured);
    }

    private static Object dialogBinding() {
        // The latest dialog must be a MainConfirmDialog, or the cast throws.
        return ((app.ui.dialog.MainConfirmDialog) ShadowDialog.getLatestDialog()).getDataBinding();
    }

    @Test
    public void libraryOpensOncePerVisit() {
        // Two quick taps start ImageListActivity only once; the second next call finds no further
        // start.
        camera.controllerBinding.imgLibrary.performClick();
        camera.controllerBinding.imgLibrary.performClick();
        assertEquals(ImageListActivity.class.getName(), next(activity).getComponent().getClassName());
        assertNull(next(activity));
        // Pause and resume allow the library to open again.
        controller.pause().resume();
        camera.controllerBinding.imgLibrary.performClick();
        assertEquals(ImageListActivity.class.getName(), next(activity).getComponent().getClassName());
        Camera opened = fragment.camera;
        // Destroying the activity releases the camera and disposes the view model's disposables.
        controller.pause().stop().destroy(); // the preview's texture goes with the screen
        assertTrue(shadowOf(opened).isReleased());
        assertTrue(fragment.getViewModel().disposables.isDisposed());
    }

    @Test
    public void aSaveThatCannotBeWrittenIsNotConfirmed() throws Exception {
        // mkdirs makes sure Pictures exists before a plain file is placed at the path of the save
        // folder.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        assertTrue(new File(pictures, "Mirror").createNewFile()); // a file where the folder should be
        capture();
        camera.takePhotoBinding.imgSave.performClick();
        // A save that fails shows no toast, adds no row and leaves the live camera showing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((FileDaoImpl) AppDatabase.getInstance(context).myFileDao()).getAll().isEmpty());
        assertEquals(View.VISIBLE, camera.rootCamera.getVisibility());
    }
}
