/*
 * Robolectric tests that drive the splash and main screens through clicks and looper time. They
 * also call the app's helpers for ads, consent, signals, web views and view models directly.
 * Several tests touch static state, such as the banner holder, the IronSource ad units and the
 * consent graph cached per application.
 */
package com.quaronex.vibrationtester;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import adrequest.AdRequestInfo;
import ads.BannerHolder;
import android.os.*;
import android.view.View;
import android.webkit.*;
import android.widget.*;
import com.google.android.gms.internal.ads.ValuePair;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.iab.omid.library.ironsrc.utils.WebMessageListeners;
import com.ironsource.mediationsdk.*;
import com.unity3d.scar.adapter.common.GmaError;
import consent.*;
import drag.DragHelper;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import savedstate.StateController;
import signals.*;
import support.*;
import viewmodel.CacheViewModel;
import webmessage.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Built anew for each test, since JUnit makes a fresh instance per test method; setupActivity
     * takes it through create, start and resume.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    /**
     * Comes from the same consent graph the activity uses, which ConsentComponents keeps per
     * application; its cached provider returns the same FormManager on every get.
     */
    private final FormManager forms = (FormManager) ConsentComponents.of(main).formManagerProvider.get();

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /**
     * The worker runs tasks one at a time in order, so once the empty task is done, the consent
     * request queued before it has finished. idle(0) then runs what that request posted to the
     * main thread.
     */
    private void awaitConsentRequest() throws Exception {
        ((ExecutorService) ConsentComponents.of(main).worker.get()).submit(() -> { }).get();
        idle(0);
    }

    @Test
    public void splashAnimatesThenOpensMainWithItsToolbar() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // Only create has run, yet the logo already has an animation attached.
        assertNotNull(splash.findViewById(R.id.ivLogo).getAnimation());
        // Far enough past the splash's delay for it to start the main screen.
        idle(3500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The toolbar is read as a TextView whose text is the title.
        assertEquals("Vibration Tester", ((TextView) main.findViewById(R.id.toolbar)).getText().toString());
    }

    @Test
    public void aWindowDecorBarIsRejected() {
        var controller = Robolectric.buildActivity(MainActivity.class);
        // This theme gives the window its own action bar, and create on the main screen is
        // expected to throw IllegalStateException.
        controller.get().setTheme(android.R.style.Theme_Material_Light);
        assertThrows(IllegalStateException.class, controller::create);
    }

    @Test
    public void shortAndLongVibrateUntilTheirTimeIsUp() {
        click(R.id.btnShort);
        // The short button asks the vibrator for 500 ms.
        assertEquals(500, shadowOf(main.vibrator).getMilliseconds());
        // One millisecond before the end, the progress bar is still showing.
        idle(499);
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        // Once the screen is paused and the last millisecond has passed, the status text is
        // hidden.
        main.onPause();
        idle(1);
        assertEquals(View.GONE, main.statusText.getVisibility());
        click(R.id.btnLong);
        assertEquals(2000, shadowOf(main.vibrator).getMilliseconds());
    }

    @Test
    public void customTakesTheTypedDuration() {
        EditText field = main.findViewById(R.id.etDuration);
        // "0" and the empty field both end in the positive-duration toast; only "1500" reaches the
        // vibrator.
        for (String typed : new String[] {"0", "", "1500"}) {
            field.setText(typed);
            click(R.id.btnCustom);
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Duration must be positive", ShadowToast.getTextOfLatestToast());
        assertEquals(1500, shadowOf(main.vibrator).getMilliseconds());
    }

    @Test
    public void stopEndsTheVibration() {
        click(R.id.btnLong);
        click(R.id.btnStop);
        assertFalse(shadowOf(main.vibrator).isVibrating());
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    @Test
    public void aNewScreenReplacesTheOldBanner() {
        // Naming the banner unit lets loadBanner succeed, and the set of named units is static.
        IronSource.init(null, "key", IronSource.AD_UNIT.BANNER);
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        IronSourceBannerLayout banner = BannerHolder.banner;
        // The banner is the first child of the bottom container and has a placeholder height.
        assertSame(banner, ((FrameLayout) first.findViewById(R.id.main_bottom_banner)).getChildAt(0));
        assertTrue(banner.isShown() && banner.getMinimumHeight() > 0);
        // Opening a second main screen destroys the first screen's banner.
        var second = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(banner.isDestroyed());
        // Destroying the second screen leaves the holder empty.
        second.destroy();
        assertNull(BannerHolder.banner);
        // A kind-9 adapter hides its banner when a load fails.
        new CallbackAdapter(banner, 9).onAdLoadFailed("no fill");
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialsShowOnTheirStepsWhileReady() {
        IronSource.init(null, "key", IronSource.AD_UNIT.INTERSTITIAL);
        // Marks the interstitial ready at once, since init named its unit.
        IronSource.loadInterstitial();
        // Shown dialogs add up: the first appears on the first click, and the count stays at one
        // until step 8. The dismissal at step 4 fires the ad's close callback before then.
        for (int step = 1; step <= 8; step++) {
            click(R.id.btnShort);
            assertEquals(step < 8 ? 1 : 2, ShadowDialog.getShownDialogs().size());
            if (step == 4) {
                ShadowDialog.getLatestDialog().dismiss();
                idle(0);
            }
        }
    }

    @Test
    public void consentIsRequestedAndItsFormLoadsLater() throws Exception {
        // Two parties: the worker task waits in arriveAndAwaitAdvance until the test calls arrive,
        // so the worker stays busy while the new screen starts.
        Phaser gate = new Phaser(2);
        ((BackgroundExecutor) ConsentComponents.of(main).worker).execute(gate::arriveAndAwaitAdvance);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The screen's consent request is queued behind the blocked task, so it is still in
        // progress.
        assertTrue(activity.consentInfo.requestInProgress);
        gate.arrive();
        awaitConsentRequest();
        assertFalse(activity.consentInfo.requestInProgress);
        // The finished request left a form waiting in the manager.
        assertNotNull(forms.pendingForm.get());
        // Ten seconds of looper time let the form load reach the activity.
        idle(10000);
        assertNotNull(activity.formLoader);
    }

    @Test
    public void aFormLoadNeedsAPendingFormAndTheMainThread() throws Exception {
        awaitConsentRequest();
        // With no pending form, the load fails and ConsentCallback logs code 3.
        forms.pendingForm.set(null);
        main.loadConsentForm();
        assertEquals("3: No available form can be built.", ShadowLog.getLogsForTag("ConsentCallback").get(0).msg);
        // Called off the main thread, loadConsentForm throws IllegalStateException. runAsync
        // stores it wrapped, so handle returns the cause.
        assertTrue(CompletableFuture.runAsync(main::loadConsentForm).handle((done, e) -> e.getCause()).get() instanceof IllegalStateException);
    }

    @Test
    public void signalsGoOutAsJsonOrTheirError() {
        List<String> got = new ArrayList<>();
        SignalCollectionCallback callback = new SignalCollectionCallback() {
            public void onSignalsCollected(String signals) {
                got.add(signals);
            }

            public void onSignalsCollectionFailed(String error) {
                got.add("failed: " + error);
            }
        };
        // A non-empty map wins over the error and goes out as JSON.
        new SignalDispatchTask(0, callback, new ValuePair(0, "timeout", new HashMap<>(Map.of("a", 1)))).run();
        // No error and an empty map give the empty string.
        new SignalDispatchTask(0, callback, new ValuePair(0, null, new HashMap<>())).run();
        // Only an error with an empty map is reported as a failure.
        new SignalDispatchTask(0, callback, new ValuePair(0, "timeout", new HashMap<>())).run();
        assertEquals(List.of("{\"a\":1}", "", "failed: timeout"), got);
    }

    @Test
    public void aFormLoadsIntoItsManager() {
        FormLoader form = new FormLoader(new FormSpec("<p>"), new FormWebView(main, new WebViewClient()));
        // Kind 1 hands the form to the manager; the main looper must idle before loadedForm holds
        // it.
        new SignalDispatchTask(1, forms, form).run();
        idle(0);
        assertSame(form, forms.loadedForm.get());
    }

    @Test
    public void scriptsRunThroughEvaluateOrAJavascriptUrl() {
        // Reset before each case, so the outcome of an earlier probe does not carry over.
        JavascriptSupport.evaluateSupported = null;
        WebView view = new FormWebView(main, new WebViewClient());
        new SignalDispatchTask(2, view, "go()").run();
        assertEquals("go()", shadowOf(view).getLastEvaluatedJavascript());
        JavascriptSupport.evaluateSupported = null;
        // When evaluateJavascript throws IllegalStateException, the task falls back to loading a
        // javascript: URL.
        view = new FormWebView(main, new WebViewClient()) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                throw new IllegalStateException();
            }
        };
        new SignalDispatchTask(2, view, "go()").run();
        assertEquals("javascript:go()", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void stateIsRestored() {
        StateController controller = new StateController();
        Bundle state = new Bundle();
        // The task restores the bundle into the controller's registry and keeps the same object.
        new SignalDispatchTask(controller, state).run();
        assertSame(state, controller.registry.restoredState);
    }

    @Test
    public void aSwipeSettlesFrameByFrame() {
        View view = new View(main);
        main.setContentView(view);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.dragHelper = new DragHelper(view);
        // The scroller moves 300 px across 100 ms.
        behavior.dragHelper.scroller.startScroll(0, 0, 300, 0, 100);
        new SignalDispatchTask(behavior, view, true).run();
        // By 150 ms the view has reached 300 and no further frame is posted.
        idle(150);
        assertEquals(300, view.getLeft());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void messageListenersAreKeptByName() {
        WebView view = new WebView(main);
        WebMessageListeners messages = new WebMessageListeners();
        MessageListener listener = new MessageListener() { };
        // The map kept by the glue factory's wrapper for this view, read to check add and remove.
        Map<String, MessageListener> byName = WebViewGlue.factory.createWebView(view).listeners;
        messages.add(view, "bridge", Set.of("*"), listener);
        assertSame(listener, byName.get("bridge"));
        messages.remove(view, "bridge");
        assertTrue(byName.isEmpty());
        // Level 0 makes the feature unsupported, so remove throws; the static is then set back to
        // 1 for later tests.
        WebMessageSupport.featureLevel = 0;
        assertThrows(UnsupportedOperationException.class, () -> messages.remove(view, "bridge"));
        WebMessageSupport.featureLevel = 1;
    }

    @Test
    public void notLoadedErrorNamesItsPlacement() {
        AdRequestInfo request = new AdRequestInfo();
        request.placementId = "p1";
        request.requestId = "r1";
        GmaError error = GmaError.adNotLoaded(request);
        assertEquals("GMA", error.getDomain());
        assertArrayEquals(new Object[] {"p1", "r1", "Cannot show ad that is not loaded for placement p1"}, error.extraData);
    }

    @Test
    public void clearingEmptiesTheCache() {
        CacheViewModel model = CacheViewModel.DEFAULT_FACTORY.get();
        // One entry is put in by hand; onCleared must empty both the slot and the count.
        model.values.values[0] = "entry";
        model.values.size = 1;
        model.onCleared();
        assertEquals(0, model.values.size);
        assertNull(model.values.values[0]);
    }
}
