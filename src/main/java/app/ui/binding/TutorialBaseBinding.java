/*
 * Abstract base for a tutorial screen binding. It forwards the component, root view and field
 * count to ViewDataBinding. The back and next buttons, the three dot text views, the content text
 * and the ViewPager2 are stored as public final fields for callers and subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    public final TextView btnBackTutorial;
    public final AppCompatButton btnNextTutorial;
    public final TextView ciDot1;
    public final TextView ciDot2;
    public final TextView ciDot3;
    public final TextView tvContentTutorial;
    public final ViewPager2 viewPager;

    public TutorialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBackTutorial, AppCompatButton btnNextTutorial, TextView ciDot1, TextView ciDot2, TextView ciDot3, Guideline guideline4, Guideline guideline6, ConstraintLayout rootTutorial, TextView tvContentTutorial, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackTutorial = btnBackTutorial;
        this.btnNextTutorial = btnNextTutorial;
        this.ciDot1 = ciDot1;
        this.ciDot2 = ciDot2;
        this.ciDot3 = ciDot3;
        this.tvContentTutorial = tvContentTutorial;
        // The viewPager2 argument is stored under the field name viewPager.
        this.viewPager = viewPager2;
    }
}
