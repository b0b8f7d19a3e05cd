/*
 * Data binding for the progress layout. The constructor maps the root, the progress bar and a text
 * view into three slots, passes the last two to the superclass, tags the root and calls
 * invalidateAll. From then on mDirtyFlags alone drives hasPendingBindings: invalidateAll sets it
 * and requests a rebind, and executeBindings zeroes it without touching any view. Both read or
 * write it while holding the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.character.CharacterViewModel;

import com.bravitia.flash.mirror.R;

public class ProgressBinding extends ProgressBaseBinding {
    /**
     * mapBindings uses this id-to-slot table to fill the bindings array.
     */
    public static final SparseIntArray sViewIds;

    static {
        // Slot 0 is the root. The progress bar and the text view take slots 1 and 2.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.splash_progress, 1);
        sViewIds.put(R.id.textView13, 2);
    }

    public long mDirtyFlags;
    /**
     * The root layout from slot 0, kept with its plain tag cleared.
     */
    public final ConstraintLayout mboundView0;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views go to a superclass that keeps no field for them. They stay reachable only
        // through the layout.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (TextView) bindings[2]
        );
        // All bits are set, so hasPendingBindings() reports pending until executeBindings() runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding return this binding when given root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. A value that is not a CharacterViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            // no expression uses the variable; only its type is checked
            CharacterViewModel viewModel = (CharacterViewModel) variable;
        } else {
            // Any other id gets false, so callers can tell the variable belongs elsewhere.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
