/*
 * Shows an HTML promo: the intent to HtmlActivity carries the campaign id, the config's html value
 * as htmlUrl, its position as timeoutSeconds and an orientation value from t_2.a0. ActivityPromo's
 * listener then turns the returned result code into promo actions.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.t_2;
import com.dradario.custompromos.promos.activities.HtmlActivity;

import app.promo.settings.ScreenOrientation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Launches HtmlActivity for a result under request code 91, listening for it as BannerPromo does.
 */
public final class HtmlPromo extends ActivityPromo<promo.impl.HtmlPromo> {
    public static final Companion Companion = new Companion(null);
    public final ScreenOrientation orientation;
    public final int requestCode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public HtmlPromo(promo.impl.HtmlPromo config, ScreenOrientation orientation, String relatedCampaignId) {
        super(config, relatedCampaignId);
        this.orientation = orientation;
        // Must equal the 91 passed to startActivityForResult; it differs from BannerPromo's 90, so
        // each listener skips the other's results.
        this.requestCode = 91;
    }

    @Override
    public int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public void show(Activity activity) {
        // Attached before launching, so the listener is in place when the result comes back.
        listenForResult(activity);
        promo.impl.HtmlPromo config = this.config;
        int screenOrientation = t_2.a0(activity, this.orientation);
        String relatedCampaignId = this.relatedCampaignId;
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("campaignId", relatedCampaignId);
        intent.putExtra("htmlUrl", config.getHtml());
        intent.putExtra("timeoutSeconds", config.getPosition());
        intent.putExtra("orientation", screenOrientation);
        activity.startActivityForResult(intent, 91);
    }
}
