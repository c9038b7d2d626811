package consent;

import android.app.Application;
import android.content.Context;
import common.RequestParameters;
import javax.inject.Provider;
import support.CallbackAdapter;

/** Stand-in: the consent SDK's graph of providers, one per app. */
public final class ConsentComponents {
    private static ConsentComponents current;

    public final Provider appRef;
    public final Provider stateProvider = CachedProvider.wrap(() -> new ConsentState(this));
    public final Provider formManagerProvider = CachedProvider.wrap(() -> new FormManager(() -> new FormFactory(this)));
    public final Provider paramsProvider = CachedProvider.wrap(RequestParameters::new);
    public final Provider dispatcher = new TaskDispatcher();
    public final Provider worker = new BackgroundExecutor();
    public final Provider storeProvider;

    private ConsentComponents(Application app) {
        appRef = new CallbackAdapter(app, 18);
        storeProvider = CachedProvider.wrap(() -> app.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public static synchronized ConsentComponents of(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.appRef.get() != app) {
            current = new ConsentComponents((Application) app);
        }
        return current;
    }
}
