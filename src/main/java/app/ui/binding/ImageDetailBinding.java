/*
 * Binds the image detail screen. mapBindings collects eight slots; seven of the views go to
 * GuidelineImageBaseBinding in a fixed order, and the ConstraintLayout root is kept here. The
 * dirtyFlags word is guarded by this object's lock. invalidateAll() sets it at the end of the
 * constructor, and executeBindings() clears it without writing any view. setVariable() accepts
 * only id 1 and type-checks an ImageViewViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageview.action.ImageViewViewModel;

import com.bravitia.flash.mirror.R;

public class ImageDetailBinding extends GuidelineImageBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slot 0, the root, has no entry. Slots 1 to 7 are found by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_header, 1);
        // No included-layouts table is passed to mapBindings, so the view with this id comes back
        // as a plain View and not as a child binding.
        viewIds.put(R.id.include, 2);
        viewIds.put(R.id.img_view, 3);
        viewIds.put(R.id.rootController, 4);
        viewIds.put(R.id.imgDelete, 5);
        viewIds.put(R.id.guideline5, 6);
        viewIds.put(R.id.imgShare, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ImageDetailBinding(final DataBindingComponent bindingComponent,
                   final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 8, null, viewIds));
    }

    private ImageDetailBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // The order is fixed by the base constructor: slot 6 (guideline5), then slot 5
        // (imgDelete), 7 (imgShare), 3 (img_view), 2 (include), 1 (layout_header), and last slot 4
        // (rootController).
        super(bindingComponent, view, 0, (Guideline) objects[6], (android.widget.ImageView) objects[5],
                (android.widget.ImageView) objects[7], (android.widget.ImageView) objects[3],
                (android.view.View) objects[2], (android.view.View) objects[1],
                (ConstraintLayout) objects[4]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Called only after every field is assigned and the binding is tagged on the root.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() write under.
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
            // Replaces all bits with 0x2, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Unlike most bindings in this package, this one takes variable id 1. Any other id, 3
        // included, returns false.
        if (1 == variableId) {
            // only the type is checked, the value is not bound
            ImageViewViewModel viewModel = (ImageViewViewModel) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
