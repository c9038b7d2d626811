package consent;

/** Stand-in: a consent error. */
public final class FormError extends Exception {
    public interface Listener {
        void onFailure(FormError error);
    }

    public final int code;

    public FormError(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return this;
    }
}
