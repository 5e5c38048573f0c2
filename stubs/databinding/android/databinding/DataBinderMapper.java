// Stands in for the data binding runtime's DataBinderMapper (android.databinding:library), which
// is not served: written from the app's com.cyvavio.capps.DataBinderMapperImpl.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding for a layout id, or null when the layout is not this mapper's */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the libraries this one builds on */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
