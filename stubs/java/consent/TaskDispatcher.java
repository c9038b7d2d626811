package consent;

import android.os.Handler;
import javax.inject.Provider;

/** Stand-in: the consent SDK's dispatcher, answering on the main thread. */
public final class TaskDispatcher implements Provider<Handler> {
    public Handler get() {
        return MainHandler.HANDLER;
    }
}
