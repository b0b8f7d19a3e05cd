/*
 * Base for an overlay layout built on two guidelines. The constructor receives the guidelines,
 * three images and a length label but stores only the last View, as overlayView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineOverlayBaseBinding extends ViewDataBinding {

    public final View overlayView;


    public GuidelineOverlayBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline glX, Guideline glY, ImageView imgLeft, ImageView imgRightBottom, ImageView imgRightTop, TextView tvLength, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
    }

}
