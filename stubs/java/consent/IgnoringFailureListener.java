package consent;

/** Stand-in: drops failures. */
public final class IgnoringFailureListener implements FormError.Listener {
    public static final IgnoringFailureListener INSTANCE = new IgnoringFailureListener();

    public void onFailure(FormError error) {
    }
}
