package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameSelectBaseBinding extends ViewDataBinding {

    public final ImageView buyImage2;
    public final ImageView itemImage;
    public final ImageView buyImage;
    public final ImageView selectImage;


    /**
     * Order is buyImage, buyImage2, itemImage, the ConstraintLayout, then selectImage.
     * All images share a type, so a wrong order still compiles.
     */
    public FrameSelectBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, ImageView imageView4) {
        super(obj, view, i);
        this.buyImage = imageView;
        this.buyImage2 = imageView2;
        this.itemImage = imageView3;
        this.selectImage = imageView4;
    }

}
