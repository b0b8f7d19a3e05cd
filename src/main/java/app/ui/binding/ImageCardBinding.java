package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.MediaItem;

import com.bravitia.flash.mirror.R;

/**
 * Two slots: the CardView root at 0 and img_view at 1.
 */
public class ImageCardBinding extends ImageCardBaseBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_view, 1);
    }

    public ImageCardBinding(final DataBindingComponent bindingComponent,
            final View view) {
        final Object[] objects = ViewDataBinding.mapBindings(
                bindingComponent, view, 2, null, viewIds);
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) objects[0],
                (android.widget.ImageView) objects[1]);
        // cardRoot is slot 0, the root. Its plain tag is cleared once super() has stored it.
        this.cardRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        e();
    }

    /**
     * This initializer runs before the constructor body despite being declared below it, so e()
     * overwrites it with 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only id 3 is accepted. A non-MediaItem value throws ClassCastException.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            MediaItem viewModel = (MediaItem) variable;
            return true;
        }

        return false;
    }
}
