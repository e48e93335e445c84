package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rich media interstitial's presenter. Its listener and content view are held weakly, so an ad
 * never keeps the screen that shows it; clicks go to its state machine.
 */
public class InterstitialAd2 extends InterstitialAdPresenter {

    public final Logger logger;

    public final AppBackgroundDetector appBackgroundDetector;

    public final StateMachine<AdStateMachine.Event, AdStateMachine.State> stateMachine;

    public WeakReference<InterstitialAdPresenter.Listener> interstitialListener = new WeakReference<>(null);

    public WeakReference<RichMediaAdContentView> contentViewRef = new WeakReference<>(null);

    public final AtomicReference<RichMediaVisibilityTracker> visibilityTrackerRef = new AtomicReference<>();

    public InterstitialAd2(Logger logger, AppBackgroundDetector appBackgroundDetector,
                           StateMachine<AdStateMachine.Event, AdStateMachine.State> stateMachine) {
        this.logger = logger;
        this.appBackgroundDetector = appBackgroundDetector;
        this.stateMachine = stateMachine;
    }

    /** Listens for the content view leaving its window, to release the view and its tracker. */
    public static final class AttachStateListener {
        public final InterstitialAd2 outer;

        public AttachStateListener(InterstitialAd2 outer) {
            this.outer = outer;
        }
    }

    /** Resolves a url the ad's content asked to open. */
    public static final class UrlResolveCallback {
        public final InterstitialAd2 outer;

        public UrlResolveCallback(InterstitialAd2 outer) {
            this.outer = outer;
        }

        /** Hears the resolved url, and counts the click. */
        public static final class ResolveListener {
            public final UrlResolveCallback clickHandler;

            public ResolveListener(UrlResolveCallback clickHandler) {
                this.clickHandler = clickHandler;
            }
        }
    }
}
