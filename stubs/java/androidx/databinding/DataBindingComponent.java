/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves: a small working
 * replacement with the members that the app's generated binding classes and mapper call.
 */
package androidx.databinding;

/** The component handed to bindings. The app uses no binding adapters, so it has no members. */
public interface DataBindingComponent {
}
