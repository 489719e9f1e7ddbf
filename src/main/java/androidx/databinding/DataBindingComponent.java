package androidx.databinding;

/**
 * The app's binding component; a Gradle build would generate it. No binding adapter needs an
 * instance, so it declares no methods.
 */
public interface DataBindingComponent {
}
