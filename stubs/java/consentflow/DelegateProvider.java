package consentflow;

import javax.inject.Provider;

/** Stand-in: hands on to a delegate set later; kind and flag are not stored. */
public final class DelegateProvider implements Provider {
    public Provider delegate;

    public DelegateProvider(int kind, boolean flag) {
    }

    public Object get() {
        return delegate.get();
    }
}
