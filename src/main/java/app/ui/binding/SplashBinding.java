/*
 * Ties the splash screen's views to fields and tracks a pending rebind with a flag word. The
 * constructor maps five slots, passes the logo, progress bar and two text views to
 * AbstractSplashBinding and keeps the relative-layout root. invalidateAll raises mDirtyFlags and
 * requests a rebind, executeBindings clears them and hasPendingBindings reads them, each under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.splash.SplashViewModel;

import com.bravitia.flash.mirror.R;

public class SplashBinding extends AbstractSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are found by id; slot 0, the root, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tvAdsContent, 2);
        sViewsWithIds.put(R.id.splash_progress, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
    }

    /**
     * Starts nonzero, so hasPendingBindings is true right after construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order iv_logo, splash_progress, tvAdsContent, tv_start,
        // so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 and requests a rebind, so executeBindings runs once the library
        // handles the request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. A value that is not a SplashViewModel throws
        // ClassCastException; null passes the cast.
        if (3 == variableId) {
            // Only the type of the value is checked; it is not stored.
            SplashViewModel splash = (SplashViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind updates no views; it only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
