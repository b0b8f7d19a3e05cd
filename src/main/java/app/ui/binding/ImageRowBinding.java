package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final ImageView buyImage;
    public final ImageView buyImage2;
    public final ImageView itemImage;
    public final ImageView itemImage2;
    public final ImageView selectImage;


    /**
     * Five ImageView parameters share one type, so a swapped order still compiles. The
     * ConstraintLayout sits between itemImage2 and selectImage.
     */
    public ImageRowBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, ImageView imageView5) {
        super(obj, view, i);
        this.buyImage = imageView;
        this.buyImage2 = imageView2;
        this.itemImage = imageView3;
        this.itemImage2 = imageView4;
        this.selectImage = imageView5;
    }

}
