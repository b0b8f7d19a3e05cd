/*
 * Shows one image passed in by the launching intent, records it in the recent-items table and
 * offers back, delete and share actions. initViews reads the serialized MyFile and folder name
 * from the extras, loads a banner only when online, hands the toolbar and buttons to listener
 * objects that get this activity, and opens the shared Room database if needed before inserting an
 * ImageEntity for the image's uri. observeData draws data.uri with Glide, so it needs initViews to
 * have assigned data first. Back and a non-cancelled result for request 3012 both reopen
 * ImageListActivity on the same folder and finish. The sharing flag ties shareFile, onResume and
 * onStop together.
 */
package com.bravitia.flash.mirror.ui.imageview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.room.Room
import com.amazic.ads.util.AppOpenManager
import com.bumptech.glide.Glide
import com.bravitia.flash.mirror.R
import app.media.model.ImageEntity
import com.bravitia.flash.mirror.database.AppDatabase
import app.media.db.MyFile
import app.media.db.RecentDaoImpl
import app.ui.binding.GuidelineImageBaseBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity
import app.util.AppUtils
import ads.helper.AdsManager
import app.imageview.action.ImageActivityBackListener
import app.imageview.action.ImageActivityDeleteAction
import app.imageview.action.ImageActivityDeleteListener
import app.imageview.action.ImageActivityShareListener
import app.imageview.action.ImageViewViewModel
import java.io.File

class ImageViewActivity : BaseActivity<ImageViewViewModel, GuidelineImageBaseBinding>() {
    companion object {
        const val defaultMode = 0
    }

    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var data: MyFile
    override fun getViewModelClass() = ImageViewViewModel::class.java
    /**
     * Shown as the toolbar title and sent back under "NAME" so the list screen reopens on the same
     * folder.
     */
    private var folderName = ""
    override fun getLayoutId(): Int {
        AppUtils.setupWindow(this)
        return R.layout.activity_image_view
    }

    override fun preInit() {

    }

    override fun initViews() {
        // Throws if the activity was started without extras or if "LIST_IMAGE" is missing or not a
        // MyFile.
        data = intent.extras!!.getSerializable("LIST_IMAGE") as MyFile
        folderName = intent.extras!!.getString("NAME", "")
        if (AppUtils.isNetworkAvailable(this)) {
            AdsManager.getInstance().loadBanner(
                this, getString(
                    R.string.Banner
                )
            )
        } else {
            // With no network no banner is requested, so the container is hidden rather than left
            // empty.
            binding.bannerContainer.visibility = View.GONE
        }
        binding.toolbar.findViewById<TextView>(R.id.tv_title2).text = folderName
        binding.toolbar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(ImageActivityBackListener(this))
        // Open the database once and keep it as the shared instance
        if (AppDatabase.instance == null) {
            // fallbackToDestructiveMigration drops the data instead of failing when the schema
            // version changes, and allowMainThreadQueries lets the insert below run on the UI
            // thread.
            AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "Database.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
        (AppDatabase.instance?.recentDao() as RecentDaoImpl?)
            ?.insert(ImageEntity(0, data.uri))
        binding.btnDelete.setOnClickListener(ImageActivityDeleteListener(this))
        binding.btnShare.setOnClickListener(ImageActivityShareListener(this))
    }

    /**
     * Does nothing when the file is missing. The authority string must match a FileProvider
     * declared for this app, or getUriForFile throws IllegalArgumentException.
     */
    fun shareFile(file: File) {
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                this,
                "com.bravitia.flash.mirror.provider", file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            // Lets the app picked in the chooser read the content URI without any storage
            // permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This is set before the chooser starts, so the onStop it causes disables the app-open
            // resume ad exactly once, and onResume skips enabling it while a share is pending.
            sharing = true
            this.startActivity(Intent.createChooser(shareIntent, "Share File"))

        }
    }

    /**
     * Does not call super: it opens the image list with the folder name and finishes this screen,
     * and onActivityResult reuses it after a delete.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ImageListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("NAME", folderName)
        intent.putExtras(bundle)
        this.startActivity(intent)
        this.finish()
    }

    override fun observeData() {
        Glide.with(this).load(data.uri).into(binding.ivImage)
    }

    override fun onFragmentViewCreated(fragment: BaseFragment<*, *>) {
    }

    /**
     * Starts false, only shareFile sets it to true, and only onStop clears it.
     */
    private var sharing = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than 0 (RESULT_CANCELED) for request 3012 removes the photo's rows and
        // returns to the list.
        if (requestCode == 3012 && resultCode != Activity.RESULT_CANCELED) {
            // Rows are removed before onBackPressed finishes this activity.
            ImageActivityDeleteAction(this).deleteRows()
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The colour is applied again on every resume, so a colour chosen on another screen takes
        // effect when the user returns.
        AppUtils.setStatusBarColor(this, dataManager.statusBarColorValue)
        binding.toolbar.setBackgroundResource(dataManager.statusBarColorValue)
        binding.toolbar.setBackgroundResource(dataManager.statusBarColorValue)
        // For example, shareFile sets sharing, the chooser stops this screen, onStop disables the
        // ad and clears the flag, and the next onResume enables it again.
        if (!sharing) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(
                ImageViewActivity::class.java
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (sharing) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(ImageViewActivity::class.java)
            sharing = false
        }

    }

}
