package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineOverlayBaseBinding extends ViewDataBinding {

    public final View overlayView;


    /**
     * Of these parameters only the final View is kept, as overlayView. The order must match the
     * subclass call.
     */
    public GuidelineOverlayBaseBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, View view2) {
        super(obj, view, i);
        this.overlayView = view2;
    }

}
