/*
 * Base for an image folder screen that keeps only a banner container and a toolbar view. The
 * image, the two RecyclerViews and the three labels passed in are not stored, but subclasses still
 * have to pass all of them in the declared order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageFolderBaseBinding extends ViewDataBinding {

    public final View toolbar;
    public final View bannerContainer;


    /**
     * The first View argument becomes bannerContainer and the second becomes toolbar. The rest are
     * not stored.
     */
    public ImageFolderBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView4, View bannerContainer, View toolbar, RecyclerView listImage, RecyclerView rclImageFolder, TextView textView10, TextView textView9, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.toolbar = toolbar;
    }

}
