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
    public ImageFolderBaseBinding(Object obj, View view, int i, ImageView imageView, View view2, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.bannerContainer = view2;
        this.toolbar = view3;
    }

}
