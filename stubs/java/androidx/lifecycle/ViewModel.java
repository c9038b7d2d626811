package androidx.lifecycle;

/** Stand-in: the view model base. */
public abstract class ViewModel {
    protected void onCleared() {
    }
}
