package androidx.lifecycle;

/** Stand-in: the view model base. */
public abstract class S_2 {
    public void b() {
    }
}
