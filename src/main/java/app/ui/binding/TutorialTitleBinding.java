package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.media.model.TutorialPageData;

import com.bravitia.flash.mirror.R;

/**
 * Binding for the tutorial title layout: an ImageView and a TextView under a ConstraintLayout root
 * that is kept as mboundView0.
 */
public class TutorialTitleBinding extends AbstractIconTextBinding {
    public static final SparseIntArray sViewIds;

    static {
        // Maps layout ids to slots in the bindings array; slot 0 is always the root view.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imBackground, 1);
        sViewIds.put(R.id.tv_titleTutorial, 2);

    }

    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public TutorialTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root at slot 0 plus the two mapped views at slots 1 and 2.
        // Adding a slot to sViewIds means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private TutorialTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 has every bit set, so hasPendingBindings() reports pending work until
        // executeBindings() resets the flags to 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true. The flags are set before
            // requestRebind() is called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending, so both -1 and 2 return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and the value is ignored. A value of
        // the wrong type under id 3 throws ClassCastException.
        if (3 == variableId) {
            // no expression uses the variable; only its type is checked
            TutorialPageData data = (TutorialPageData) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
