/*
 * Base binding for a layout with a progress bar and an image-folder RecyclerView; the constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractImageFolderBinding extends ViewDataBinding {

    public AbstractImageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, RecyclerView rclImageFolder) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
