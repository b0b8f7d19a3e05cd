/*
 * Abstract data-binding holder for the camera controller overlay. It keeps five views in public
 * final fields that never change after construction: three image buttons, the root layout and a
 * plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the camera overlay views. The root ConstraintLayout is stored as rootLayout.
 */
public abstract class CameraControllerBaseBinding extends ViewDataBinding {
    public final ImageView imgLibrary;
    public final ImageView imgSaveCamera;
    public final ImageView imgMirror;
    public final ConstraintLayout rootLayout;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View restartPreview;

    /**
     * The callers pass the root view at slot 0 as rootLayout.
     */
    public CameraControllerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLibrary, ImageView imgSaveCamera, ImageView imgMirror, ConstraintLayout rootLayout, View restartPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLibrary = imgLibrary;
        this.imgSaveCamera = imgSaveCamera;
        this.imgMirror = imgMirror;
        this.rootLayout = rootLayout;
        this.restartPreview = restartPreview;
    }
}
