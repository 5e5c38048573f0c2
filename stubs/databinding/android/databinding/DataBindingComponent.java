// Stands in for android.databinding.DataBindingComponent, which the data binding compiler writes
// for each app: this app's layouts use no binding adapter instances, so it declares none.
package android.databinding;

public interface DataBindingComponent {
}
