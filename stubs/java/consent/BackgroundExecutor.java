package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in: the consent SDK's worker, one background thread. */
public final class BackgroundExecutor extends CachedProvider implements Executor {
    BackgroundExecutor() {
        super(Executors::newSingleThreadExecutor);
    }

    public void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
