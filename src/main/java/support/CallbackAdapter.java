/*
 * Combines a provider, a consent-form listener and a banner listener in one class. Each method
 * casts target to the type it needs, so an instance works only through the interface that matches
 * its target.
 */
package support;

import android.content.Context;
import android.view.View;
import com.ironsource.mediationsdk.IronSource;
import consent.FormLoader;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

/**
 * Chosen by kind: 9 shows a banner that loads and hides one that fails, 16 keeps a loaded form,
 * 17 provides the context of an app reference and 18 its target.
 */
public final class CallbackAdapter implements Provider, FormLoader.Listener, IronSource.LevelPlayBannerListener {
    private final Object target;
    private final int kind;

    /**
     * The target must fit the kind: a View for 9, an AtomicReference for 16, a Provider of a
     * Context for 17, and any object for 18.
     */
    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Unwraps the provider, then returns that context's application context.
        if (kind == 17) {
            return ((Context) ((Provider) target).get()).getApplicationContext();
        }
        // Every other kind, 18 included, gets the target itself; for the consent graph's app
        // reference this is the Application.
        return target;
    }

    @Override
    public void onFormLoaded(FormLoader form) {
        ((AtomicReference) target).set(form);
    }

    @Override
    public void onAdLoaded() {
        ((View) target).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String error) {
        ((View) target).setVisibility(View.GONE);
    }
}
