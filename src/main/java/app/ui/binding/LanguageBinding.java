/*
 * Binds the language picker screen. mapBindings fills seven slots, the base keeps the ad frame, OK
 * button and list, and this class keeps the ConstraintLayout root. The constructor then clears the
 * tags of the two slots not found by id and marks the binding dirty. dirtyFlags, guarded by this
 * object's lock, is the only state. executeBindings() clears it without writing any view, and
 * setVariable() only type-checks a TutorialViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tutorial.TutorialViewModel;

import com.bravitia.flash.mirror.R;

/**
 * Slot 0 is the root and slot 1 is adFrame. Neither has a viewIds entry, so numbering starts
 * at 2.
 */
public class LanguageBinding extends LanguageBaseBinding {

    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots 2 to 6 are looked up by id. For example, btn_ok fills slot 4, which becomes
        // okButton.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 2);
        viewIds.put(R.id.textView, 3);
        viewIds.put(R.id.btn_ok, 4);
        viewIds.put(R.id.rvcLanguage, 5);
        viewIds.put(R.id.constraintLayout2, 6);
    }

    public LanguageBinding(final DataBindingComponent bindingComponent,
                           final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 7, null, viewIds));
    }

    private LanguageBinding(final DataBindingComponent bindingComponent,
            final View view, final Object[] objects) {
        // Slot 4 is passed before slots 2 and 6 because the base takes the OK button right after
        // the ad frame. Slot 5 (rvcLanguage) becomes the list, and slot 3 (textView) is the title.
        super(bindingComponent, view, 0, (android.widget.FrameLayout) objects[1],
                (androidx.appcompat.widget.AppCompatButton) objects[4], (androidx.constraintlayout.widget.ConstraintLayout) objects[2],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[6],
                (androidx.recyclerview.widget.RecyclerView) objects[5], (android.widget.TextView) objects[3]);
        // Cleared only after super() has stored slot 1 in adFrame.
        this.adFrame.setTag(null);
        // Slot 0 is the root. The base class has no field for it, so it is stored here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Overwrites every earlier bit with 0x2. requestRebind() runs outside the lock.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false. A null value passes the cast and still returns true.
        if (3 == variableId) {
            // only the type is checked, the value is not bound
            TutorialViewModel viewModel = (TutorialViewModel) variable;
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
