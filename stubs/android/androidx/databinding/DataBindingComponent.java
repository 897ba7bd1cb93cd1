package androidx.databinding;

/** Stand-in for the data binding runtime's DataBindingComponent (no adapters are used). */
public interface DataBindingComponent {
}
