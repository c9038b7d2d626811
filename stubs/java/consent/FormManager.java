package consent;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

/** Stand-in: the pending and the loaded form. */
public final class FormManager {
    public final AtomicReference<FormSpec> pendingForm = new AtomicReference<>();
    public final AtomicReference<FormLoader> loadedForm = new AtomicReference<>();
    public final Provider factoryProvider;

    FormManager(Provider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
