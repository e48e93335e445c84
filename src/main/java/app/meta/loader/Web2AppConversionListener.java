/*
 * Wraps an AppsFlyer conversion listener: failure and app-open callbacks go straight to the
 * delegate, while a successful conversion is first turned into a Web2AppData, may trigger a
 * revenue request through the collector, has its revenue and data stored, and only then is
 * forwarded to the delegate. The context is held weakly and read once per request. lastMediaSource
 * is shared across calls, so a conversion whose media source repeats the last requested one skips
 * the collector and goes straight to the finish step.
 */
package app.meta.loader;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.util2.Helpers;
import app.meta.model.LtvMetadata;
import app.meta.model.RevenueCallback;
import app.meta.model.RevenueCollector;
import app.meta.model.Web2AppData;
import app.meta.model.Web2AppRepository;
import s.a.web2app.storage.Web2AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Web2AppConversionListener implements AppsFlyerConversionListener {

    /**
     * Held weakly so this listener does not keep the context alive; it is read only when a revenue
     * request is about to be made.
     */
    public final WeakReference<Context> contextRef;
    /**
     * A Web2AppPreferences built from the same context; it receives decrypted revenue and, on
     * first launch with a chosen token, the Web2AppData.
     */
    public final Web2AppRepository storage;
    public final AppsFlyerConversionListener delegate;
    public final RevenueCollector revenueCollector;
    /**
     * Gates log; it starts false, so nothing is written until a caller sets it.
     */
    public boolean debug;
    /**
     * Media source of the most recent collector request; it starts empty and is changed only just
     * before a request is sent.
     */
    public String lastMediaSource;

    /**
     * Only the context is kept weakly; each listener gets its own MetaLoader as collector and its
     * own storage object.
     */
    public Web2AppConversionListener(Context context, AppsFlyerConversionListener appConversionListener) {
        Intrinsics.g(context, "context");
        Intrinsics.g(appConversionListener, "appConversionListener");
        delegate = appConversionListener;
        this.contextRef = new WeakReference<>(context);
        storage = new Web2AppPreferences(context);
        revenueCollector = new MetaLoader();
        lastMediaSource = "";
    }

    /**
     * Failure and app-open callbacks pass to the delegate unchanged; only conversion success is
     * intercepted.
     */
    @Override
    public void onAttributionFailure(String s) {
        delegate.onAttributionFailure(s);
    }

    @Override
    public void onConversionDataFail(String s) {
        delegate.onConversionDataFail(s);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        delegate.onAppOpenAttribution(map);
    }

    /**
     * Every lookup tolerates a null map, and a missing or non-string media_source, store_country
     * or campaign falls back to "unknown", so Web2AppData always receives non-null strings.
     */
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        boolean isFirstLaunch = Intrinsics.c(conversionData != null ? conversionData.get("is_first_launch") : null, Boolean.TRUE);
        boolean isNotOrganics = !Intrinsics.c(conversionData != null ? conversionData.get("af_status") : null, "Organic");
        Object mediaSourceValue = conversionData != null ? conversionData.get("media_source") : null;
        String mediaSource = mediaSourceValue instanceof String ? (String) mediaSourceValue : null;
        if (mediaSource == null) {
            mediaSource = "unknown";
        }
        Object storeCountryValue = conversionData != null ? conversionData.get("store_country") : null;
        String storeCountry = storeCountryValue instanceof String ? (String) storeCountryValue : null;
        if (storeCountry == null) {
            storeCountry = "unknown";
        }
        Object campaignValue = conversionData != null ? conversionData.get("campaign") : null;
        String campaign = campaignValue instanceof String ? (String) campaignValue : null;
        if (campaign == null) {
            campaign = "unknown";
        }
        // The token sits in an ObjectRef so the local CollectionCallback can read it in finish; it
        // stays empty unless the branch below picks a value.
        ObjectRef ref = new ObjectRef();
        ref.element = "";
        // A token is picked only when both flags above hold; otherwise data carries the empty
        // token that finish tests before saving.
        if (isFirstLaunch && isNotOrganics) {
            Object deepLinkValue = conversionData != null ? conversionData.get("deep_link_value") : null;
            String deepToken = deepLinkValue instanceof String ? (String) deepLinkValue : null;
            Object fbToken = conversionData != null ? conversionData.get("fb_token") : null;
            String token = fbToken instanceof String ? (String) fbToken : null;

            // The deep link value wins over the Facebook token
            if (!(deepToken == null || deepToken.length() == 0)) {
                ref.element = deepToken;
            } else if (!(token == null || token.length() == 0)) {
                ref.element = token;
            }
        }
        // Built before any request, so the same object is passed to the collector and later saved
        // by finish.
        final Web2AppData data = new Web2AppData((String) ref.element, mediaSource, campaign, storeCountry);
        // One instance per conversion; both callback outcomes end in finish, so the delegate hears
        // about the conversion whenever the collector calls back.
        final class CollectionCallback implements RevenueCallback {

            @Override
            public void onCollected(LtvMetadata meta) {
                Intrinsics.g(meta, "meta");
                Web2AppConversionListener.this.log("Af revenue metadata collected : " + meta);

                // Passed to decrypt as its error listener, so decryption failures are logged the
                // same way as collection errors.
                final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

                    ErrorLogger() {
                        super(1);
                    }

                    @Override // z.v.b.Function1
                    public Unit invoke(Throwable th) {
                        Throwable error = th;
                        Intrinsics.g(error, "error");
                        Web2AppConversionListener.this.log("Af revenue not saved : " + error.getLocalizedMessage());
                        return Unit.INSTANCE;
                    }
                }

                // An empty map leaves storage untouched; otherwise each entry is written under its
                // own key.
                Map<String, Float> revenues = Web2AppConversionListener.this.revenueCollector.decrypt(meta, new ErrorLogger());
                if (!revenues.isEmpty()) {
                    Web2AppConversionListener.this.storage.saveRevenue(revenues);
                    Web2AppConversionListener.this.log("Af revenue decrypted and saved : " + revenues);
                }
                // Runs whether or not any revenue was saved.
                finish();
            }

            @Override
            public void onError(Throwable error) {
                Intrinsics.g(error, "error");
                Web2AppConversionListener.this.log("Af revenue not saved : " + error.getLocalizedMessage());
                finish();
            }

            /**
             * Saves data only when isFirstLaunch holds and the token check passes, then forwards
             * the untouched conversion map to the delegate; also called directly when the media
             * source repeats.
             */
            private void finish() {
                if (isFirstLaunch && !Intrinsics.c(ref.element, "")) {
                    Web2AppConversionListener.this.storage.saveData(data);
                }
                Web2AppConversionListener.this.delegate.onConversionDataSuccess(conversionData);
            }
        }

        CollectionCallback callback = new CollectionCallback();
        // The repeat branch skips the collector entirely, so no revenue is requested or stored for
        // that conversion.
        if (Intrinsics.c(mediaSource, lastMediaSource)) {
            callback.finish();
        } else {
            Context context = contextRef.get();
            // If the context is gone, nothing further happens for this conversion: lastMediaSource
            // stays as it was and the delegate is not called.
            if (context != null) {
                log(Helpers.concatTwoStrings("Af revenue metadata will be requested for media source : ", mediaSource));
                // Set before collect is called, so later conversions with this source take the
                // finish-only branch even if this request ends in onError.
                lastMediaSource = mediaSource;
                RevenueCollector revenueCollector = this.revenueCollector;
                Intrinsics.f(context, "it");
                revenueCollector.collect(context, data, callback);
            }
        }
    }

    /**
     * Writes under the Web2App tag only while debug is set.
     */
    private void log(String msg) {
        if (debug) {
            Log.d("Web2App", msg);
        }
    }
}
