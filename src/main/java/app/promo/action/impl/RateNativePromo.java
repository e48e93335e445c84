/*
 * Shows the Play in-app review flow for a rate request. show posts a 5-second timeout on a
 * main-looper handler, requests the review flow, and on success records the launch time and
 * launches it; ReviewSuccessListener and ReviewFailureListener then judge the launch. Every
 * failure path goes through onRequestError, which dispatches PROMO_FAILED_TO_SHOW and logs the
 * throwable.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import app.logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RateNativePromo extends PromoBase<promo.impl.RateRequestPromo> {
    private static final String LOG_TAG = "RateRequestNativePromo";
    public static final Companion Companion = new Companion(null);
    /**
     * The timeout runs on this main-thread handler and the task callbacks on
     * TaskExecutors.MAIN_THREAD, so the shared timeout flag is only touched on the main thread.
     */
    public final Handler handler;
    public final Logger2 logger;
    /**
     * Null until a review request succeeds; ReviewSuccessListener measures display time from it.
     */
    public Long shownAtMillis;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public RateNativePromo(promo.impl.RateRequestPromo config, String relatedCampaignId, Logger2 logger) {
        super(config, relatedCampaignId);
        this.logger = logger;
        Looper mainLooper = Looper.getMainLooper();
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
        this.handler.postDelayed(timeoutRunnable, 5000L);
        final ReviewManager reviewManager = s.o.b.e.b.b.w(activity);
        Task<ReviewInfo> requestTask = reviewManager.requestReviewFlow();
        OnCompleteListener<ReviewInfo> completeListener = new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> task) {
                // Example: a request finishing at 6000 ms finds the flag set and does nothing,
                // since the timeout already reported failure; one finishing at 2000 ms cancels the
                // timeout below.
                if (timeout[0]) {
                    return;
                }
                // The timeout covers only the request; launchReviewFlow has no time limit here.
                RateNativePromo.this.handler.removeCallbacks(timeoutRunnable);
                if (task.isSuccessful()) {
                    ReviewInfo info = task.getResult();
                    // Stamped just before launching, so the measured duration includes the launch
                    // itself.
                    RateNativePromo.this.shownAtMillis = System.currentTimeMillis();
                    Task<Void> launchTask = reviewManager.launchReviewFlow(activity, info);
                    ReviewSuccessListener successListener = new ReviewSuccessListener<>(RateNativePromo.this);
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    launchTask.addOnSuccessListener(executor, successListener);
                    launchTask.addOnFailureListener(executor, new ReviewFailureListener(RateNativePromo.this));
                } else {
                    RateNativePromo.onRequestError(RateNativePromo.this, task.getException());
                }
            }
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        requestTask.addOnCompleteListener(executor, completeListener);
    }
}
