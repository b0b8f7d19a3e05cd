/*
 * Binds the feedback layout. Eight slots are filled from the view tree, seven views go to the base
 * constructor and the root ConstraintLayout stays here. A dirty flag set at construction and
 * cleared in executeBindings signals a pending rebind, and no data is moved to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitia.flash.mirror.R;

public class FeedbackBinding extends FeedbackBaseBinding {

    /**
     * Ids take slots 1 to 7 in this order. The constructor reads them back by these numbers, so
     * changing a number here means changing the matching index there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;


    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imv_feedback, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.et_feedback, 4);
        sViewsWithIds.put(R.id.lin1, 5);
        sViewsWithIds.put(R.id.tv_discard, 6);
        sViewsWithIds.put(R.id.tv_send_feedback, 7);
    }


    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers slot 0 for the root and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }


    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // et_feedback sits in slot 4 but is passed first, following the base constructor's
        // parameter order rather than the slot order.
        super(bindingComponent, root,0, (AppCompatEditText) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
