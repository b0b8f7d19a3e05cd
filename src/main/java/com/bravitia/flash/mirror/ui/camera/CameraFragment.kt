/*
 * Runs a front-camera mirror screen: a TextureView shows the live preview, an overlay image chosen
 * from two lists sits on top, and a capture merges both into one bitmap that can be saved, shared
 * or discarded. The camera is opened when the texture becomes available and released when it is
 * destroyed. initData wires the views to listener classes, and bindViews builds the character and
 * frame lists, whose picks are stored through dataManager. captureScreen enters preview mode by
 * setting the companion flag captured and hiding the live controls, and complete reverses those
 * visibility changes; saving and back press both call it. The fragment passes itself as the
 * ConfirmCallback to the discard dialog.
 */
package com.bravitia.flash.mirror.ui.camera

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.provider.Settings
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazic.ads.util.AppOpenManager
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity
import com.bravitia.flash.mirror.ui.main.MainActivity
import ads.helper.AdsManager
import app.media.model.FrameItem
import app.prefs.store.RatingPreferences
import app.ui.binding.CameraBaseBinding
import app.ui.dialog.MainConfirmDialog
import app.ui.dialog.RatingDialog
import app.ui.base.BaseFragment
import app.camera.listeners.AlphaSeekBarListener
import app.camera.listeners.CharactersFrameClickListener
import app.camera.listeners.ConfirmCallback
import app.camera.listeners.FrameSelectClickListener
import app.camera.listeners.ClosePanelClickListener
import app.camera.listeners.ImageSaver
import app.camera.listeners.MirrorToggleClickListener
import app.camera.listeners.OpenDrawerClickListener
import app.camera.listeners.PreviewRestartClickListener
import app.camera.listeners.SaveImageClickListener
import app.camera.listeners.RemovePendingImageDismissListener
import app.camera.listeners.CameraViewModel
import app.camera.listeners.ToggleControlsClickListener
import app.camera.listeners.ZoomSeekBarListener
import app.camera.listeners.BrightnessState
import app.ui.camera.frames.CameraFrameAdapter
import app.ui.camera.frames.FrameAdapter
import app.ui.main.dialogs.FrameAdListener
import app.ui.main.dialogs.CharacterAdListener
import app.ui.main.dialogs.RatingDialogCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import java.util.Calendar

