package consent;

/** Stand-in: a form factory. */
public final class FormFactory {
    public final ConsentComponents components;

    FormFactory(ConsentComponents components) {
        this.components = components;
    }
}
