package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the camera overlay views. The root ConstraintLayout is stored as rootLayout.
 */
public abstract class CameraControllerBaseBinding extends ViewDataBinding {
    public final ImageView imgBuild;
    public final ImageView imgSaveCamera;
    public final ImageView imgTriangle;
    public final ConstraintLayout rootLayout;
    public final View view;

    /**
     * The callers pass the root view at slot 0 as rootLayout.
     */
    public CameraControllerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBuild, ImageView imgSaveCamera, ImageView imgTriangle, ConstraintLayout rootLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBuild = imgBuild;
        this.imgSaveCamera = imgSaveCamera;
        this.imgTriangle = imgTriangle;
        this.rootLayout = rootLayout;
        this.view = view;
    }
}
