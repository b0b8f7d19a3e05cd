/*
 * Shows one image given as an ImageEntity and offers back, delete and share, with the same flow as
 * the other viewer but with no database setup and no recent-items insert. initViews reads the
 * entity and folder name from the extras, shows a banner only when online, and wires the toolbar
 * and buttons to the ImageActivity2 listener objects, which each get this activity. observeData
 * loads data.uri with Glide, so data must be set first. Leaving by back or after a non-cancelled
 * result for request 3012 reopens ImageListActivity on the same folder and finishes this screen.
 */
package com.bravitia.flash.mirror.ui.imageview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.amazic.ads.util.AppOpenManager
import com.bumptech.glide.Glide
import com.bravitia.flash.mirror.R
import app.media.model.ImageEntity
import app.ui.binding.GuidelineImageBaseBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity
import app.util.AppUtils
import ads.helper.AdsManager
import app.imageview.action.ImageActivity2BackListener
import app.imageview.action.ImageActivity2DeleteAction
import app.imageview.action.ImageActivity2DeleteListener
import app.imageview.action.ImageActivity2ShareListener
import app.imageview.action.ImageViewViewModel
import java.io.File

class ImageViewActivity2 : BaseActivity<ImageViewViewModel, GuidelineImageBaseBinding>() {
    companion object {
        const val defaultMode = 0
    }

    /**
     * Assigned in initViews; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var data: ImageEntity
    override fun getViewModelClass() = ImageViewViewModel::class.java
    /**
     * Defaults to empty when the "NAME" extra is absent, giving a blank title.
     */
    private var folderName = ""
    override fun getLayoutId(): Int {
        AppUtils.setupWindow(this)
        return R.layout.activity_image_view
    }

    override fun preInit() {

    }

    override fun initViews() {
        // Throws when extras are missing or "LIST_IMAGE" is absent or holds another type.
        data = intent.extras!!.getSerializable("LIST_IMAGE") as ImageEntity
        folderName = intent.extras!!.getString("NAME", "")
        if (AppUtils.isNetworkAvailable(this)) {
            AdsManager.getInstance().loadBanner(
                this, getString(
                    R.string.Banner
                )
            )
        } else {
            // Offline, the banner slot is collapsed instead of left blank.
            binding.bannerContainer.visibility = View.GONE
        }
        binding.toolbar.findViewById<TextView>(R.id.tv_title2).text = folderName
        binding.toolbar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(ImageActivity2BackListener(this))
        binding.btnDelete.setOnClickListener(ImageActivity2DeleteListener(this))
        binding.btnShare.setOnClickListener(ImageActivity2ShareListener(this))
    }

    /**
     * A missing file is ignored silently. getUriForFile throws IllegalArgumentException if the
     * authority does not match a declared FileProvider or the file lies outside its configured
     * paths.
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
            // The read grant is what lets the receiving app open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The flag marks that the next onStop comes from the chooser. onStop disables the
            // app-open resume ad and clears it, and onResume holds back enabling it until then.
            sharing = true
            this.startActivity(Intent.createChooser(shareIntent, "Share File"))

        }
    }

    /**
     * Replaces the default back behaviour: the list is started with the folder name, then this
     * activity is finished.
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
     * Only shareFile sets it, and only onStop resets it.
     */
    private var sharing = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-cancelled result (not 0) for request 3012 removes the photo's rows and leaves
        // this screen.
        if (requestCode == 3012 && resultCode != Activity.RESULT_CANCELED) {
            // The rows are deleted before onBackPressed finishes this screen.
            ImageActivity2DeleteAction(this).deleteRows()
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Colours are reapplied on each resume so a colour change made elsewhere shows on return.
        AppUtils.setStatusBarColor(this, dataManager.statusBarColorValue)
        binding.toolbar.setBackgroundResource(dataManager.statusBarColorValue)
        binding.toolbar.setBackgroundResource(dataManager.statusBarColorValue)
        // While a share is pending the ad stays disabled. For example, returning from the chooser
        // after onStop has cleared the flag enables it again.
        if (!sharing) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(
                ImageViewActivity2::class.java
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (sharing) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(ImageViewActivity2::class.java)
            sharing = false
        }

    }

}
