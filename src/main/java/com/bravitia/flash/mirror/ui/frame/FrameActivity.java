/*
 * Lets the user pick one of the first 16 rows of the Frame table and opens it in
 * ViewFranceActivity; CharacterActivity lists the rows after those 16. observeData loads the rows
 * through Room's cursor API and copies up to 16 of them into listFrames, each given the data
 * manager's selected-file count. It checks the frame matching the saved frame, or the first one
 * when none match, and binds a three-column grid whose view cache matches the list size.
 * FrameClick moves the check mark, saves the choice and starts the next screen.
 */
package com.bravitia.flash.mirror.ui.frame;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.imagelist.state.FrameModel;
import app.media.db.FrameDao;
import app.media.db.FrameDaoImpl;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.binding.FrameListBaseBinding;
import app.ui.character.CharacterViewModel;
import app.ui.character.FrameBackClickListener;
import app.ui.character.adapter.FrameSelectAdapter;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrameActivity extends BaseActivity<CharacterViewModel, FrameListBaseBinding> {
    public FrameSelectAdapter adapterFrames;
    public static final int selectedIndex  = 0;
    public List<FrameModel> listFrames;

    /**
     * Large image value of the last clicked frame, also written to the data manager.
     */
    public int selectedFrameId;



    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {
        TextView textView =  getDataBinding().headerView.findViewById(R.id.tv_title2);
        textView.setText(getResources().getString(R.string.frame_select));
    }

    @Override
    public void observeData() {
        ImageView backImageView =  getDataBinding().headerView.findViewById(R.id.iv_back);
        backImageView.setOnClickListener(new FrameBackClickListener(this));
        listFrames = new ArrayList<>();
        // Builds the shared database only if no other screen has already done so; main-thread
        // queries must be allowed because the read below is synchronous.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase database = AppDatabase.instance;
        FrameDao frameDao;
        List<FrameModel> framesList;
        if (database != null && (frameDao = database.frameDao()) != null) {
            FrameDaoImpl frameDaoImpl = (FrameDaoImpl) frameDao;
            // Reads the whole table with no bound arguments, so the argument count is 0; the cut
            // to 16 happens in the loop further down.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Frame", 0);
            frameDaoImpl.db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(frameDaoImpl.db, query, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the table lacks that column.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int smallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "small");
                int largeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "large");
                int checkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "check");
                int buyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buy");
                framesList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int small = cursor.getInt(smallColumn);
                    int large = cursor.getInt(largeColumn);
                    // SQLite stores booleans as integers, so any non-zero value counts as true.
                    boolean check = cursor.getInt(checkColumn) != 0;
                    boolean buy = cursor.getInt(buyColumn) != 0;
                    FrameModel frame = new FrameModel(small, large, check, buy);
                    frame.id = cursor.getInt(idColumn);
                    framesList.add(frame);
                }
            } finally {
                // In a finally block so that a failed read still closes the cursor and returns the
                // pooled query object.
                cursor.close();
                query.release();
            }
        } else {
            framesList = null;
        }
        // A null database or DAO leaves framesList null, which throws a NullPointerException here.
        Intrinsics.checkNotNull(framesList);
        // The counter goes up after each add and the loop stops when it reaches 16, so 20 rows
        // give 16 frames and 10 rows give all 10.
        Iterator<FrameModel> iterator = framesList.iterator();
        int index = 0;
        while(iterator.hasNext()) {
            FrameModel frame = iterator.next();
            frame.count = getDataManager().getSelectFile();
            // getFrames returns the empty list created at the top of the method, so frames are
            // appended to listFrames.
            getFrames().add(frame);
            index++;
            if (index == 16) {
                break;
            }
        }
        // Counts frames whose large image differs from the selected frame.
        int unmatched = 0;
        // Example: with 16 frames and none equal to the saved frame, unmatched reaches 16 and the
        // check below marks frame 0; with one match it stops at 15 and the flags are left as set.
        for (FrameModel item: getFrames()) {
            if (item.largeImageRes == getDataManager().getFrame()){
                item.isChecked = true;
            }else{
                unmatched++;
                item.isChecked = false;
            }
        }
        // If no frame matches, the first one is checked so exactly one is marked. An empty list
        // has none to check.
        if (unmatched == getFrames().size() && !getFrames().isEmpty()){
            getFrames().get(0).isChecked = true;
        }
        FrameClick frameClick = new FrameClick();
        adapterFrames =  new FrameSelectAdapter(this, getFrames(), frameClick,getDataManager().getSelectFrames());
        RecyclerView recyclerView =  getDataBinding().framesList;
        RecyclerView.LayoutManager layoutManager =  new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        // The cache size equals the frame count, at most 16, so every item view can stay bound
        // while scrolling.
        recyclerView.setItemViewCacheSize(getFrames().size());
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapterFrames);

    }

    @Override
    public Class<CharacterViewModel> getViewModelClass() {
        return CharacterViewModel.class;
    }

    @Override
    public void onFragmentViewCreated(BaseFragment<?, ?> baseFragment) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setStatusBarColor(this, getDataManager().getStatusBarColorValue());
        getDataBinding().headerView.setBackgroundResource(getDataManager().getStatusBarColorValue());
        getDataBinding().headerView.setBackgroundResource(getDataManager().getStatusBarColorValue());


    }


    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_frame;
    }

    public final List<FrameModel> getFrames() {
        // A null listFrames, which occurs only before observeData assigns it, throws Kotlin's
        // UninitializedPropertyAccessException; the trailing throw null is never reached and
        // exists only because Java needs the method to return or throw.
        List<FrameModel> list = this.listFrames;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listFrames");
        throw null;
    }

    /**
     * Click handler passed to the adapter. It keeps exactly one frame checked, then opens
     * ViewFranceActivity with the frame's large image under "INTENT" and an empty "NAME".
     */
    public final class FrameClick extends Lambda implements Function1 {
        public FrameClick() {
            // The argument 1 is the arity of this one-argument function.
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            FrameModel clicked = (FrameModel) item;
            // Clearing every frame first makes sure the previously checked frame does not stay
            // marked.
            for (FrameModel frame : getFrames()) {
                frame.isChecked = false;
            }
            clicked.isChecked = true;
            // A full refresh is used because both the old and the new checked cell change.
            adapterFrames.notifyDataSetChanged();
            selectedFrameId = clicked.largeImageRes;
            getDataManager().setFrame(selectedFrameId);
            startActivity((new Intent(getBaseContext(), ViewFranceActivity.class)).putExtra("INTENT", selectedFrameId).putExtra("NAME", ""));
            // Function1 must return a value, so Kotlin's Unit singleton stands for no result.
            return Unit.INSTANCE;
        }
    }
}
