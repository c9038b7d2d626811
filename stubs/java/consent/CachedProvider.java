package consent;

import javax.inject.Provider;

/** Stand-in: a provider that keeps what it first provided. */
public class CachedProvider implements Provider {
    private Provider source;
    private Object value;

    CachedProvider(Provider source) {
        this.source = source;
    }

    public static CachedProvider wrap(Provider source) {
        return new CachedProvider(source);
    }

    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
