/*
 * Binds a language picker layout. Three slots are mapped; the RecyclerView and card go to
 * RecyclerCardBinding, which keeps only the RecyclerView, and the root LinearLayout is kept here.
 * Construction tags the root view with this binding and marks it dirty, and executeBindings clears
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;

public class LanguagePickerBinding extends RecyclerCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * -1 until invalidateAll sets 2, then 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root2, 1);
        sViewsWithIds.put(R.id.rcv_Language, 2);
    }


    public LanguagePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private LanguagePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rcv_Language (slot 2) comes before root2 (slot 1) in the argument list.
        super(bindingComponent, root,0, (RecyclerView) bindings[2], (CardView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and its value must be a String or null. Another type throws
        // ClassCastException, and the value is not kept.
        if (3 != variableId) {
            variableSet = false;
        } else {
            String value = (String) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
