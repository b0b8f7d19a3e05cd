// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve. Only the members the app's mapper overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding object. */
public abstract class DataBinderMapper {

    /** Builds the binding for a layout with a single root, or returns null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** Builds the binding for a merge layout with several roots, or returns null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
