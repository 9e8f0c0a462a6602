package androidx.databinding;

/**
 * The component type that the data binding runtime hands to every binding. Normally generated;
 * this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
