/*
 * Holds the images of a two-image row for subclasses: two item images, two buy images and a select
 * image. The ConstraintLayout argument is taken but not stored.
 */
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
     * Five ImageView parameters share a type, so their order is the only guard against swapped
     * fields.
     */
    public ImageRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView buyImage, ImageView buyImage2, ImageView itemImage, ImageView itemImage2, ConstraintLayout llRoot, ImageView selectImage) {
        super(bindingComponent, root, localFieldCount);
        this.buyImage = buyImage;
        this.buyImage2 = buyImage2;
        this.itemImage = itemImage;
        this.itemImage2 = itemImage2;
        this.selectImage = selectImage;
    }

}
