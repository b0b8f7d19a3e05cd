/*
 * Holds the camera screen's views as public final fields, so code can reach them without
 * findViewById. A concrete subclass maps the layout and hands every view to the single
 * constructor, and no field changes after construction. Included layouts arrive as their own
 * binding objects, so their views are reached one level down, as in controllerBinding.imgMirror.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the camera screen binding (fragment_camera). The parameters follow CameraBinding's
 * constructor call. Fields are named by what the camera screen does with them, otherwise after the
 * view id. The two includes are kept as controllerBinding (layout_controller_camera) and
 * takePhotoBinding (layout_take_photo).
 */
public abstract class CameraBaseBinding extends ViewDataBinding {
    /** R.id.alpha: the overlay whose alpha the seek bar changes. */
    public final ImageView viewMask;
    /** R.id.camera. */
    public final TextureView textureView;
    /** R.id.close: closes the characters/frames panel. */
    public final ImageView imgClosePanel;
    /** R.id.constraintLayout5: the characters/frames panel. */
    public final ConstraintLayout layoutOptions;
    /**
     * Binding of the included controller layout, whose fields hold the library, save and mirror
     * buttons and that layout's root.
     */
    public final CameraControllerBaseBinding controllerBinding;
    /**
     * Typed as ShareBaseBinding, so the take-photo include's views are reached through that
     * class's fields.
     */
    public final ShareBaseBinding takePhotoBinding;
    /** R.id.frames. */
    public final ImageView imgFrames;
    public final Guideline glController;
    /** R.id.hidden. */
    public final ImageView imgHide;
    /** R.id.imgChar. */
    public final ImageView imgCharacters;
    /**
     * A different view from imgFrames (R.id.frames); the two names differ by one letter, so edits
     * must pick the right one.
     */
    public final ImageView imgFrame;
    /** R.id.imgMenu: opens the drawer. */
    public final ImageView imgDrawer;
    /** R.id.img_view: shows the captured photo. */
    public final ImageView imgPreview;
    /** R.id.rcvChar. */
    public final RecyclerView rvCharacters;
    /** R.id.rcvFrame. */
    public final RecyclerView rvFrames;
    public final FrameLayout rootCamera;
    /** R.id.root_controller_left. */
    public final LinearLayout layoutControls;
    public final SeekBar seekBarLeft;
    public final SeekBar seekBarRight;
    /** R.id.text: the panel's title. */
    public final TextView panelTitle;

    /**
     * The parameters carry the layout's id names and the fields carry the names documented above.
     * For example, hidden becomes imgHide, imgMenu becomes imgDrawer and constraintLayout5 becomes
     * layoutOptions. Same-typed views passed in swapped places would still compile but bind the
     * wrong view.
     */
    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alpha, TextureView camera, ImageView close, ConstraintLayout constraintLayout5
        , CameraControllerBaseBinding controllerBinding, ShareBaseBinding takePhotoBinding, ImageView frames
        , Guideline gl_controller, ImageView hidden, ImageView imgChar, ImageView imgFrame
        , ImageView imgMenu, ImageView img_view, RecyclerView rcvChar, RecyclerView rcvFrame
        , FrameLayout rootCamera, LinearLayout root_controller_left, SeekBar seekBarLeft
        , SeekBar seekBarRight, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments are the only place that links each id name to its field name.
        this.viewMask = alpha;
        this.textureView = camera;
        this.imgClosePanel = close;
        this.layoutOptions = constraintLayout5;
        this.controllerBinding = controllerBinding;
        this.takePhotoBinding = takePhotoBinding;
        this.imgFrames = frames;
        this.glController = gl_controller;
        this.imgHide = hidden;
        this.imgCharacters = imgChar;
        this.imgFrame = imgFrame;
        this.imgDrawer = imgMenu;
        this.imgPreview = img_view;
        this.rvCharacters = rcvChar;
        this.rvFrames = rcvFrame;
        this.rootCamera = rootCamera;
        this.layoutControls = root_controller_left;
        this.seekBarLeft = seekBarLeft;
        this.seekBarRight = seekBarRight;
        this.panelTitle = text;
    }
}
