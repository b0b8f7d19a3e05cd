/*
 * Exercises the photo library and both photo viewers against the real Room database, real JPEG
 * files written by ImageSaver, and MediaProvider registered under the media authority. save writes
 * a 4×4 bitmap into Pictures/Mirror and records its path, and the path's list index plus one
 * serves as its media id. When the app deletes, it asks that provider for a system delete request;
 * acceptDeleteRequests and declineDeleteRequest then play the user's answer back through
 * onActivityResult with request code 3012. cell lays a RecyclerView out at 1080×1920 so that
 * holders exist before their views are clicked. setUp clears the provider's static lists and
 * FileProvider's cache, and closeDatabase drops the Room singleton.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.listeners.ImageSaver;
import app.gallery.adapter.ImageAdapter;
import app.gallery.adapter.ThumbnailAdapter;
import app.media.db.*;
import app.media.model.ImageEntity;
import app.ui.binding.GuidelineImageBaseBinding;
import app.ui.binding.ImageListBaseBinding;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ImageConfirmDialog;
import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity2;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The photo library (ImageListActivity) and the viewers, on the Room database and the files. */
@RunWith(AppTestRunner.class)
public class LibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The device's MediaStore ("media"): a file's media id is its place in {@link #paths} plus one; a
     * delete request the user accepts (see {@link #acceptDeleteRequests}) deletes the files it names.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * These lists are static so that the test code and the provider instance Robolectric
         * creates share them; setUp empties both.
         */
        static final List<String> paths = new ArrayList<>();
        static final List<Uri> requested = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Only args[0] is read, as a file path, so a query without selection arguments would
         * throw.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            if (paths.contains(args[0])) {
                // A known path gives one row whose _id is its index plus one, so the second saved
                // file has id 2; an unknown path gives an empty cursor.
                cursor.addRow(new Object[]{String.valueOf(paths.indexOf(args[0]) + 1)});
            }
            return cursor;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            ClipData clip = extras.getParcelable("clip_data");
            // Every URI in the request's clip is queued in order, so a delete that names several
            // files produces several entries.
            for (int i = 0; i < clip.getItemCount(); i++) {
                requested.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The returned PendingIntent carries the method name as its action; the activity then
            // launches it as an intent sender, which acceptDeleteRequest checks.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        /**
         * These operations do nothing, because the tests only use query and call.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        closeDatabase();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        MediaProvider.paths.clear();
        MediaProvider.requested.clear();
        // Registering the provider under media routes the app's MediaStore lookups and delete
        // requests to it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // As on a device, Pictures lies in the external storage (Robolectric gives it another temp dir).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Saves a photo as the camera does and lets the MediaStore know it. */
    private String save(String name) {
        // saveImage returns the path it wrote, here name plus .jpeg under /Mirror.
        String path = ImageSaver.saveImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), name + ".jpeg", "/Mirror", context);
        // The position in paths fixes this file's media id, so files must be saved in the order
        // the tests expect.
        MediaProvider.paths.add(path);
        return path;
    }

    /**
     * Both casts reach the generated DAO classes so the tests can call getAll.
     */
    private FileDaoImpl files() { return (FileDaoImpl) AppDatabase.getInstance(context).myFileDao(); }
    private RecentDaoImpl recents() { return (RecentDaoImpl) AppDatabase.getInstance(context).recentDao(); }

    private ImageListActivity library() {
        // Each call builds a new library activity, which reads the database afresh.
        return Robolectric.buildActivity(ImageListActivity.class).setup().get();
    }

    private static ImageListBaseBinding views(ImageListActivity activity) { return activity.getDataBinding(); }

    /** The item view at a position, after a layout pass of the list. */
    private static View cell(RecyclerView list, int position) {
        // Exact measure specs make the measure and layout passes create holders for every position
        // that fits on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View toolbar) {
        return ((TextView) toolbar.findViewById(R.id.tv_title2)).getText().toString();
    }

    /** The user accepts each system delete request in turn; the answer goes back as request 3012. */
    private static void acceptDeleteRequests(Activity activity) {
        // Each accept removes one queued URI, so the loop answers every request that the app's
        // deletes have made so far.
        while (!MediaProvider.requested.isEmpty()) {
            acceptDeleteRequest(activity);
        }
    }

    private static void acceptDeleteRequest(Activity activity) {
        // The activity's last intent-sender launch must use request code 3012.
        assertEquals(3012, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        Uri uri = MediaProvider.requested.remove(0);
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.removeId(uri));
        // The id maps back to a path: id 3 is paths.get(2), and its file is deleted as the system
        // would; the assertion fails if the file is already gone.
        assertTrue(new File(MediaProvider.paths.get((int) ContentUris.parseId(uri) - 1)).delete());
        // RESULT_OK is sent back under the same request code.
        shadowOf(activity).callOnActivityResult(3012, Activity.RESULT_OK, null);
    }

    /** The user declines the system delete request. */
    private static void declineDeleteRequest(Activity activity) {
        // All queued URIs are dropped and nothing is deleted before RESULT_CANCELED is sent back.
        MediaProvider.requested.clear();
        shadowOf(activity).callOnActivityResult(3012, Activity.RESULT_CANCELED, null);
    }

    /** The picture Glide puts into the view, waiting for its background load. */
    private static Drawable shown(ImageView view) throws InterruptedException {
        // The wait is at most 250 polls of 20 ms, about 5 seconds, and the method returns null if
        // Glide never sets a drawable.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    private static List<String> uris(List<?> rows) {
        List<String> list = new ArrayList<>();
        // Rows must be MyFile or ImageEntity; anything else fails the cast.
        for (Object row : rows) list.add(row instanceof MyFile ? ((MyFile) row).uri : ((ImageEntity) row).uri);
        return list;
    }

    @Test
    public void libraryShowsSavedPhotosInThreeColumnsAndRecentNewestFirst() {
        String a = save("a"), b = save("b"), c = save("c");
        recents().insert(new ImageEntity(0, a));
        recents().insert(new ImageEntity(0, c));
        ImageListActivity activity = library();
        RecyclerView grid = views(activity).listImage;
        // The grid has three columns and lists every saved file in save order.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of(a, b, c), uris(((ImageAdapter) grid.getAdapter()).list));
        // Recent entries come newest first, so c, inserted after a, leads.
        assertEquals(List.of(c, a), uris(((ThumbnailAdapter) views(activity).folderList.getAdapter()).list));
        // Outside select mode a cell's tick button is GONE.
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.img_open).getVisibility());
        assertEquals(context.getString(R.string.library), title(views(activity).headerBar));
        // The banner container holds no ad view.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void gridPhotoOpensViewerAndRecentPhotoOpensRecentViewer() {
        String a = save("a"), b = save("b");
        recents().insert(new ImageEntity(0, a));
        ImageListActivity activity = library();
        cell(views(activity).listImage, 1).findViewById(R.id.img_view).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        // A grid tap opens ImageViewActivity with the MyFile at position 1 and NAME set to Mirror,
        // and finishes the library.
        assertEquals(b, ((MyFile) open.getSerializableExtra("LIST_IMAGE")).uri);
        assertEquals("Mirror", open.getStringExtra("NAME"));
        assertTrue(activity.isFinishing());

