package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageFolderBaseBinding extends ViewDataBinding {

    public final View contentView;
    public final View headerView;


    /**
     * The first View argument becomes headerView and the second becomes contentView. The rest are
     * not stored.
     */
    public ImageFolderBaseBinding(Object obj, View view, int i, ImageView imageView, View view2, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.headerView = view2;
        this.contentView = view3;
    }

}
