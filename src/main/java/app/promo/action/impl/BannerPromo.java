/*
 * Shows a banner promo by launching BannerActivity for a result. The intent carries the campaign
 * id, the config's ad unit as imageUrl, its position as timeoutSeconds and an orientation value
 * from t_2.a0; ActivityPromo's ResultListener turns the returned code into promo actions.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.login.t_2;
import com.dradario.custompromos.promos.activities.BannerActivity;

import java.lang.ref.WeakReference;

import app.promo.settings.ScreenOrientation;
import app.lifecycle.ActivityResultHook;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BannerPromo extends ActivityPromo<promo.impl.BannerPromo> {
    public static final Companion Companion = new Companion(null);
    public final ScreenOrientation orientation;
    public final int requestCode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public BannerPromo(promo.impl.BannerPromo config, ScreenOrientation orientation, String relatedCampaignId) {
        super(config, relatedCampaignId);
        this.orientation = orientation;
        // Must equal the literal 90 passed to startActivityForResult below, since ResultListener
        // compares results against this value.
        this.requestCode = 90;
    }

    @Override
    public int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public void show(Activity activity) {
        // listen for the banner's result on the launching activity
        // The application and component name let the lifecycle callbacks find the target again
        // and let ResultListener unregister itself.
        listenForResult(activity);
        promo.impl.BannerPromo config = this.config;
        int screenOrientation = t_2.a0(activity, this.orientation);
        String relatedCampaignId = this.relatedCampaignId;
        Intent intent = new Intent(activity, BannerActivity.class);
        intent.putExtra("campaignId", relatedCampaignId);
        intent.putExtra("imageUrl", config.getAdUnit());
        intent.putExtra("timeoutSeconds", config.getPosition());
        intent.putExtra("orientation", screenOrientation);
        // HtmlPromo uses 91, so the two promos' listeners never act on each other's results.
        activity.startActivityForResult(intent, 90);
    }
}