        ImageListActivity again = library();
        cell(views(again).folderList, 0).findViewById(R.id.img_view).performClick();
        Intent recent = shadowOf(again).getNextStartedActivity();
        assertEquals(ImageViewActivity2.class.getName(), recent.getComponent().getClassName());
        // A recent tap opens ImageViewActivity2 with the ImageEntity instead.
        assertEquals(a, ((ImageEntity) recent.getSerializableExtra("LIST_IMAGE")).uri);
    }

    @Test
    public void selectButtonLongPressTicksAndBack() {
        save("a");
        save("b");
        ImageListActivity activity = library();
        RecyclerView grid = views(activity).listImage;
        views(activity).selectIcon.performClick();
        // The select icon toggles the controller bar and shows the tick buttons, with nothing
        // selected yet.
        assertEquals(View.VISIBLE, views(activity).rootController.getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.img_open).getVisibility());
        assertEquals(0, activity.getSelectedCount());
        views(activity).selectIcon.performClick();
        assertEquals(View.GONE, views(activity).rootController.getVisibility());

        cell(grid, 1).findViewById(R.id.img_view).performLongClick();
        assertEquals(View.VISIBLE, views(activity).rootController.getVisibility());
        // A long press enters select mode and marks that item with isSelected 2.
        assertEquals(2, activity.getItems().get(1).isSelected);
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.img_select).getVisibility());
        cell(grid, 1).findViewById(R.id.img_open).performClick();
        // Tapping the tick button of a selected item clears it again.
        assertEquals(0, activity.getSelectedCount());
        cell(grid, 0).findViewById(R.id.img_view).performClick();
        assertEquals(2, activity.getItems().get(0).isSelected);
        assertEquals(1, activity.getSelectedCount());

        // Back first leaves select mode and clears the selection, and only a second back finishes
        // the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, views(activity).rootController.getVisibility());
        assertEquals(0, activity.getSelectedCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteSelectedAsksThenRemovesRowsAndFiles() {
        String a = save("a"), b = save("b"), c = save("c");
        recents().insert(new ImageEntity(0, a));
        recents().insert(new ImageEntity(0, c));
        ImageListActivity activity = library();
        views(activity).deleteImage.performClick();
        // Delete with nothing selected only shows a toast and opens no dialog.
        assertEquals(context.getString(R.string.select), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView grid = views(activity).listImage;
        views(activity).selectIcon.performClick();
        cell(grid, 0).findViewById(R.id.img_open).performClick();
        cell(grid, 2).findViewById(R.id.img_open).performClick();
        views(activity).deleteImage.performClick();
        ImageConfirmDialog dialog = (ImageConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.tv_content_delete_photo_confirm), dialog.getDataBinding().messageText.getText().toString());
        dialog.getDataBinding().acceptButton.performClick();
        // Two items were selected, so the app makes one system request per photo, and all of them
        // are accepted.
        acceptDeleteRequests(activity);

        assertEquals(List.of(b), uris(files().getAll()));
        // c was one of the deleted photos and a was the other, so both recent entries go.
        assertTrue(recents().getAll().isEmpty());
        assertFalse(new File(a).exists());
        assertTrue(new File(b).exists());
        assertFalse(new File(c).exists());
        assertEquals(List.of(b), uris(((ImageAdapter) grid.getAdapter()).list));
        // The recent list empties along with them, and select mode ends.
        assertEquals(0, views(activity).folderList.getAdapter().getItemCount());
        assertEquals(View.GONE, views(activity).rootController.getVisibility());
    }

    @Test
    public void deleteChainKeepsADeclinedPhoto() {
        String a = save("a"), b = save("b"), c = save("c");
        recents().insert(new ImageEntity(0, c));
        ImageListActivity activity = library();
        RecyclerView grid = views(activity).listImage;
        views(activity).selectIcon.performClick();
        cell(grid, 0).findViewById(R.id.img_open).performClick();
        cell(grid, 2).findViewById(R.id.img_open).performClick();
        views(activity).deleteImage.performClick();
        ((ImageConfirmDialog) ShadowDialog.getLatestDialog()).getDataBinding().acceptButton.performClick();
        // The layout pass here fixes the grid's children before any answer arrives.
        cell(grid, 0); // the grid as shown before the answer
        acceptDeleteRequest(activity);
        cell(grid, 0);
        // After the first acceptance two cells remain, so the grid updates per answer rather than
        // after the whole chain.
        assertEquals(2, grid.getChildCount()); // the accepted photo leaves the grid at once
        declineDeleteRequest(activity);
        // The declined photo c stays in files, in recents, in the activity's items and on disk.
        assertEquals(List.of(b, c), uris(files().getAll()));
        assertEquals(List.of(c), uris(recents().getAll()));
        assertEquals(List.of(b, c), uris(activity.getItems()));
        assertFalse(new File(a).exists());
        assertTrue(new File(c).exists());
    }

    @Test
    public void longPressInSelectModeTicksOnlyThatPhotoAndCancelLeaves() {
        save("a");
        save("b");
        ImageListActivity activity = library();
        RecyclerView grid = views(activity).listImage;
        views(activity).selectIcon.performClick();
        cell(grid, 0).findViewById(R.id.img_open).performClick();
        cell(grid, 1).findViewById(R.id.img_view).performLongClick();
        // A long press while selecting ticks only the pressed photo and clears the earlier tick.
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.img_select).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.img_select).getVisibility());
        // In select mode this icon acts as Cancel and restores the select text.
        views(activity).selectIcon.performClick(); // Cancel
        assertEquals(View.GONE, views(activity).rootController.getVisibility());
        assertEquals(context.getString(R.string.select), views(activity).selectText.getText().toString());
    }

    @Test
    public void shareSelectedSendsOneChooserWithProviderUris() {
        for (String name : new String[]{"a", "b", "c"}) save(name);
        ImageListActivity activity = library();
        views(activity).selectIcon.performClick();
        // Sharing with nothing ticked shows a toast and starts nothing.
        views(activity).shareImage.performClick(); // nothing ticked yet
        assertEquals(context.getString(R.string.select), ShadowToast.getTextOfLatestToast());
        cell(views(activity).listImage, 0).findViewById(R.id.img_open).performClick();
        cell(views(activity).listImage, 1).findViewById(R.id.img_open).performClick();
        views(activity).shareImage.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Two ticked photos go out in one ACTION_SEND_MULTIPLE with two provider URIs.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(0, send.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // the receiver reads, never writes
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        streams.forEach(uri -> assertEquals("com.bravitia.flash.mirror.provider", uri.getAuthority()));
        // Exactly one activity was started for the share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the viewer for the library's first grid photo, as a tap does. */
    private ImageViewActivity viewer() {
        ImageListActivity activity = library();
        cell(views(activity).listImage, 0).findViewById(R.id.img_view).performClick();
        // The viewer is built from the intent the library actually started, with its extras.
        return Robolectric.buildActivity(ImageViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** What both viewers do: photo, title, no banner, share one SEND, delete once the system request is accepted, back to the library. */
    private static void viewerShowsSharesAndDeletes(Activity viewer, GuidelineImageBaseBinding views, String path) throws Exception {
        // Both viewers show the photo through Glide, title the toolbar Mirror and leave the banner
        // empty.
        assertNotNull(shown(views.ivImage));
        assertEquals("Mirror", title(views.toolbar));
        assertEquals(0, ((ViewGroup) views.bannerContainer).getChildCount());
        views.btnShare.performClick();
        // Share goes through a chooser, whose wrapped intent is a single ACTION_SEND.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(0, send.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // the receiver reads, never writes
        assertEquals("com.bravitia.flash.mirror.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        Context context = viewer.getApplicationContext();
        views.btnDelete.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getDataBinding().acceptButton.performClick();
        // A declined request leaves the row, the recent entry, the file and the viewer all in
        // place.
        declineDeleteRequest(viewer);
        assertEquals(List.of(path), uris(((FileDaoImpl) AppDatabase.getInstance(context).myFileDao()).getAll()));
        assertFalse(((RecentDaoImpl) AppDatabase.getInstance(context).recentDao()).getAll().isEmpty());
        assertTrue(new File(path).exists());
        assertFalse(viewer.isFinishing());
        views.btnDelete.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getDataBinding().acceptButton.performClick();
        // Once the request is accepted, the row and every recent entry for the photo go, the file
        // is deleted, and the viewer reopens the library and finishes.
        acceptDeleteRequests(viewer);
        assertTrue(((FileDaoImpl) AppDatabase.getInstance(context).myFileDao()).getAll().isEmpty());
        assertTrue(((RecentDaoImpl) AppDatabase.getInstance(context).recentDao()).getAll().isEmpty());
        assertFalse(new File(path).exists());
        assertEquals(ImageListActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerRecordsRecentAndBackReopensLibrary() throws Exception {
        String a = save("a");
        ImageViewActivity viewer = viewer();
        // Opening the ImageViewActivity viewer records the photo as a recent entry.
        assertEquals(List.of(a), uris(recents().getAll()));
        // The toolbar's back icon starts the library and finishes the viewer.
        viewer.getDataBinding().toolbar.findViewById(R.id.iv_back).performClick();
        assertEquals(ImageListActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
        ImageViewActivity again = viewer();
        viewerShowsSharesAndDeletes(again, again.getDataBinding(), a);
    }

    @Test
    public void recentViewerDoesTheSameWithoutRecordingAgain() throws Exception {
        String a = save("a");
        recents().insert(new ImageEntity(0, a));
        // Two recent entries point at the same photo, and the delete must remove both.
        recents().insert(new ImageEntity(0, a)); // viewed twice: deleting it leaves no recent entry
        ImageListActivity activity = library();
        cell(views(activity).folderList, 0).findViewById(R.id.img_view).performClick();
        ImageViewActivity2 viewer = Robolectric.buildActivity(ImageViewActivity2.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Opening through the recent viewer adds no third entry.
        assertEquals(2, recents().getAll().size());
        viewerShowsSharesAndDeletes(viewer, viewer.getDataBinding(), a);
    }
}
