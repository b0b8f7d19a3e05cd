// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve. Only the entry points the app uses.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates layouts and builds their bindings through the app's mapper. */
public class DataBindingUtil {

    /**
     * The app's mapper is used directly, so its collectDependencies is never consulted; the
     * library's generated DataBinderMapperImpl is a merged mapper that also adds the mappers
     * listed there.
     */
    private static final DataBinderMapper sMapper = new com.bravitia.flash.mirror.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId and returns its binding. With attachToParent the new views are added to
     * parent and the binding is built from them.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attach) {
            return (T) bindToAddedViews(null, parent, before, layoutId);
        }
        return (T) bind(null, view, layoutId);
    }

    /** Sets layoutId as the activity's content and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(null, content, 0, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return sMapper.getDataBinder(component, root, layoutId);
    }

    private static ViewDataBinding bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return sMapper.getDataBinder(component, views, layoutId);
    }
}
