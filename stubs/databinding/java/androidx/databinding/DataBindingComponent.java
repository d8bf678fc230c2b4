// Stand-in for the AndroidX data-binding runtime (not served on Maven Central), written for this app.
package androidx.databinding;

/**
 * Holds the binding adapters of a layout. This app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
