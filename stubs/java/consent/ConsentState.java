package consent;

/** Stand-in: the consent state. */
public final class ConsentState {
    public final Object lock = new Object();
    public final ConsentComponents components;
    public boolean requestInProgress;

    ConsentState(ConsentComponents components) {
        this.components = components;
    }
}
