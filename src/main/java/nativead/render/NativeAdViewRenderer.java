/*
 * Binds a native ad's assets to a host NativeAdView and wires up its click, impression and privacy
 * behaviour. The nativeAd field must be assigned before any method other than addTo or dispose is
 * called, because those methods read its response and state machine. Impression tracking
 * dispatches IMPRESSION into the ad's state machine from a pre-draw listener. Click wiring depends
 * on a check of that state machine's current state. Rich media is posted to the view with a
 * RichMediaCallback that points back to this renderer. Every tracker and subscription collected in
 * disposables is released by dispose.
 */
package nativead.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdView;
import com.smaato.sdk.nativead.R;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Disposables;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.view.dispose.PreDrawDisposable;
import sdk.ads.core.util.CollectionDisposable;
import sdk.ui.OrientationUtils;

public class NativeAdViewRenderer implements NativeAdRenderer, Disposable {

    public final ImageLoader imageLoader;
    public final LinkHandler linkHandler;
    public final IntentLauncher intentLauncher;
    public final BeaconTracker beaconTracker;
    public final RendererListener listener;

    /**
     * Not set by the constructor; it is public and must be assigned by the caller, otherwise the
     * asset and state reads throw NullPointerException.
     */
    public NativeAd nativeAd;
    /**
     * Collects the impression trackers created here and the beacon subscriptions added by
     * RichMediaCallback.
     */
    public final Disposables disposables = new Disposables();

    public NativeAdViewRenderer(ImageLoader imageLoader,
                                LinkHandler linkHandler,
                                IntentLauncher intentLauncher,
                                BeaconTracker beaconTracker,
                                RendererListener listener) {
        this.imageLoader = imageLoader;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.beaconTracker = beaconTracker;
        this.listener = listener;
    }

    @Override
    public void addTo(Collection collection) {
        CollectionDisposable.$default$addTo(this, collection);
    }

    @Override
    public NativeAdAssets getAssets() {
        return nativeAd.response().assets();
    }

    @Override
    public void registerForClicks(Iterable<? extends View> views) {
        Objects.requireNonNull(views, "'views' specified as non-null is null");

        // Listeners are attached only when the current state's a(IMPRESSED) check passes.
        // Otherwise the call returns silently, and the views get no click handling from it.
        if (!nativeAd.states().currentState().a(NativeAd.b.IMPRESSED)) {
            return;
        }

        for (View view : views) {
            // Each view gets its own ClickListener bound to this renderer. setClickable makes
            // views that are not clickable by default respond to taps.
            view.setOnClickListener(new ClickListener(this));
            view.setClickable(true);
        }
    }

    @Override
    public void registerForClicks(View... views) {
        Objects.requireNonNull(views, "'views' specified as non-null is null");
        // The array is wrapped as a list and sent through the Iterable overload, so the same state
        // check applies.
        registerForClicks(Arrays.asList(views));
    }

    @Override
    public void registerForImpression(View view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");
        final Class<NativeAdViewRenderer> rendererClass = NativeAdViewRenderer.class;
        // Static injection runs under the class lock, so concurrent calls inject one at a time.
        synchronized (rendererClass) {
            AndroidsInjector.injectStatic(rendererClass);
        }
        // The impression is dispatched on the first pre-draw pass that finds the view shown.
        final PreDrawDisposable impressionTracker = new PreDrawDisposable(view, tracker -> {
            if (view.isShown()) {
                // The tracker is disposed before the dispatch, so the dispatch is tied to the
                // first visible pass.
                tracker.dispose();
                nativeAd.states().dispatch(NativeAd.a_2.IMPRESSION);
            }
        });
        view.getViewTreeObserver().addOnPreDrawListener(impressionTracker);
        // The same object also listens for attach and detach events on the view.
        view.addOnAttachStateChangeListener(impressionTracker);
        // Adding the tracker to disposables means disposing the renderer also ends it, even if the
        // view was never shown.
        impressionTracker.addTo(disposables);
    }

