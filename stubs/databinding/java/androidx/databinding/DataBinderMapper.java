// Stand-in for the AndroidX data-binding runtime (not served on Maven Central), written for this app.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding object. The app's generated mapper extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Other mappers this one relies on; none unless a mapper says so. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
