package androidx.databinding;

/**
 * Written by the data-binding build for each app; this app binds no custom adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