    @Override
    public void renderInView(NativeAdView view) {
        Objects.requireNonNull(view, "'view' specified as non-null is null");

        NativeAdAssets assets = nativeAd.response().assets();

        OrientationUtils.setText(view.titleView(), assets.title());
        OrientationUtils.setText(view.textView(), assets.text());
        OrientationUtils.setText(view.sponsoredView(), assets.sponsored());
        OrientationUtils.setText(view.ctaView(), assets.cta());

        final View ratingView = view.ratingView();
        final Double rating = assets.rating();
        // The rating is applied only when both the slot and the value exist. A slot that is not a
        // RatingBar only logs a warning.
        if (ratingView != null && rating != null) {
            if (ratingView instanceof RatingBar) {
                final RatingBar ratingBar = (RatingBar) ratingView;
                // The Double is narrowed for RatingBar; for example, 4.5 becomes 4.5f.
                ratingBar.setRating(rating.floatValue());
            } else {
                Logger.w("Attempted to set rating to non RatingBar view.");
            }
        }

        OrientationUtils.loadImage(imageLoader, view.iconView(), assets.icon());

        // A null or empty image list skips the media slot entirely, as does a missing media view.
        if (assets.images() != null && !assets.images().isEmpty()) {
            final View mediaView = view.mediaView();
            final List<NativeAdAssets.Image> images = assets.images();
            if (mediaView != null) {
                // With three images, for example, a warning is logged, images.get(0) goes into
                // mediaView, and the other two are not shown.
                if (images.size() > 1) {
                    Logger.w("Multiple images rendering does not supported yet.");
                }
                // only the first image is rendered
                if (!images.isEmpty()) {
                    OrientationUtils.loadImage(imageLoader, mediaView, images.get(0));
                }
            }
        }

        if (assets.mraidJs() != null && !assets.mraidJs().isEmpty() && nativeAd != null) {
            final View richMediaView = view.richMediaView();
            final String mraidJs = assets.mraidJs();
            final RichMediaCallback callback = new RichMediaCallback(this);
            // A missing slot, or one that is not a FrameLayout, throws with its simple class name
            // or "null". This aborts the rest of the method, including the privacy icon.
            if (richMediaView == null || !(richMediaView instanceof FrameLayout)) {
                throw new IllegalArgumentException("Cannot render rich media ad in view of type "
                        + (richMediaView != null ? richMediaView.getClass().getSimpleName() : "null"));
            }
            final Context context = richMediaView.getContext();
            // Posting defers the rich media render to the view's message queue instead of running
            // it inside this call.
            richMediaView.post(new RichMediaRenderTask(context, mraidJs, richMediaView, callback));
        }

        final View privacyView = view.privacyView();
        final String privacyUrl = nativeAd.response().privacyUrl();
        // One PrivacyAction is shared by whichever privacy icon gets created.
        final PrivacyAction privacyAction = new PrivacyAction(this);
        // TextUtils.isEmpty treats both null and "" as empty, so no icon is set up without a
        // privacy URL.
        if (privacyView != null && !TextUtils.isEmpty(privacyUrl)) {
            if (privacyView instanceof ImageView) {
                final ImageView privacyIcon = (ImageView) privacyView;
                // Colour 0 is fully transparent, so only the privacy drawable shows.
                privacyIcon.setBackgroundColor(0);
                privacyIcon.setImageResource(R.drawable.smaato_sdk_native_ic_privacy);
                privacyIcon.setOnClickListener(new PrivacyClickListener(privacyAction, privacyUrl));
                privacyIcon.setClickable(true);
            } else if (privacyView instanceof ViewGroup) {
                // a container gets a new icon button added to it
                final ImageView privacyIcon = new ImageButton(privacyView.getContext());
                privacyIcon.setBackgroundColor(0);
                privacyIcon.setImageResource(R.drawable.smaato_sdk_native_ic_privacy);
                privacyIcon.setOnClickListener(new PrivacyClickListener(privacyAction, privacyUrl));
                privacyIcon.setClickable(true);
                ((ViewGroup) privacyView).addView(privacyIcon);
            } else {
                // Any other view type only logs a warning and is left unchanged.
                Logger.w("Attempted to render privacy icon on unknown view (%s).", privacyView);
            }
        }
    }

    @Override
    public void dispose() {
        // Releases everything added to disposables. The ad, listener and other dependencies stay
        // referenced.
        disposables.dispose();
    }
}
