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
    public FrameSelectBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView buyImage, ImageView buyImage2, ImageView itemImage, ConstraintLayout llRoot, ImageView selectImage) {
        super(bindingComponent, root, localFieldCount);
        this.buyImage = buyImage;
        this.buyImage2 = buyImage2;
        this.itemImage = itemImage;
        this.selectImage = selectImage;
    }

}
