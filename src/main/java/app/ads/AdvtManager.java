/*
 * Coordinates ads of three types through one AdvtPool per type. It becomes the listener of each ad
 * it loads and rebroadcasts the events it receives to a broadcaster that starts with an analytics
 * listener and a fullscreen impression tracker. requestAdvt queues requests until initialized is
 * true, fails them when the pool or config disables the type, and otherwise loads the pool's
 * current ad. A load failure either advances the pool and retries at once or schedules a retry on
 * the main thread 15 seconds later. Persisted counters track interstitial and fullscreen
 * impressions.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import app.ads.config.AdConfig;
import app.advt.event.AnalyticsAdListener;
import app.advt.event.EventLogger;
import app.advt.event.FullScreenImpressionTracker;
import app.advt.storage.CounterStore;
import app.advt.storage.SharedPrefsCounterStore;
import app.prefs.holder.PreferencesHolder;

public class AdvtManager extends AdvtListener {
	public final AdListenerBroadcaster listeners;
	/**
	 * Needs a pool for every type in use: canShow, getCurrentAdvt and showBanner call pools.get
	 * without a null check. checkAvailable guards the public request and show entry points.
	 */
	public final Map<AdvtType, AdvtPool> pools;
	/**
	 * Must be set before any call reaches canShow, which reads config.getConfig(type).enabled.
	 */
	public AdConfig config;
	public final CounterStore storage;
	public final Identifiable versionProvider;

	public final Handler handler;
	/**
	 * Holds delayed retries until they run, and each one removes itself when run. While
	 * retryEnabled is false they are stored but not posted.
	 */
	public final List<Runnable> pendingRunnables;
	/**
	 * Requests made before initialization, kept in arrival order.
	 */
	public final Queue<AdvtLoadingRequest> pendingRequests;

	public boolean initialized = false;
	public boolean retryEnabled = false;
	public boolean paused;
	/**
	 * Set by showBanner. Once it is true, every AdContainer that finishes loading calls showBanner
	 * again.
	 */
	public boolean bannerEnabled;
	/**
	 * Holds the last params requested for interstitials and banners. getAdvtParams returns them
	 * for reloads and retries.
	 */
	public Advt.AdvtParams interstitialParams;
	public Advt.AdvtParams bannerParams;

	public AdvtManager(final Context context, final Identifiable versionProvider, final EventLogger eventLogger) {
		this.pools = new HashMap<AdvtType, AdvtPool>();
		this.listeners = new AdListenerBroadcaster();
		this.handler = new Handler(Looper.getMainLooper());
		this.pendingRunnables = new ArrayList<Runnable>();
		this.pendingRequests = new LinkedList<AdvtLoadingRequest>();
		this.storage = new SharedPrefsCounterStore(context);
		this.versionProvider = versionProvider;
		this.viewSize = new Point(0, 0);

		this.listeners.addListener(new AnalyticsAdListener(eventLogger));
		this.listeners.addListener(new FullScreenImpressionTracker(eventLogger, new PreferencesHolder(storage)));

		// Runs at construction, so the interstitial counter is zeroed before any show if the
		// version id changed since the last stored value.
		this.checkAppVersion();
	}
	@Override
	public void onAdClicked(final Advt advt) {
		super.onAdClicked(advt);
		listeners.onAdClicked(advt);
	}

	@Override
	public void onAdClosed(final Advt advt) {
		super.onAdClosed(advt);

		final AdvtType advtType = advt.advtType;

		// reload the advt after it's been closed if it asks for it
		if (advt instanceof PermissionGatedAd) {

			final PermissionGatedAd rewardedVideo = (PermissionGatedAd) advt;
			// The reload is tagged with the source name "reload_on_close". getAdvtParams returns
			// null for any type other than banner or interstitial.
			if (rewardedVideo.autoLoad) {
				requestNamedAdvt(advtType, "reload_on_close", this.getAdvtParams(advtType));
			}
		}
		listeners.onAdClosed(advt);
	}

	@Override
	public void onAdFailedToLoad(final Advt advt, final AdvtError advtError) {
		super.onAdFailedToLoad(advt, advtError);
		final AdvtType advtType = advt.advtType;

		// Branch choice: an ad that cannot retry, for a type that is still enabled, hands over to
		// the next pool entry with an immediate request. Otherwise a delayed retry is built,
		// unless the type is rewarded or the error is AdvtNotActiveError. E.g. a banner with
		// canRetry true that fails with NoAdsError is requested again after 15000 ms, but only
		// when retryEnabled is true.
		if (!advt.canRetry && canShow(advtType)) {
			// advance to the next advt after it's been failed to load
			pools.get(advtType).advance();

			// make one more attempt to load the next advt right away
			requestAdvt(advtType, advt.getLoadingSource(), this.getAdvtParams(advtType));
		} else {
			// rewarded videos and inactive advts are not retried
			if (advtType != AdvtType.REWARDED_VIDEO && advtError != AdvtError.AdvtNotActiveError.INSTANCE) {
				final AdvtLoadingRequest request = new AdvtLoadingRequest(advtType, advt.getLoadingSource(), this.getAdvtParams(advtType));
				final DeferredRequest deferredRequest = new DeferredRequest(request);

				this.pendingRunnables.add(deferredRequest);
				if (retryEnabled) {
					handler.postDelayed(deferredRequest, 15000L);
				}
			}
		}

		// A banner failure refreshes viewSize from the banner view's current dimensions.
		if (advtType == AdvtType.BANNER
						&& advt instanceof AdContainer) {
			this.updateViewSize((AdContainer) advt, null);
		}

		// notify listeners that advt failed to load
		listeners.onAdFailedToLoad(advt, advtError);
	}

	@Override
	public void onAdFailedToShow(final Advt advt, final AdvtError advtError) {
		super.onAdFailedToShow(advt, advtError);

		// notify listeners that advt failed to show
		listeners.onAdFailedToShow(advt, advtError);
	}

	@Override
	public void onAdLoaded(final Advt advt) {
		super.onAdLoaded(advt);

		// Any loaded AdContainer makes showBanner redisplay the pool's current banner, once
		// banners have been shown before, even when the ad that loaded is not the current one.
		if (advt instanceof AdContainer) {
			final AdContainer container = (AdContainer) advt;

			if (bannerEnabled) {
				showBanner();
			}
		}

		// notify listeners that ad finished loading
		listeners.onAdLoaded(advt);
	}

	@Override
	public void onAdOpened(final Advt advt) {
		// Counters are updated on open rather than on the show request, so a failed show does not
		// count. The interstitial counter is what showAdvt compares against the configured limit.
		super.onAdOpened(advt);

		// increase shown interstitial counts
		if (advt.advtType == AdvtType.INTERSTITIAL) {
			((SharedPrefsCounterStore) storage).setInterstitialCounter(
							((SharedPrefsCounterStore) storage).getInterstitialCounter() + 1);
		}

		// increase shown fullscreen ads count
		if (advt.advtType == AdvtType.INTERSTITIAL
						|| advt.advtType == AdvtType.REWARDED_VIDEO) {
			((SharedPrefsCounterStore) storage).setFullscreenAdvtCounter(
											((SharedPrefsCounterStore) storage).getFullscreenAdvtCounter() + 1);
		}

		// notify listeners that advt is shown to the user
		listeners.onAdOpened(advt);
	}

	@Override
	public void onAdRequest(final Advt advt) {
		super.onAdRequest(advt);
		listeners.onAdRequest(advt);
	}

	/**
	 * Resets every ad in every pool but leaves pool indexes and enabled flags unchanged.
	 */
	public void resetAll() {
		for (Map.Entry<AdvtType, AdvtPool> entry : pools.entrySet()) {
			for (Advt advt : entry.getValue().advts) {
				advt.reset();
			}
		}
	}

	/**
	 * Throws IllegalStateException when the type has no pool or an empty one. This check is what
	 * keeps the later pools.get and index lookups from failing.
	 */
	public final void checkAvailable(final AdvtType advtType) {
		if (!hasAdvts(advtType)) {
			throw new IllegalStateException("Have no " + advtType.name() + ", call #addAdvt(Advt) or"
							+ "#addAllAdvt(Advts...) first");
		}
	}

	public final Advt.AdvtParams getAdvtParams(final AdvtType advtType) {
		if (advtType == AdvtType.BANNER) {
			return bannerParams;
		} else if (advtType == AdvtType.INTERSTITIAL) {
			return interstitialParams;
		}

		return null;
	}

	public final boolean hasAdvts(final AdvtType advtType) {
		final AdvtPool pool = pools.get(advtType);
		return pool != null && !pool.advts.isEmpty();
	}

	/**
	 * Both the pool flag and the config flag must be true. A missing pool or config throws
	 * NullPointerException.
	 */
	public final boolean canShow(final AdvtType advtType) {
		boolean result;
		result = pools.get(advtType).enabled
						&& config.getConfig(advtType).enabled;

		return result;
	}

	public void requestAdvt(final AdvtType advtType, final Advt.LoadingSource loadingSource, final Advt.AdvtParams params) {
		checkAvailable(advtType);

		// Before initialization the request is only queued: the enabled check and the source
		// stamping are skipped.
		if (!initialized) {
			pendingRequests.add(new AdvtLoadingRequest(advtType, loadingSource, params));
			return;
		}

		// A disabled type reports AdvtNotActiveError through onAdFailedToLoad, which notifies
		// listeners and, for that error, schedules no retry.
		if (!canShow(advtType)) {
			onAdFailedToLoad(
							this.getCurrentAdvt(advtType),
							AdvtError.AdvtNotActiveError.INSTANCE
			);

			return;
		}

		// The source is stamped on the current ad before dispatch, so a later load failure can
		// reuse it for its retry request.
		this.getCurrentAdvt(advtType).setLoadingSource(loadingSource);

		switch (advtType) {
			case INTERSTITIAL: {
				// Stored so that getAdvtParams can supply these params to later retries and
				// reloads.
				this.interstitialParams = params;
				this.loadAdvt(advtType, loadingSource, params);
				break;
			}

			case REWARDED_VIDEO: {

				final Advt rewardedVideo = this.getCurrentAdvt(advtType);

				// The rewarded path skips loadAdvt. It notifies the ad's own listener, not the
				// broadcaster, and then shows the ad with null params. If the ad is not ready, it
				// reports AdvtNotActiveError.
				if (rewardedVideo.ready) {
					final AdvtListener listener = rewardedVideo.listener;

					if (listener != null) {
						listener.onAdRequest(rewardedVideo);
					}

					rewardedVideo.show(null);
				} else {
					rewardedVideo.notifyLoadFailed(AdvtError.AdvtNotActiveError.INSTANCE);
				}

				break;
			}

			case BANNER: {
				this.bannerParams = params;
				this.loadAdvt(advtType, loadingSource, params);
				break;
			}
		}
	}

	/**
	 * Wraps the name in a DefinedSource, e.g. "reload_on_close" gives a source whose getSourceName
	 * returns that string.
	 */
	public void requestNamedAdvt(
					final AdvtType advtType,
					final String value,
					final Advt.AdvtParams advtParams) {
		requestAdvt(
						advtType,
						new Advt.LoadingSource.DefinedSource(value),
						advtParams
		);
	}

	/**
	 * Requests loading of the current {@code Ad}
	 *
	 * @param advtParams {@code Ad} params object
	 */
	public final void loadAdvt(final AdvtType advtType, final Advt.LoadingSource loadingSource, final Advt.AdvtParams advtParams) {
		// Reads the pool's index at call time, so an advance made between calls changes which ad
		// is used.
		final Advt advt = this.getCurrentAdvt(advtType);

		// advt should be in ready state in order to be loaded
		if (advt.ready) {

			// set listener
			advt.listener = this;

			if (advt.ready) {
				// notify observers about the advt delivery request
				super.onAdRequest(advt);

				// pass extra notification to listeners
				listeners.onAdRequest(advt);

				// request load on advt
				advt.show(advtParams);
			} else {
				advt.notifyLoadFailed(AdvtError.AdvtNotActiveError.INSTANCE);
			}

		} else if (!advt.canRetry) {
			// if advt is not ready and can't be retried
			// move to the next advt and proceed
			final AdvtPool pool = pools.get(advtType);
			// Advances, then requests again only if some entry is ready or retryable. Without this
			// check, a pool where every ad is unready and not retryable would recurse through
			// requestAdvt without end.
			pool.advance();
			if (hasLoadableAdvt(pool)) {
				requestAdvt(advtType, loadingSource, advtParams);
			}
		}
	}

	/**
	 * Returns true as soon as any entry, the current one included, is ready or retryable.
	 */
	private boolean hasLoadableAdvt(final AdvtPool pool) {
		for (Advt candidate : pool.advts) {
			if (candidate.ready || candidate.canRetry) {
				return true;
			}
		}
		return false;
	}

	public void removeListener(final AdvtListener listener) {
		listeners.listeners.remove(listener);
	}

	/**
	 * Has no bounds or null check: the pool must exist and hold more ads than its index.
	 */
	public final Advt getCurrentAdvt(final AdvtType advtType) {
		final AdvtPool advtPool = pools.get(advtType);
		return advtPool.advts.get(advtPool.index.get());
	}

	/**
	 * Shows the current (currently loaded) {@code Ad}
	 */
	public void showAdvt(final AdvtType advtType, final Activity activity, final String value) {
		final Advt.LoadingSource source = new Advt.LoadingSource.DefinedSource(value);
		checkAvailable(advtType);

		// update stored app version if needed
		checkAppVersion();

		// onAdStart goes only to the broadcaster and fires before any check, so it is sent even
		// when the show then fails.
		listeners.onAdStart(this.getCurrentAdvt(advtType));

		// fail if sdk is not initialized
		if (!initialized) {
			final Advt advt = this.getCurrentAdvt(advtType);
			// The not-initialized and disabled failures go straight to the base logger and the
			// broadcaster.
			super.onAdFailedToShow(advt, AdvtError.SdkNotInitializedError.INSTANCE);
			listeners.onAdFailedToShow(advt, AdvtError.SdkNotInitializedError.INSTANCE);

			return;
		}

		if (!canShow(advtType)) {
			final Advt advt = this.getCurrentAdvt(advtType);
			super.onAdFailedToShow(advt, AdvtError.AdvtNotActiveError.INSTANCE);
			listeners.onAdFailedToShow(advt, AdvtError.AdvtNotActiveError.INSTANCE);
			return;
		}

		// shownSource records the name the show was requested under, kept apart from
		// loadingSource.
		this.getCurrentAdvt(advtType).shownSource = source;

		switch (advtType) {
			case INTERSTITIAL: {
				final Advt interstitial = this.getCurrentAdvt(advtType);

				final int impressionStored = ((SharedPrefsCounterStore) storage).getInterstitialCounter();
				final int config = this.config.interstitialConfig.intervalSeconds;
				int limit = config;

				// -1 means unlimited, any other negative value allows no impressions
				if (config == -1) {
					limit = Integer.MAX_VALUE;
				} else if (config < 0) {
					limit = 0;
				}

				// E.g. a configured value of 3 with 3 stored impressions fails with
				// ImpressionLimitError, while -1 raises the limit to Integer.MAX_VALUE.
				if (impressionStored >= limit) {
					super.onAdFailedToShow(interstitial, AdvtError.ImpressionLimitError.INSTANCE);
					listeners.onAdFailedToShow(interstitial, AdvtError.ImpressionLimitError.INSTANCE);
				} else {
					interstitial.display(activity);
				}

				break;
			}

			case REWARDED_VIDEO: {
				final Advt rewardedVideo = this.getCurrentAdvt(advtType);
				rewardedVideo.display(activity);
				break;
			}

			case BANNER: {
				this.showBanner();
				break;
			}
		}
	}

	/**
	 * Every banner pool entry must be an AdContainer, because the casts below throw
	 * ClassCastException otherwise. Also sets bannerEnabled, so later banner loads call this
	 * method again.
	 */
	public final void showBanner() {
		final AdvtType advtType = AdvtType.BANNER;
		bannerEnabled = true;

		final int index = pools.get(advtType).index.get();
		final int length = pools.get(advtType).advts.size();

		// Hides every non-current banner that has a view and zeroes its cached width and height.
		for (int i = 0; i < length; i++) {
			if (index != i) {
				final AdContainer previousBanner = (AdContainer) pools.get(advtType).advts.get(i);
				final View view = previousBanner.getView();

				if (view != null) {
					// hide other banners and reset their cached size
					view.setVisibility(View.GONE);
					if (previousBanner.cachedWidth != 0 || previousBanner.cachedHeight != 0) {
						previousBanner.cachedWidth = 0;
						previousBanner.cachedHeight = 0;
					}
				}
			}
		}

		final AdContainer currentBanner =
						(AdContainer) pools.get(advtType).advts.get(index);

		if (currentBanner != null) {
			// Uses the banner's own activity. If that activity is gone, the banner is not
			// displayed, but the size listener is still attached.
			final Activity activity = currentBanner.activityRef.get();

			if (activity != null) {
				currentBanner.display(activity);
			}

			final View view = currentBanner.getView();
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					AdvtManager.this.updateViewSize(currentBanner, null);
				}
			};

			// The size is read on the next pre-draw pass, after layout has given the view its
			// dimensions. getView must return non-null here.
			view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, runnable, view));
		}
	}

	/**
	 * Checks if app version has changed, updates stored version and resets the interstitial counter if needed
	 */
	public final void checkAppVersion() {

		// The stored session number holds the last seen version id, and any change zeroes the
		// interstitial counter. E.g. stored 41 with id 42 leaves the stored value at 42 and the
		// counter at 0.
		final int versionId = versionProvider.getId();

		final SharedPrefsCounterStore advtStorage = (SharedPrefsCounterStore) storage;
		if (advtStorage.getSessionNumberCounter() != versionId) {
			advtStorage.setSessionNumberCounter(versionId);
			advtStorage.setInterstitialCounter(0);
		}
	}

	/**
	 * Copies the view's width and height, clamped to zero or more, into the shared viewSize. A
	 * null view leaves viewSize unchanged.
	 */
	public void updateViewSize(
					final AdContainer advt,
					final AdContainer.Listener loadCallback) {
		final View view = advt.getView();

		if (view != null) {
			final int width = Math.max(0, view.getWidth());
			final int height = Math.max(0, view.getHeight());
			final boolean willBeAutoResized = bannerEnabled;

			viewSize.set(width, height);
		}
	}

	/**
	 * Delayed retry that replays its request through requestAdvt, so the initialization and
	 * enabled checks apply again at run time. It then removes itself from pendingRunnables.
	 */
	public class DeferredRequest implements Runnable {
		public AdvtLoadingRequest request;

		public DeferredRequest(final AdvtLoadingRequest request) {
			this.request = request;
		}

		@Override
		public void run() {
			requestAdvt(request.advtType, request.loadingSource, request.advtParams);
			pendingRunnables.remove(this);
		}
	}

	/**
	 * Last measured banner view size. It starts at 0x0 and is overwritten in place by
	 * updateViewSize.
	 */
	public final Point viewSize;
}
