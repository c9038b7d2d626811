/*
 * Gathers three callbacks in one class. Running it and closing an interstitial both ask IronSource
 * to load the next interstitial. Each call to get builds a new CacheViewModel.
 */
package callbacks;

import com.ironsource.mediationsdk.IronSource;
import javax.inject.Provider;
import viewmodel.CacheViewModel;

/**
 * Each kind has its method: 4 ends a consent request, 5 hears interstitials, 15 makes view models.
 */
public final class SimpleCallback implements Runnable, IronSource.LevelPlayInterstitialListener, Provider<CacheViewModel> {
    /**
     * The kind is not kept, so every instance behaves the same whatever number it is given.
     */
    public SimpleCallback(int kind) {
    }

    @Override
    public void run() {
        IronSource.loadInterstitial();
    }

    @Override
    public void onAdClosed() {
        IronSource.loadInterstitial();
    }

    @Override
    public CacheViewModel get() {
        return new CacheViewModel();
    }
}
