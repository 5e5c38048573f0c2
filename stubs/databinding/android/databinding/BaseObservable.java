// Stands in for the data binding runtime's BaseObservable (android.databinding:library), which is
// not served: the property-change callbacks that the generated bindings notify.
package android.databinding;

public class BaseObservable implements Observable {

    /** Null until a callback is added */
    protected transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }
}
