// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAd (ad service, not rebuilt): a native ad (its request, the ad
// server's response and its state machine) and the SDK's load of one. loadAd asks the ad server (the SDK's ad address,
// moved by app.api.SmaatoServerSetting) for a native ad of the request's ad space on a thread of its own, and hands the
// listener, on the main thread, the ad with the renderer that draws it (nativead.render.NativeAdViewRenderer), or the
// failure.
package com.smaato.sdk.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.api.SmaatoServerSetting;
import nativead.render.AutoNativeAd;
import nativead.render.NativeAdResponse;
import nativead.render.NativeAdViewRenderer;
import nativead.render.RendererListener;

public abstract class NativeAd {

    /** Events of an ad's state machine. */
    public enum a_2 {
        IMPRESSION, CLICK
    }

    /** States of an ad, in the order an ad goes through them. */
    public enum b {
        LOADED, IMPRESSED, CLICKED;

        /** Whether this state is the given one or a later one. */
        public boolean a(b state) {
            return compareTo(state) >= 0;
        }
    }

    /** Hears how a load ended. */
    public interface Listener {
        void onAdLoaded(NativeAd ad, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAdRequest request, Exception error);
    }

    public abstract NativeAdRequest request();

    public abstract NativeAdResponse response();

    public abstract StateMachine<a_2, b> states();

    public static void loadAd(Context context, NativeAdRequest request, Listener listener) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            NativeAdResponse response;
            try {
                response = fetch(request);
            } catch (Exception e) {
                main.post(() -> listener.onAdFailedToLoad(request, e));
                return;
            }
            NativeAd ad = new AutoNativeAd(request, response, new StateMachine<>(b.LOADED, NativeAd::next));
            NativeAdViewRenderer renderer = new NativeAdViewRenderer(new ImageLoader(app), new LinkHandler(),
                    new IntentLauncher(app), new BeaconTracker(), new RendererListener() { });
            renderer.nativeAd = ad;
            main.post(() -> listener.onAdLoaded(ad, renderer));
        }, "NativeAdLoad").start();
    }

    /** An impression follows the load, a click the impression; any other event leaves the state. */
    private static b next(b state, a_2 event) {
        if (event == a_2.IMPRESSION && state == b.LOADED) {
            return b.IMPRESSED;
        }
        if (event == a_2.CLICK && state.a(b.IMPRESSED)) {
            return b.CLICKED;
        }
        return null;
    }

    /** The ad server's native ad (a JSON object of assets and links) for the request. */
    private static NativeAdResponse fetch(NativeAdRequest request) throws Exception {
        String url = SmaatoServerSetting.address(BuildConfig.SOMA_API_URL)
                + "?pub=" + URLEncoder.encode(request.publisherId, "UTF-8")
                + "&adspace=" + URLEncoder.encode(request.adSpaceId, "UTF-8") + "&format=native";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        JSONObject json;
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("The ad server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
        List<NativeAdAssets.Image> images = new ArrayList<>();
        JSONArray imageUrls = json.optJSONArray("images");
        for (int i = 0; imageUrls != null && i < imageUrls.length(); i++) {
            images.add(new NativeAdAssets.Image(imageUrls.getString(i)));
        }
        NativeAdAssets assets = new NativeAdAssets(json.optString("title", null), json.optString("text", null),
                json.optString("sponsored", null), json.optString("cta", null),
                json.has("rating") ? json.getDouble("rating") : null,
                json.has("icon") ? new NativeAdAssets.Image(json.getString("icon")) : null, images,
                json.optString("mraidJs", null));
        return new NativeAdResponse(assets, json.optString("link", null),
                json.has("clickBeacon") ? new NativeAdResponse.Beacon(json.getString("clickBeacon")) : null,
                json.optString("privacyUrl", null));
    }
}
