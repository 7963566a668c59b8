// The binding-component interface the data-binding runtime refers to (what the Android build generates for the app; written by hand for this build). The app has no instance binding adapters, so it is empty.
package androidx.databinding;

/**
 * Instance binding adapters would need getter methods declared here.
 */
public interface DataBindingComponent {
}
