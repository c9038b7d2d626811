/*
 * Runs a vibration tester screen that starts one-shot vibrations and shows a progress bar and
 * status text while they run. onCreate installs the toolbar, wires the buttons to listeners,
 * replaces the banner held in the static BannerHolder slot, loads an interstitial, queues a
 * consent-state request on a background worker, and schedules a task ten seconds out with this
 * activity as its handler token. onPause and onStop cancel tasks posted with that token, and
 * onDestroy frees the banner only if this activity owns it.
 */
package com.quaronex.vibrationtester;

import common.ActionClickListener;
import common.RequestParameters;

import consentflow.ConsentRequestTask;
import consentflow.DelegateProvider;

import listeners.ActivityTask;
import listeners.ConsentCallback;
import listeners.CustomDurationClickListener;
import listeners.DurationClickListener;

import actionbar.ActionBarBase;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.ValuePair;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.ISContainerParams;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import consent.BackgroundExecutor;
import consent.CachedProvider;
import consent.ConsentComponents;
import consent.ConsentState;
import consent.FormError;
import consent.FormFactory;
import consent.FormLoader;
import consent.FormManager;
import consent.FormSpec;
import consent.TaskDispatcher;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.ToolbarDrivenBar;
import compat.WindowDecorBar;

import ads.BannerHolder;
import callbacks.SimpleCallback;
import effects.VibrationEffects;
import providers.CompositeProvider;

import support.CallbackAdapter;

public class MainActivity extends CompatActivity {
    // Values of the counter at which an interstitial is shown
    public static final int[] INTERSTITIAL_STEPS = {1, 4, 8, 12, 16, 20};

    public ConsentState consentInfo;
    public FormLoader formLoader;
    public ProgressBar progressBar;
    public TextView statusText;
    public Vibrator vibrator;
    /**
     * Starts at 1, so the first call to showInterstitialIfDue matches the first step.
     */
    public int interstitialCounter = 1;
    /**
     * Built with no looper argument, so it binds to the thread creating the activity, which is the
     * main thread, and every task posted here runs there.
     */
    public final Handler handler = new Handler();

    /**
     * Builds a loader for the form still pending in the FormManager and loads it, reporting to
     * ConsentCallback listeners bound to this activity. With no pending form, the failure listener
     * gets a FormError with code 3 and nothing is built.
     */
    public final void loadConsentForm() {
        ConsentCallback successListener = new ConsentCallback(this);
        ConsentCallback failureListener = new ConsentCallback(this);
        FormManager formManager = (FormManager) ((CachedProvider) ConsentComponents.of(this).formManagerProvider).get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormSpec formSpec = formManager.pendingForm.get();
        if (formSpec == null) {
            failureListener.onFailure(new FormError(3, "No available form can be built.").toError());
        } else {
            // Wires up the providers for the form loader, then loads the form
            FormFactory factory = (FormFactory) formManager.factoryProvider.get();
            ConsentComponents components = factory.components;
            CallbackAdapter appRef = (CallbackAdapter) components.appRef;
            CachedProvider contextProvider = CachedProvider.wrap(new CallbackAdapter(appRef, 17));
            CallbackAdapter formAdapter = new CallbackAdapter(formSpec, 18);
            // Its delegate is filled in afterwards. presenterProvider needs a loader provider, but
            // the real loader provider depends on presenterHolder, which holds presenterProvider,
            // so assigning the delegate later breaks that cycle.
            DelegateProvider loaderProvider = new DelegateProvider(20, false);
            CompositeProvider presenterProvider = new CompositeProvider(appRef, contextProvider, (CachedProvider) components.paramsProvider, (TaskDispatcher) components.dispatcher, loaderProvider, (CachedProvider) components.worker, 2);
            ValuePair presenterHolder = new ValuePair(26, contextProvider, presenterProvider);
            CachedProvider formLoaderProvider = CachedProvider.wrap(new CompositeProvider(appRef, (CachedProvider) components.storeProvider, contextProvider, (CachedProvider) components.worker, formAdapter, presenterHolder, 1));
            if (loaderProvider.delegate != null) {
                throw new IllegalStateException();
            }
            // From here on, get() resolves through the delegate to the form loader.
            loaderProvider.delegate = formLoaderProvider;
            ((FormLoader) loaderProvider.get()).load(successListener, failureListener);
        }
    }

