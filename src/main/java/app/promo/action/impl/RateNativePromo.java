package app.promo.action.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import app.logging.PromoLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;

import s.o.b.f.a.h.p;

/**
 * Shows the platform's native review flow. Every failure path reports PROMO_FAILED_TO_SHOW and
 * logs the cause.
 */
public final class RateNativePromo extends PromoBase<promo.impl.RateRequestPromo> {
    private static final String LOG_TAG = "RateRequestNativePromo";
    public static final Companion Companion = new Companion(null);
    public final Handler handler;
    public final PromoLogger logger;
    public Long shownAtMillis;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public RateNativePromo(promo.impl.RateRequestPromo config, String relatedCampaignId, PromoLogger logger) {
        super(config, relatedCampaignId);
        this.logger = logger;
        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper, so the timeout runnable runs on the main thread.
        this.handler = new Handler(mainLooper);
    }

    public static final void onRequestError(RateNativePromo promo, Throwable throwable) {
        promo.notifyFailedToShow();
        promo.logger.logException(LOG_TAG, throwable);
    }

    @Override
    public void show(final Activity activity) {
        // set once the timeout fires, so a late review callback is ignored
        final boolean[] timeout = new boolean[] {false};
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public final void run() {
                timeout[0] = true;
                RateNativePromo.onRequestError(RateNativePromo.this, new IllegalStateException("Request review flow timeout"));
            }
        };
        // Gives the review request 5000 ms. Once the request completes, the timeout is removed, so
        // the launch phase has no time limit.
        this.handler.postDelayed(timeoutRunnable, 5000L);
        final s.o.b.f.a.f.a_2 reviewManager = s.o.b.e.b.b.w(activity);
        p requestTask = reviewManager.b();
        s.o.b.f.a.h.a_2 completeListener = new s.o.b.f.a.h.a_2<ReviewInfo>() {
            @Override
            public final void a(p<ReviewInfo> task) {
                if (timeout[0]) {
                    return;
                }
                RateNativePromo.this.handler.removeCallbacks(timeoutRunnable);
                if (task.h()) {
                    ReviewInfo info = task.g();
                    // Recorded before the launch so ReviewSuccessListener can measure how long the
                    // flow stayed up.
                    RateNativePromo.this.shownAtMillis = System.currentTimeMillis();
                    p<Void> launchTask = reviewManager.a(activity, info);
                    ReviewSuccessListener successListener = new ReviewSuccessListener<>(RateNativePromo.this);
                    Executor executor = s.o.b.f.a.h.d.a;
                    launchTask.c(executor, successListener);
                    launchTask.b(executor, new ReviewFailureListener(RateNativePromo.this));
                } else {
                    RateNativePromo.onRequestError(RateNativePromo.this, task.f());
                }
            }
        };
        Executor executor = s.o.b.f.a.h.d.a;
        requestTask.b.a(new s.o.b.f.a.h.f<>(executor, completeListener));
        requestTask.e();
    }
}
