/*
 * Binds an image card with two slots: the CardView root from slot 0 and the img_view image from
 * slot 1, both stored by ImageCardBaseBinding. The constructor marks the binding dirty. After
 * that, dirtyFlags is cleared by executeBindings() and checked by hasPendingBindings() under this
 * object's lock, and no view is written on rebind. setVariable() only type-checks a MediaItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.model.MediaItem;

import com.bravitia.flash.mirror.R;

public class ImageCardBinding extends ImageCardBaseBinding {
    public static final SparseIntArray viewIds;

    static {
        // Only slot 1 is looked up by id. Slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_view, 1);
    }

    public ImageCardBinding(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 2, null, viewIds));
    }

    private ImageCardBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) objects[0],
                (android.widget.ImageView) objects[1]);
        // cardRoot was set from slot 0 by the base constructor just before this line.
        this.cardRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This initializer runs before the constructor body despite being declared below it, so
     * invalidateAll() overwrites it with 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false. A null value passes the cast and still returns true.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            MediaItem mediaItem = (MediaItem) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
