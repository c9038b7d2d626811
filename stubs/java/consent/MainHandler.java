package consent;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: a main thread handler. */
public final class MainHandler {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
