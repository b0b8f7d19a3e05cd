/*
 * Binds a tutorial screen layout with a pager, dot indicators, text and buttons, and no binding
 * expressions. The public constructor maps all views once into an eleven-slot array. The private
 * one casts the slots into the base class fields in its parameter order and keeps slot 0 as
 * mboundView0. It then tags the root and requests a rebind through invalidateAll. executeBindings
 * only zeroes mDirtyFlags, so hasPendingBindings turns false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;

import app.tutorial.TutorialViewModel;

import com.bravitia.flash.mirror.R;

public class TutorialBinding extends TutorialBaseBinding {

    /**
     * Slot numbers follow this table, not the order of the base constructor's parameters; slot 0
     * is kept for the root view.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.viewPager2, 1);
        sViewIds.put(R.id.guideline4, 2);
        sViewIds.put(R.id.rootTutorial, 3);
        sViewIds.put(R.id.tvContentTutorial, 4);
        sViewIds.put(R.id.ciDot1, 5);
        sViewIds.put(R.id.ciDot2, 6);
        sViewIds.put(R.id.ciDot3, 7);
        sViewIds.put(R.id.guideline6, 8);
        sViewIds.put(R.id.btnNextTutorial, 9);
        sViewIds.put(R.id.btnBackTutorial, 10);
    }

    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the ten ids listed above, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    // views are mapped once and handed to the superclass constructor
    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots out of order to match the ids above; for example,
        // btnBackTutorial is slot 10 and viewPager2 is slot 1.
        super(bindingComponent, root, 0,
                (TextView) bindings[10],
                (AppCompatButton) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (Guideline) bindings[2],
                (Guideline) bindings[8],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (ViewPager2) bindings[1]
        );
        // All bits are set, so hasPendingBindings() reports pending until executeBindings() runs.
        this.mDirtyFlags = -1;
        // Slot 0 is the root view itself, which has no entry in sViewIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings() true until executeBindings() resets it.
            mDirtyFlags = 2;
        }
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
        // Only id 3 is accepted. The cast throws ClassCastException if the value is not a
        // TutorialViewModel.
        if (3 == variableId) {
            // no expression uses the variable; only its type is checked
            TutorialViewModel viewModel = (TutorialViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags ends the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }
}
