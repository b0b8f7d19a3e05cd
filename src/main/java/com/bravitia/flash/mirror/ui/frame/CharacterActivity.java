/*
 * Lets the user pick a frame from the Frame table rows after the first 16 and opens it in
 * ViewFranceActivity. observeData reads those rows through Room's cursor API, stamps each with the
 * data manager's selected-file count and checks the frame matching the saved frame, or the first
 * one when none match. It then hands the list to a three-column grid adapter. CharacterFrameClick,
 * the adapter's click callback, moves the check mark, saves the choice and starts the next screen.
 * getFrames is usable only after observeData has set listFrames.
 */
package com.bravitia.flash.mirror.ui.frame;

import android.content.Intent;
import android.database.Cursor;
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
import app.ui.binding.RecyclerPanelBinding;
import app.ui.character.CharacterBackClickListener;
import app.ui.character.CharacterViewModel;
import app.ui.character.adapter.CharacterAdapter;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class CharacterActivity extends BaseActivity<CharacterViewModel, RecyclerPanelBinding> {
    public CharacterAdapter adapterFrames;
    /**
     * Static, so the value is shared by every instance; observeData and each click reset it to 0.
     */
    public static int selectedIndex;
    public List<FrameModel> listFrames;

    public int selectedFrameId;



    @Override
    public void preInit() {
    }

    @Override
    public void initViews() {
        TextView textView =  getDataBinding().toolbar.findViewById(R.id.tv_title2);
        textView.setText(getResources().getString(R.string.frame_select));
    }

    @Override
    public void observeData() {
        selectedIndex = 0;

        getDataBinding().toolbar.findViewById(R.id.iv_back).setOnClickListener(new CharacterBackClickListener(this));

        listFrames = new ArrayList<>();
        // Builds the shared database only if no screen has done so yet; the builder allows the
        // synchronous main-thread read below.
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
            // every frame after the first 16
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Frame LIMIT ? OFFSET ?", 2);
            // SQLite treats a negative LIMIT as no upper bound, so with OFFSET 16 a table of 20
            // rows yields 4 frames and one of 16 or fewer rows yields none.
            query.bindLong(1, -1);
            query.bindLong(2, 16);
            frameDaoImpl.db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(frameDaoImpl.db, query, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the table lacks that column, so
                // the read fails immediately rather than returning wrong values.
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
        // A null database or DAO leaves framesList null, which throws a NullPointerException here
        // instead of later.
        Intrinsics.checkNotNull(framesList);
        listFrames = framesList;


        for (FrameModel frame : getFrames()){
            frame.count = getDataManager().getSelectFile();
        }
        // Counts frames whose large image differs from the selected frame.
        int unmatched = 0;
        // Example: with 5 frames and none equal to the saved frame, unmatched reaches 5 and the
        // check below marks frame 0; with one match it stops at 4 and the flags are left as set.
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
        CharacterFrameClick characterFrameClick = new CharacterFrameClick();
        adapterFrames =  new CharacterAdapter(this, getFrames(), characterFrameClick,getDataManager().getSelectFrames());
        RecyclerView recyclerView =  getDataBinding().recyclerView;
        // Three items per row; up to 38 off-screen item views are kept bound for reuse, and
        // setHasFixedSize tells the RecyclerView its own size does not change with the adapter's
        // content.
        RecyclerView.LayoutManager layoutManager =  new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(38);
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
        getDataBinding().toolbar.setBackgroundResource(getDataManager().getStatusBarColorValue());
        getDataBinding().toolbar.setBackgroundResource(getDataManager().getStatusBarColorValue());


    }


    @Override
    public int getLayoutId() {
        AppUtils.setupWindow(this);
        return R.layout.activity_charater;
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
     * ViewFranceActivity with the clicked frame's large image under "INTENT" and an empty "NAME".
     */
    public final class CharacterFrameClick extends Lambda implements Function1 {
        public CharacterFrameClick() {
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
            selectedIndex =  0;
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
