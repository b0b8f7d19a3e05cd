/*
 * Shows saved images as a three-column grid and a horizontal strip of recent entries, both read
 * from the shared Room database, and lets the user select, share and delete them. The file list
 * and recent list are held in fields and handed to the adapters, so later edits to those lists
 * only need a notifyDataSetChanged call. Deletion goes through MediaStore: up to Android 10 the
 * record is removed at once, while on newer versions a system confirmation is started and
 * onActivityResult with code 3012 finishes the work. That callback removes the item from the grid,
 * the pending dataDelete queue and both database tables, then starts the next pending deletion or,
 * when none is left, leaves selection mode. needReloadAds and isOpenShare carry state between
 * these callbacks and the lifecycle methods.
 */
package com.bravitia.flash.mirror.ui.image_list;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.amazic.ads.util.AppOpenManager;
import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.database.AppDatabase;

import ads.helper.AdsManager;
import app.util.AppUtils;
import app.media.db.RecentDao;
import app.media.db.RecentDaoImpl;
import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.MyFile;
import app.ui.binding.ImageListBaseBinding;
import app.media.model.ImageEntity;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.imagelist.listeners.BackClickListener;
import app.imagelist.listeners.DeleteClickListener;
import app.imagelist.listeners.OpenImageFunction;
import app.imagelist.listeners.SelectItemFunction;
import app.imagelist.listeners.ImageListViewModel;
import app.imagelist.listeners.ImageListAdListener;
import app.imagelist.listeners.IgnoreImageFunction;
import app.imagelist.listeners.OpenImageViewerFunction;
import app.imagelist.listeners.ShowContentRunnable;
import app.imagelist.listeners.SelectToggleListener;
import app.imagelist.listeners.ShareClickListener;
import app.gallery.adapter.ImageAdapter;
import app.gallery.adapter.ThumbnailAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ImageListActivity extends BaseActivity<ImageListViewModel, ImageListBaseBinding> {
    public static final int classState = 0;
    /**
     * Item whose deletion is in progress; onActivityResult reads it back because the confirmation
     * result does not say which item it was for.
     */
    public MyFile fileToDelete;
    /**
     * Backs the grid adapter, so any removal here must be followed by notifyDataSetChanged on
     * imgAdapter.
     */
    public List<MyFile> data;
    public List<ImageEntity> recentData;
    /**
     * Queue of items still to delete; each confirmed result removes one entry and starts the
     * request for the entry then at index 0.
     */
    public List<MyFile> dataDelete;
    public List<MyFile> dataShare;
    /**
     * Content URIs collected by addShareFile for sharing.
     */
    public ArrayList<Uri> dataUri;
    public boolean isOpenShare;
    public boolean selectMode;
    public boolean isSharing;
    /**
     * Set when an action hides the ad frame; reloadAdsIfNeeded consumes it on the next resume.
     */
    public boolean needReloadAds;
    public ImageAdapter imgAdapter;
    public ThumbnailAdapter recentAdapter;
    /**
     * Views found by findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public Class<ImageListViewModel> getViewModelClass() {
        return ImageListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        // The window is set up as a side effect of asking for the layout id.
        AppUtils.setupWindow(this);
        return R.layout.activity_imgage;
    }

    @Override
    public void preInit() {
    }

    @Override
    public void observeData() {
        // Builds the database singleton lazily; destructive fallback rebuilds the tables when no
        // migration exists, and main-thread queries let the getAll calls below run on the UI
        // thread.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase appDatabase = AppDatabase.instance;
        List<MyFile> files = null;
        if (appDatabase != null) {
            FileDao fileDao = appDatabase.myFileDao();
            if (fileDao != null) {
                files = ((FileDaoImpl) fileDao).getAll();
            }
        }
        // Throws if the database or its DAO was unavailable, so the screen fails here instead of
        // later with a null list.
        Objects.requireNonNull(files);
        this.data = files;
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase recentDatabase = AppDatabase.instance;
        List<ImageEntity> recentModels = null;
        if (recentDatabase != null) {
            RecentDao recentDao = recentDatabase.recentDao();
            if (recentDao != null) {
                recentModels = ((RecentDaoImpl) recentDao).getAll();
            }
        }
        Objects.requireNonNull(recentModels);
        this.recentData = recentModels;
        OpenImageViewerFunction recentItemClickListener = new OpenImageViewerFunction(this);
        IgnoreImageFunction recentItemCallback = IgnoreImageFunction.INSTANCE;
        List<ImageEntity> recentList = getRecentList();
        // The stored status bar color and seek bar color are passed to the adapter as its
        // background and text colors.
        int backgroundRes = this.getDataManager().getStatusBarColorValue();
        int textColor = this.getDataManager().getSeekBarColor();
        this.recentAdapter = new ThumbnailAdapter(this, recentItemClickListener, recentItemCallback, recentList, backgroundRes, textColor);
        // A failure while setting up the strip is only logged, so the rest of the screen still
        // loads.
        try {
            RecyclerView recyclerView = getDataBinding().folderList;
            recyclerView.setHasFixedSize(true);
            // Keeps up to 1000 off-screen item views bound, so scrolling back does not rebind
            // thumbnails.
            recyclerView.setItemViewCacheSize(1000);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(getRecentAdapter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        OpenImageFunction imageItemClickListener = new OpenImageFunction(this);
        SelectItemFunction imageItemSelectListener = new SelectItemFunction(this);
        List<MyFile> imgList = getItems();
        int gridBackgroundRes = this.getDataManager().getStatusBarColorValue();
        int gridTextColor = this.getDataManager().getSeekBarColor();
        this.imgAdapter = new ImageAdapter(this, imageItemClickListener, imageItemSelectListener, imgList, gridBackgroundRes, gridTextColor);
        try {
            RecyclerView imageGrid = getDataBinding().listImage;
            imageGrid.setHasFixedSize(true);
            imageGrid.setItemViewCacheSize(1000);
            // Three columns, scrolling vertically.
            imageGrid.setLayoutManager(new GridLayoutManager(imageGrid.getContext(), 3, GridLayoutManager.VERTICAL, false));
            imageGrid.setAdapter(getImgAdapter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDataBinding().selectIcon.setOnClickListener(new SelectToggleListener(this));
    }

    @Override
    public void initViews() {
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase appDatabase = AppDatabase.instance;
        List<MyFile> files = null;
        if (appDatabase != null) {
            FileDao fileDao = appDatabase.myFileDao();
            if (fileDao != null) {
                files = ((FileDaoImpl) fileDao).getAll();
            }
        }
        Objects.requireNonNull(files);
        // observeData runs after this and replaces the list again before building the grid adapter.
        this.data = files;
        ((TextView) getDataBinding().headerBar.findViewById(R.id.tv_title2)).setText(getString(R.string.library));
        // The native ad is requested only with a network; otherwise the ad frame is emptied and
        // collapsed so it takes no space.
        if (AppUtils.isNetworkAvailable(this)) {
            AdsManager.getInstance().loadNativeAd(this, getString(R.string.Native_libery), new ImageListAdListener(this));
        } else {
            getDataBinding().adFrame.removeAllViews();
            getDataBinding().adFrame.setVisibility(View.GONE);
        }
        getDataBinding().headerBar.findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        getDataBinding().shareImage.setOnClickListener(new ShareClickListener(this));
        getDataBinding().deleteImage.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Looks the id up in viewCache first and falls back to the delegate's findViewById; only views
     * that were found are stored, so a missing id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Sets every item's flag to 0, the state that showCheckButtons replaces with 1, and redraws
     * the grid.
     */
    public final void clearSelection() {
        Iterator<MyFile> it = getItems().iterator();
        while (it.hasNext()) {
            it.next().isSelected = 0;
        }
        getImgAdapter().notifyDataSetChanged();
    }

    /**
     * Counts items whose flag is 2; for flags 1, 2, 2 and 0 the result is 2.
     */
    public final int getSelectedCount() {
        Iterator<MyFile> it = getItems().iterator();
        int count = 0;
        while (it.hasNext()) {
            if (it.next().isSelected == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * Stores the item in fileToDelete first so that onActivityResult can finish the deletion.
     */
    public final void deleteImage(MyFile item) {
        this.fileToDelete = item;
        File file = new File(item.uri);
        // Up to Android 10 the file is removed through MediaStore directly
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // On success the item leaves the grid at once; on failure nothing changes and no
            // result callback follows.
            if (deleteFileFromMediaStore(this, file)) {
                getItems().remove(item);
                getImgAdapter().notifyDataSetChanged();
                return;
            }
            return;
        }
        String absolutePath = file.getAbsolutePath();
        ContentResolver contentResolver = getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] selectionArgs = {absolutePath};
        String selection = "_data" + "=?";
        // Finds the MediaStore id by matching the absolute path in the _data column; with several
        // rows the last id wins, and with none the id stays 0.
        Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, selection, selectionArgs, null);
        long mediaId = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mediaId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
            }
            cursor.close();
        }
        // The id is appended to the images collection URI to address the record for the delete
        // request.
        Uri mediaUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
        ArrayList<Uri> mediaUris = new ArrayList<>();
        mediaUris.add(mediaUri);
        // API 30 and above can only remove another record through a system delete request that the
        // user confirms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The user confirms the deletion; the answer arrives in onActivityResult with request code 3012
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(getContentResolver(), mediaUris);
            try {
                startIntentSenderForResult(deleteRequest.getIntentSender(), 3012, null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }

    /**
     * Deletes the MediaStore record whose _data equals the path and repeats the delete once if the
     * file is still on disk. Success is judged by whether the file exists afterwards, not by the
     * number of rows deleted.
     */
    public final boolean deleteFileFromMediaStore(Context context, File file) {
        String[] selectionArgs = {file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(contentUri, "_data=?", selectionArgs);
        if (file.exists()) {
            contentResolver.delete(contentUri, "_data=?", selectionArgs);
        }
        return !file.exists();
    }

    public final List<MyFile> getItems() {
        return this.data;
    }

    public final List<ImageEntity> getRecentList() {
        return this.recentData;
    }

    public final List<MyFile> getDataDelete() {
        return this.dataDelete;
    }

    public final ImageAdapter getImgAdapter() {
        return this.imgAdapter;
    }

    public final ThumbnailAdapter getRecentAdapter() {
        return this.recentAdapter;
    }

    /**
     * Only existing files are added, each turned into a content URI under the app's FileProvider
     * authority so other apps can read it.
     */
    public final void addShareFile(File file) {
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(this, "com.bravitia.flash.mirror.provider", file);
            this.dataUri.add(uri);
        }
    }

    /**
     * INVISIBLE keeps the ad frame's space in the layout while the loading frame covers the
     * screen.
     */
    public final void setActionInProgress(boolean reload) {
        this.needReloadAds = reload;
        getDataBinding().adFrame.setVisibility(View.INVISIBLE);
        getDataBinding().loadingFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Puts every item into flag 1, which clearSelection undoes by writing 0.
     */
    public final void showCheckButtons() {
        Iterator<MyFile> it = getItems().iterator();
        while (it.hasNext()) {
            it.next().isSelected = 1;
        }
        getImgAdapter().notifyDataSetChanged();
    }

    /**
     * Runs at most once per flag set: the flag is cleared first, the loading frame is shown and
     * ShowContentRunnable runs 3000 ms later on the handler of the calling thread, the main thread
     * when called from onResume.
     */
    public final void reloadAdsIfNeeded() {
        if (this.needReloadAds) {
            this.needReloadAds = false;
            getDataBinding().loadingFrame.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new ShowContentRunnable(this), 3000L);
        }
    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result for the delete request, cancelled or not, schedules an ad reload on the next
        // resume.
        if (requestCode == 3012) {
            this.needReloadAds = true;
        }
        // Only a confirmed deletion removes the item from the grid, the queue and the database.
        if (requestCode == 3012 && resultCode != RESULT_CANCELED) {
            getItems().remove(this.fileToDelete);
            getImgAdapter().notifyDataSetChanged();
            getDataDelete().remove(this.fileToDelete);
            MyFile deleted = this.fileToDelete;
            if (deleted != null) {
                // The file row is deleted through the DAO, building the database first if no
                // instance exists yet.
                if (AppDatabase.instance == null) {
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    AppDatabase.instance = builder.build();
                }
                AppDatabase appDatabase = AppDatabase.instance;
                if (appDatabase != null) {
                    FileDao fileDao = appDatabase.myFileDao();
                    if (fileDao != null) {
                        ((FileDaoImpl) fileDao).delete(deleted);
                    }
                }
            }
            AppDatabase database = AppDatabase.getInstance(this);
            if (database != null) {
                RecentDao recentDao = database.recentDao();
                if (recentDao != null) {
                    // Recent entries are matched by the deleted item's uri string.
                    String deletedPath = this.fileToDelete == null ? null : this.fileToDelete.uri;
                    ((RecentDaoImpl) recentDao).deleteByPath(deletedPath);
                }
            }
            // Pending deletions are chained: each confirmed result starts the request for the next
            // item in dataDelete. Its rows are removed only when that request is confirmed.
            if (getDataDelete().size() > 0) {
                deleteImage(getDataDelete().get(0));
            } else {
                if (getDataDelete().size() == 1) {
                    AppDatabase fileDatabase = AppDatabase.getInstance(this);
                    if (fileDatabase != null) {
                        FileDao fileDao = fileDatabase.myFileDao();
                        if (fileDao != null) {
                            MyFile first = getDataDelete().get(0);
                            ((FileDaoImpl) fileDao).delete(first);
                        }
                    }
                    AppDatabase recentDatabase = AppDatabase.getInstance(this);
                    if (recentDatabase != null) {
                        RecentDao recentDao = recentDatabase.recentDao();
                        if (recentDao != null) {
                            String firstPath = getDataDelete().get(0).uri;
                            ((RecentDaoImpl) recentDao).deleteByPath(firstPath);
                        }
                    }
                }
                // The queue is empty: the selection controls are hidden, the select label and icon
                // are restored and all flags are cleared.
                getDataBinding().rootController.setVisibility(View.GONE);
                getDataBinding().selectText.setText(getString(R.string.select));
                getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_ic_bg_select);
                clearSelection();
                // The recent list is cleared and refilled in place because recentAdapter holds
                // this same list instance.
                getRecentList().clear();
                List<ImageEntity> recentList = getRecentList();
                AppDatabase refreshDatabase = AppDatabase.getInstance(this);
                List<ImageEntity> list = null;
                if (refreshDatabase != null) {
                    RecentDao recentDao = refreshDatabase.recentDao();
                    if (recentDao != null) {
                        list = ((RecentDaoImpl) recentDao).getAll();
                    }
                }
                Objects.requireNonNull(list);
                recentList.addAll(list);
                getRecentAdapter().notifyDataSetChanged();
                // Flips selectMode once the batch of deletions has finished.
                this.selectMode = true ^ this.selectMode;
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the selection controls are visible, back leaves selection mode instead of
            // closing the screen; any exception falls through to the normal back handling.
            if (getDataBinding().rootController.getVisibility() == View.VISIBLE) {
                getDataBinding().rootController.setVisibility(View.GONE);
                getDataBinding().selectText.setText(getString(R.string.select));
                getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_ic_bg_select);
                clearSelection();
                this.selectMode = false;
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } catch (Exception unused) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume.
        this.isSharing = false;
        AppUtils.setStatusBarColor(this, this.getDataManager().getStatusBarColorValue());
        // The header uses the stored status bar color value as its background resource.
        getDataBinding().headerBar.setBackgroundResource(this.getDataManager().getStatusBarColorValue());
        getDataBinding().headerBar.setBackgroundResource(this.getDataManager().getStatusBarColorValue());
        reloadAdsIfNeeded();
        // App-open ads on resume stay disabled for this screen unless isOpenShare is set.
        if (!this.isOpenShare) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(ImageListActivity.class);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When isOpenShare is set, app-open ads on resume are enabled again and the flag is
        // cleared, so this happens once.
        if (this.isOpenShare) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(ImageListActivity.class);
            this.isOpenShare = false;
        }
    }
}