class CameraFragment : BaseFragment<CameraViewModel, CameraBaseBinding>(), TextureView.SurfaceTextureListener,
    ConfirmCallback, View.OnClickListener {
    /**
     * Stops repeated taps from starting ImageListActivity more than once; onResume clears it.
     */
    var imageListOpening = false
    @JvmField
    var camera: Camera? = null
    @JvmField
    var cameraParameters: Camera.Parameters? = null
    @JvmField
    var previewBitmap: Bitmap? = null
    /**
     * Snapshot of rootCamera that captureScreen draws over the camera frame.
     */
    var overlayBitmap: Bitmap? = null
    @JvmField
    var saving = false
    @JvmField
    var controlsHidden: Boolean = false
    @JvmField
    var mainActivity: MainActivity? = null
    lateinit var adapterChar: CameraFrameAdapter
    lateinit var adapterFrame: FrameAdapter
    lateinit var characterItems: MutableList<FrameItem>
    lateinit var frameItems: MutableList<FrameItem>
    var brightnessState: BrightnessState? = null
    @JvmField
    var framesPanelOpen = false
    @JvmField
    var sharedFilePath = ""

    /**
     * Shows the stored frame, sets up the zoom and brightness seek bars and attaches click
     * listeners; most buttons get their own listener class, and the rest go to onClick.
     */
    override fun initData() {
        // dataManager.getFrame() holds a drawable resource id, or 0 after "none" was picked.
        Glide.with(requireActivity()).load(dataManager.getFrame()).into(
            dataBinding!!.imgFrame
        )
        dataBinding!!.seekBarLeft.setOnClickListener(this)
        dataBinding!!.seekBarLeft.setOnSeekBarChangeListener(ZoomSeekBarListener(this))
        dataBinding!!.viewMask.setAlpha(0.003921569f)
        brightnessState = BrightnessState()
        val contentResolver: ContentResolver = requireContext().contentResolver
        Settings.System.getInt(contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        // The system setting uses a 0 to 255 scale, which is why seekBarRight gets a max of 255;
        // 100 is used when the setting cannot be read.
        brightnessState!!.brightness =
            Settings.System.getInt(contentResolver, "screen_brightness", 100)
        dataBinding!!.seekBarRight.setMax(255)
        dataBinding!!.seekBarRight.setProgress(brightnessState!!.brightness)
        // AlphaSeekBarListener takes the fragment itself, so it can reach brightnessState and the
        // views.
        dataBinding!!.seekBarRight.setOnSeekBarChangeListener(AlphaSeekBarListener(this))
        dataBinding!!.controllerBinding.imgMirror.setOnClickListener(MirrorToggleClickListener(this))
        dataBinding!!.controllerBinding.restartPreview.setOnClickListener(PreviewRestartClickListener(this))
        dataBinding!!.textureView.setOnClickListener(this)
        dataBinding!!.textureView.setSurfaceTextureListener(this)
        dataBinding!!.controllerBinding.imgSaveCamera.setOnClickListener(this)
        dataBinding!!.controllerBinding.imgLibrary.setOnClickListener(this)
        dataBinding!!.takePhotoBinding.imgSave.setOnClickListener(this)
        dataBinding!!.takePhotoBinding.imgClose.setOnClickListener(this)
        dataBinding!!.imgDrawer.setOnClickListener(OpenDrawerClickListener(this))
        dataBinding!!.imgCharacters.setOnClickListener(CharactersFrameClickListener(this))
        dataBinding!!.imgFrames.setOnClickListener(FrameSelectClickListener(this))
        // R.id.close closes the side panel; R.id.hidden (the binding's imgHide) hides and shows
        // the controls, and is the button disabled while a capture is previewed.
        dataBinding!!.imgClosePanel.setOnClickListener(ClosePanelClickListener(this))
        dataBinding!!.imgHide.setOnClickListener(ToggleControlsClickListener(this))
        dataBinding!!.takePhotoBinding.imgShare.setOnClickListener(SaveImageClickListener(this))
    }

    /**
     * Builds the two pick lists and their adapters; the cast below throws ClassCastException if
     * the fragment is hosted by any activity other than MainActivity.
     */
    override fun bindViews() {
        mainActivity = activity as MainActivity
        // TextureView draws only in a hardware-accelerated window, so the flag is set before the
        // preview starts.
        mainActivity!!.window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Entry 0 uses ic_new_background_none, and the adapter callbacks treat that resource as
        // "remove the overlay".
        characterItems = ArrayList()
        characterItems.add(
            FrameItem(
                getString(R.string.none),
                R.drawable.ic_new_background_none,
                R.drawable.ic_new_background_none,
                false
            )
        )
        // Each character has a separate list icon (n) and overlay image (m); the callback stores
        // item.frameRes.
        characterItems.add(FrameItem(getString(R.string.c1), R.drawable.n1, R.drawable.m1, false))
        characterItems.add(FrameItem(getString(R.string.c2), R.drawable.n2, R.drawable.m2, false))
        characterItems.add(FrameItem(getString(R.string.c3), R.drawable.n3, R.drawable.m3, false))
        characterItems.add(FrameItem(getString(R.string.c4), R.drawable.n4, R.drawable.m4, false))
        characterItems.add(FrameItem(getString(R.string.c5), R.drawable.n5, R.drawable.m5, false))
        characterItems.add(FrameItem(getString(R.string.c6), R.drawable.n6, R.drawable.m6, false))
        characterItems.add(FrameItem(getString(R.string.c7), R.drawable.n7, R.drawable.m7, false))
        characterItems.add(FrameItem(getString(R.string.c8), R.drawable.n8, R.drawable.m8, false))
        characterItems.add(FrameItem(getString(R.string.c9), R.drawable.n9, R.drawable.m9, false))
        characterItems.add(FrameItem(getString(R.string.c10), R.drawable.n10, R.drawable.m10, false))

        // Frame entries use the same drawable for both images, and only the first entry passes
        // true as the last argument.
        frameItems = ArrayList()
        frameItems.add(
            FrameItem(
                "Mona Lisa",
                R.drawable.ic_new_background_none,
                R.drawable.ic_new_background_none,
                true
            )
        )
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v1, R.drawable.v1, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v2, R.drawable.v2, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v3, R.drawable.v3, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v4, R.drawable.v4, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v5, R.drawable.v5, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v6, R.drawable.v6, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v7, R.drawable.v7, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v8, R.drawable.v8, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v9, R.drawable.v9, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v10, R.drawable.v10, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v11, R.drawable.v11, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v12, R.drawable.v12, false))
        frameItems.add(FrameItem("Mona Lisa", R.drawable.v13, R.drawable.v13, false))
        // Picking a real item stores its resource and asks AdsManager for an interstitial, with a
        // listener built on MainActivity; the fragment does not redraw imgFrame here, and onResume
        // applies the stored frame later.
        adapterChar = CameraFrameAdapter(requireActivity(), characterItems, { item ->
            if (item.frameRes != R.drawable.ic_new_background_none) {
                dataManager.setFrame(item.frameRes)
                val activity = mainActivity
                if (activity != null) {
                    AdsManager.getInstance().showInterstitial(
                        activity,
                        getString(R.string.inter_character),
                        CharacterAdListener(activity)
                    )
                }
            } else {
                // Storing 0 and then setting resource 0 clears imgFrame, because ImageView shows
                // no image for id 0.
                dataManager.setFrame(0)
                dataBinding!!.imgFrame.setImageResource(dataManager.getFrame())
                // Closing the panel here restores the three side buttons that the panel hides.
                framesPanelOpen = false
                dataBinding!!.layoutOptions.setVisibility(View.GONE)
                dataBinding!!.imgDrawer.setVisibility(View.VISIBLE)
                dataBinding!!.imgFrames.setVisibility(View.VISIBLE)
                dataBinding!!.imgCharacters.setVisibility(View.VISIBLE)
            }
        },  0)
        // Same flow as the character list, but it uses the frame ad id and FrameAdListener.
        adapterFrame = FrameAdapter(requireActivity(), frameItems, { item ->
            if (item.frameRes != R.drawable.ic_new_background_none) {
                dataManager.setFrame(item.frameRes)
                val activity = mainActivity
                if (activity != null) {
                    AdsManager.getInstance().showInterstitial(
                        activity,
                        getString(R.string.inter_frame),
                        FrameAdListener(activity)
                    )
                }
            } else {
                dataManager.setFrame(0)
                dataBinding!!.imgFrame.setImageResource(dataManager.getFrame())
                framesPanelOpen = false
                dataBinding!!.layoutOptions.setVisibility(View.GONE)
                dataBinding!!.imgDrawer.setVisibility(View.VISIBLE)
                dataBinding!!.imgFrames.setVisibility(View.VISIBLE)
                dataBinding!!.imgCharacters.setVisibility(View.VISIBLE)
            }
        }, 0)
        // With 11 characters and 14 frames, a cache size of 20 keeps each row's view, so scrolling
        // back does not rebind it.
        dataBinding!!.rvCharacters.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        dataBinding!!.rvCharacters.setItemViewCacheSize(20)
        dataBinding!!.rvCharacters.setAdapter(adapterChar)
        dataBinding!!.rvFrames.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        dataBinding!!.rvFrames.setItemViewCacheSize(20)
        dataBinding!!.rvFrames.setAdapter(adapterFrame)
    }

    override fun getViewModelClass(): Class<CameraViewModel> {
        return CameraViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    /**
     * Clears the image list guard, shows the frame that may have been stored while the fragment
     * was away, and re-enables app-open resume, which shareFile turns off.
     */
    override fun onResume() {
        super.onResume()
        imageListOpening = false
        dataBinding!!.imgFrame.setImageResource(dataManager.getFrame())
        AppOpenManager.getInstance().enableAppResumeWithActivity(CameraFragment::class.java)
    }

    /**
     * ConfirmCallback hook that does nothing here.
     */
    override fun cancel() {}
    /**
     * Handles the clicks sent to this fragment; buttons that have their own listener classes never
     * reach this method.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.img_buld -> {
                // The flag stays set until onResume, so a second tap before the list activity
                // opens is ignored.
                if (!imageListOpening) {
                    imageListOpening = true
                    val intent = Intent(requireActivity(), ImageListActivity::class.java)
                    requireActivity().startActivity(intent)
                }
            }

            // Only img_save_camera disables imgHide; img_save_camera_2 captures without touching
            // it.
            R.id.img_save_camera, R.id.img_save_camera_2 -> {
                if (id == R.id.img_save_camera) {
                    dataBinding!!.imgHide.setEnabled(false)
                }
                captureScreen()
            }

            // Requires captureScreen to have run first, because previewBitmap is dereferenced with
            // !!. The file name uses epoch milliseconds, so for example 123456789 gives
            // "Mirror123456789.jpeg". The confirmation shows only when the photo was saved.
            R.id.imgSave -> {
                // Enabled again before saving, so the toggle works even if the save fails.
                dataBinding!!.imgHide.setEnabled(true)
                val calendar: Calendar = Calendar.getInstance()
                val saved: String? = ImageSaver.saveImage(
                    previewBitmap!!,
                    "Mirror" + calendar.getTimeInMillis() + ".jpeg",
                    "/Mirror",
                    context
                )
                // saveImage returns null when nothing was written; then no toast is shown, but the
                // fragment still leaves preview mode.
                if (saved != null) Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.tv_content_save_photo_confirm),
                    Toast.LENGTH_SHORT
                ).show()
                complete()
                saving = false
            }

            R.id.imgClose -> {
                // Returns without a dialog if the fragment is detached or the message string
                // cannot be loaded.
                val activity = activity ?: return
                val context = this.activity ?: return
                val message = context.resources?.getString(R.string.tv_content_delete_photo_confirm) ?: return
                // The dialog needs a MainActivity, so the cast fails for any other host.
                val confirmDialog: Dialog = MainConfirmDialog(
                    activity as MainActivity,
                    true,
                    message,
                    this
                )
                confirmDialog.show()
                // The dismiss listener is attached after show(). The dialog receives this fragment
                // as its ConfirmCallback.
                confirmDialog.setOnDismissListener(RemovePendingImageDismissListener(this))
            }
        }
    }

    /**
     * Reverses captureScreen's changes: the live camera view, the right seek bar, the side buttons
     * and the controller bar are shown again, and the capture bar and preview image are hidden;
     * imgHide is left to the callers.
     */
    override fun complete() {
        saving = false
        dataBinding!!.rootCamera.setVisibility(View.VISIBLE)
        dataBinding!!.imgPreview.setVisibility(View.INVISIBLE)
        dataBinding!!.layoutControls.setVisibility(View.VISIBLE)
        dataBinding!!.seekBarRight.setVisibility(View.VISIBLE)
        dataBinding!!.imgFrames.setVisibility(View.VISIBLE)
        dataBinding!!.imgDrawer.setVisibility(View.VISIBLE)
        dataBinding!!.imgCharacters.setVisibility(View.VISIBLE)
        dataBinding!!.controllerBinding.rootLayout.setVisibility(View.VISIBLE)
        dataBinding!!.takePhotoBinding.rootLayout.setVisibility(View.GONE)
        captured = false
    }

    /**
     * Back pressed after a capture (MainActivity calls this while captured is set): leaves preview
     * mode like the discard dialog's accept, and enables the toggle button again as saving or
     * dismissing the dialog does.
     */
    fun handleBackPressed() {
        dataBinding!!.imgHide.setEnabled(true)
        complete()
    }

    /**
     * Releases any camera left from an earlier texture before opening a new one, because the
     * Camera API does not let the same device be opened twice; the preview is then bound to the
     * new texture, turned 90 degrees for portrait and started. Only IOException is caught, so if
     * setPreviewTexture throws, the later steps are skipped and no preview runs.
     */
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        if (camera != null) {
            camera!!.stopPreview()
            camera!!.release()
            camera = null
        }
        camera = Camera.open(frontCameraId())
        try {
            camera?.setPreviewTexture(surfaceTexture)
            cameraParameters = camera?.getParameters()
            camera?.setDisplayOrientation(90)
            camera?.setParameters(cameraParameters)
            camera?.startPreview()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
    /**
     * The view's texture is going away: the camera is stopped and released for other apps, and
     * the view frees the texture. A new texture opens the camera again.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        camera?.stopPreview()
        camera?.release()
        camera = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    /**
     * Shares an existing file through a FileProvider uri and does nothing when the file is
     * missing; read permission is granted to the receiving app and app-open resume is turned off
     * for this class until onResume turns it on again.
     */
    fun shareFile(file: File) {
        if (file.exists()) {
            // The authority string must match the provider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            val uriForFile = FileProvider.getUriForFile(
                requireActivity(),
                "com.bravitia.flash.mirror.provider",
                file
            )
            val intent = Intent("android.intent.action.SEND")
            intent.setType("image/*")
            intent.putExtra("android.intent.extra.STREAM", uriForFile)
            intent.putExtra("android.intent.extra.SUBJECT", "Sharing File...")
            AppOpenManager.getInstance().disableAppResumeWithActivity(CameraFragment::class.java)
            intent.putExtra("android.intent.extra.TEXT", "Sharing File...")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    /**
     * Takes the current preview frame, draws a snapshot of the overlay views onto it, shows the
     * result in imgPreview and swaps the live controls for the capture bar. Each call also checks
     * the shared "counts" value, which may show a rating dialog. The texture must be available,
     * because the bitmap from getBitmap is used with !!.
     */
    fun captureScreen() {
        previewBitmap = dataBinding!!.textureView.getBitmap()
        // Render the overlay views into a bitmap and draw it over the camera frame
        dataBinding!!.rootCamera.setDrawingCacheEnabled(true)
        dataBinding!!.rootCamera.setDrawingCacheBackgroundColor(Color.TRANSPARENT)
        // The snapshot must be taken before the cache is disabled and destroyed below.
        overlayBitmap = Bitmap.createBitmap(dataBinding!!.rootCamera.getDrawingCache())
        overlayBitmap?.setHasAlpha(true)
        dataBinding!!.rootCamera.setDrawingCacheEnabled(false)
        dataBinding!!.rootCamera.destroyDrawingCache()
        // The overlay is drawn at (0, 0) without scaling, in the coordinates of the texture
        // bitmap.
        Canvas(previewBitmap!!).drawBitmap(overlayBitmap!!, 0.0f, 0.0f, null)
        dataBinding!!.rootCamera.setVisibility(View.INVISIBLE)
        dataBinding!!.imgPreview.setVisibility(View.VISIBLE)
        val requestManager: RequestManager = Glide.with(requireContext())
        // Disk caching is off because every capture is a new bitmap that is never loaded again.
        val requestBuilder = requestManager.asDrawable()
            .load(previewBitmap)
        requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .into(
                dataBinding!!.imgPreview
            )
        dataBinding!!.controllerBinding.rootLayout.setVisibility(View.INVISIBLE)
        dataBinding!!.takePhotoBinding.rootLayout.setVisibility(View.VISIBLE)
        dataBinding!!.layoutControls.setVisibility(View.INVISIBLE)
        dataBinding!!.seekBarRight.setVisibility(View.INVISIBLE)
        dataBinding!!.imgFrames.setVisibility(View.INVISIBLE)
        dataBinding!!.imgDrawer.setVisibility(View.INVISIBLE)
        dataBinding!!.imgCharacters.setVisibility(View.INVISIBLE)
        // Shared through the companion object so MainActivity can tell whether back should leave
        // preview mode.
        captured = true
        val sharedPref = requireActivity().getSharedPreferences(
            "data", Context.MODE_PRIVATE
        )
        // Odd counts advance the counter, even counts show the rating dialog
        val count = sharedPref.getInt("counts", 1)
        // Example: with no stored value the count is 1, so this capture advances it through
        // RatingPreferences; at 2 the next capture shows the dialog instead. Values of 11 and
        // above match neither test, so nothing happens.
        if (count == 1 || count == 3 || count == 5 || count == 7 || count == 9) {
            RatingPreferences.incrementCounts(requireActivity())
        }
        if (count == 2 || count == 4 || count == 6 || count == 8 || count == 10) {
            val activity = mainActivity
            if (activity != null) {
                val ratingDialog: RatingDialog = RatingDialog(activity)
                ratingDialog.listener = RatingDialogCallback(ratingDialog, activity)
                // show() throws BadTokenException when the activity window is already gone; it is
                // caught so the capture still completes.
                try {
                    ratingDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * captured lives in the companion, so its value is shared across fragment instances and
     * survives fragment recreation within the same process.
     */
    companion object {
        @JvmField
        var captured: Boolean= false

        /** Index of the first front-facing camera, or 0 on a device that has none. */
        @JvmStatic
        fun frontCameraId(): Int {
            val info = Camera.CameraInfo()
            // Camera ids run from 0 to getNumberOfCameras() - 1, and the first one facing front is
            // returned; with no front camera, id 0 is opened instead.
            for (id in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(id, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id
            }
            return 0
        }
    }
}