    /**
     * A zero or negative duration, such as 0, only shows a toast and leaves both indicators
     * unchanged.
     */
    public final void vibrate(long durationMs) {
        if (durationMs <= 0) {
            Toast.makeText(this, "Duration must be positive", Toast.LENGTH_SHORT).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);

        try {
            // API 26 and later take a VibrationEffect built by VibrationEffects.oneShot, while
            // older versions use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffects.oneShot(durationMs));
            } else {
                vibrator.vibrate(durationMs);
            }

            // Runs durationMs after the vibration starts, even across a pause or stop.
            handler.postDelayed(new ActivityTask(this, 0), durationMs);
        } catch (IllegalArgumentException e) {
            // The exception skips the delayed post, so stopVibration hides the indicators that
            // were just shown.
            Toast.makeText(this, "Vibration error occurred", Toast.LENGTH_SHORT).show();
            stopVibration();
        }
    }

    public final void stopVibration() {
        vibrator.cancel();
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Installs the toolbar as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Swaps whatever action bar the compat delegate holds for one driven by the layout's
        // Toolbar, and only when the delegate's host is an Activity.
        CompatDelegate delegate = compatDelegate();
        if (delegate.host instanceof Activity) {
            delegate.ensureActionBar();
            ActionBarBase previousBar = delegate.actionBar;
            // A window-decor bar means the theme already supplies an action bar, which cannot be
            // combined with a Toolbar.
            if (previousBar instanceof WindowDecorBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Clears the menu inflater and destroys the previous bar before the new one is
            // installed.
            delegate.menuInflater = null;
            if (previousBar != null) {
                previousBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                ToolbarDrivenBar toolbarBar = new ToolbarDrivenBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                // Routes window menu callbacks to the toolbar bar. Without a toolbar, the route is
                // cleared instead.
                delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            delegate.invalidateOptionsMenu();
        }

        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.tvStatus);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        findViewById(R.id.btnShort).setOnClickListener(new DurationClickListener(this, 500L));

        findViewById(R.id.btnLong).setOnClickListener(new DurationClickListener(this, 2000L));

        findViewById(R.id.btnStop).setOnClickListener(new ActionClickListener(this, 3));

        EditText durationInput = findViewById(R.id.etDuration);
        findViewById(R.id.btnCustom).setOnClickListener(new CustomDurationClickListener(this, durationInput));

        FrameLayout adLayout = findViewById(R.id.main_bottom_banner);
        // BannerHolder.banner is static and outlives activities, so a live banner left by an
        // earlier instance is destroyed before a new one is created.
        if (BannerHolder.banner != null && !BannerHolder.banner.isDestroyed()) {
            IronSource.destroyBanner(BannerHolder.banner);
            BannerHolder.banner = null;
        }
        // Adaptive banner in a 320-wide container, whose height is the largest adaptive height
        // allowed for that width.
        ISBannerSize banner = ISBannerSize.SMART;
        banner.setAdaptive(true);
        int adHeight = ISBannerSize.getMaximalAdaptiveHeight(320);
        banner.setContainerParams(new ISContainerParams(320, adHeight));

        BannerHolder.banner = IronSource.createBanner(this, banner);
        adLayout.addView(BannerHolder.banner, 0);
        IronSourceBannerLayout bannerLayout = BannerHolder.banner;
        bannerLayout.setLevelPlayBannerListener(new CallbackAdapter(bannerLayout, 9));
        IronSource.loadBanner(BannerHolder.banner);

        IronSource.setLevelPlayInterstitialListener(new SimpleCallback(5));
        IronSource.loadInterstitial();

        SimpleCallback interstitialLoadCallback = new SimpleCallback(4);

        // Uses the same per-context component set that loadConsentForm uses to reach its
        // FormManager.
        this.consentInfo = (ConsentState) ((CachedProvider) ConsentComponents.of(this).stateProvider).get();

        ConsentCallback consentCallback = new ConsentCallback(this);
        RequestParameters requestParameters = new RequestParameters();
        // The flag is set under the state's lock before the task is queued on the worker, so it is
        // already true when the task starts.
        synchronized (this.consentInfo.lock) {
            this.consentInfo.requestInProgress = true;
        }
        ConsentComponents components = this.consentInfo.components;
        ConsentRequestTask requestTask = new ConsentRequestTask(components, this, interstitialLoadCallback, consentCallback, requestParameters);
        ((BackgroundExecutor) components.worker).execute(requestTask);

        // Due 10000 ms after the current uptime and tagged with this activity as its token. A
        // pause or stop before then removes it, so a pause 4 s in means ActivityTask kind 1 does
        // not run from this post.
        handler.postAtTime(new ActivityTask(this, 1), this, SystemClock.uptimeMillis() + 10000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
        // Drops the consent form task, which was posted with this activity as its token.
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Tasks posted by vibrate carry no token and stay queued.
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases this screen's banner, unless a newer screen has replaced it.
        if (BannerHolder.banner != null && BannerHolder.banner.getContext() == this) {
            IronSource.destroyBanner(BannerHolder.banner);
            BannerHolder.banner = null;
        }
    }

    /**
     * The interstitial shows only if one is ready and the counter before the increment equals a
     * step. Calls 1 and 4 can show one, calls 2 and 3 cannot, a due step with no ready ad is
     * skipped rather than deferred, and from call 21 on nothing shows.
     */
    public final void showInterstitialIfDue() {
        if (IronSource.isInterstitialReady()) {
            for (int step : INTERSTITIAL_STEPS) {
                if (interstitialCounter == step) {
                    IronSource.showInterstitial();
                    break;
                }
            }
        }
        interstitialCounter++;
    }
}
