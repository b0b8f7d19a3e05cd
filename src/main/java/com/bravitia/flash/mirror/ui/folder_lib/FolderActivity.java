/*
 * Shows the image library screen built from the stored file records. initViews loads a banner ad
 * or hides its container, then sets the toolbar title and back button. observeData makes sure the
 * shared Room database exists, loads every file row into folderList and only then wires the image
 * button. onResume recolours the status bar and toolbar from the data manager's colour value.
 */
package com.bravitia.flash.mirror.ui.folder_lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.MyFile;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.binding.ImageFolderBaseBinding;
import app.ui.folder.FolderBackClickListener;
import app.ui.folder.FolderOpenImageListener;
import app.ui.folder.FolderViewModel;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.database.AppDatabase;

import ads.helper.AdsManager;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FolderActivity extends BaseActivity<FolderViewModel, ImageFolderBaseBinding> {
    public static final int defaultCount =  0;

    /**
     * Filled by observeData; it is non-null once that method returns, because a null result throws
     * before the assignment.
     */
    public List<MyFile> folderList;



    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {

        // The banner container is hidden only when AppUtils.isNetworkAvailable returns false.
        if (AppUtils.isNetworkAvailable(this)){
            AdsManager.getInstance().loadBanner(this, getString(R.string.Banner));

        }else{
            getDataBinding().bannerContainer.setVisibility(View.GONE);
        }
        TextView textView =  getDataBinding().toolbar.findViewById(R.id.tv_title2);
        textView.setText(getString(R.string.imgelibrary));

        ImageView backImageView =  getDataBinding().toolbar.findViewById(R.id.iv_back);
        backImageView.setOnClickListener(new FolderBackClickListener(this));

    }

    @Override
    public void observeData() {
        // AppDatabase.instance is a static shared with the frame screens; whichever screen runs
        // first builds it and the others reuse it.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
            // Room drops and recreates the tables when a schema change has no matching migration,
            // and main-thread queries are allowed because getAll runs synchronously on this
            // thread.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase database = AppDatabase.instance;
        FileDao fileDao = database != null ? database.myFileDao() : null;
        List<MyFile> list = fileDao != null ? ((FileDaoImpl) fileDao).getAll() : null;
        // Throws a NullPointerException when the database or its DAO came back null, so folderList
        // is not assigned null.
        Intrinsics.checkNotNull(list);
        this.folderList = list;
        // The listener is attached only after folderList is assigned, so no click can reach it
        // before the list exists.
        getDataBinding().getRoot().findViewById(R.id.imageView4).setOnClickListener(new FolderOpenImageListener(this));

    }


    @Override
    public Class<FolderViewModel> getViewModelClass() {
        return FolderViewModel.class;
    }
    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> baseFragment) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setStatusBarColor(this, getDataManager().getStatusBarColorValue());

        getDataBinding().toolbar.setBackgroundResource(getDataManager().getStatusBarColorValue());
        getDataBinding().toolbar.setBackgroundResource(getDataManager().getStatusBarColorValue());

    }
    @Override
    public int getLayoutId() {
        // AppUtils.setupWindow runs every time the layout id is requested, before the id is returned.
        AppUtils.setupWindow(this);
        return R.layout.activity_folder;
    }


}
