/*
 * Turns a custom campaign into an activity launch. The constructor keeps the screen orientation
 * and the raw params map. show then picks the web, in-app or plain graphics activity by the
 * campaign payload and fills that activity's extras from params. Param values are read through
 * toString, and the numeric ones are parsed as integers. The request code 92 returned by
 * getRequestCode is the same one used to start the activity.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.content.Intent;

import com.dradario.custompromos.promos.activities.GraphicsActivity;
import com.dradario.custompromos.promos.activities.InAppPromoActivity;
import com.dradario.custompromos.promos.activities.WebGraphicsActivity;
import com.facebook.login.t_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.promo.settings.ScreenOrientation;

/**
 * Opens the promo screen that a custom campaign's type names ("graphics": the image,
 * "in_app_promo": the image with a delayed close and a touch zone, "web_graphics": the page) with
 * the campaign's custom params ("image_url", "url", "html", "close_time" in seconds, "touch_area"
 * and "close_icon_size" in dp), for a result under request code 92 as the banner does.
 */
public final class GraphicsPromo extends ActivityPromo<promo.impl.CustomPromo> {
    /**
     * show tests only for "web_graphics" and "in_app_promo", so any other payload opens the plain
     * graphics activity.
     */
    public static final List<String> TYPES = Arrays.asList("graphics", "in_app_promo", "web_graphics");
    public final ScreenOrientation orientation;
    public final Map<String, Object> params;

    public GraphicsPromo(promo.impl.CustomPromo config, ScreenOrientation orientation, String relatedCampaignId, Map<String, Object> params) {
        super(config, relatedCampaignId);
        this.orientation = orientation;
        this.params = params;
    }

    @Override
    public int getRequestCode() {
        return 92;
    }

    /**
     * A missing key, or one mapped to null, gives a null extra. Any other value is passed as its
     * toString, so the number 5 becomes "5".
     */
    private String param(String key) {
        Object value = params.get(key);
        return value != null ? value.toString() : null;
    }

    /**
     * A missing key gives 0. A value whose string is not an integer, such as 2.5 or 3.0, makes
     * parseInt throw NumberFormatException, and then show fails before any launch.
     */
    private int intParam(String key) {
        String value = param(key);
        return value != null ? Integer.parseInt(value) : 0;
    }

    @Override
    public void show(Activity activity) {
        listenForResult(activity);
        Intent intent;
        // The web type gets only the URL and HTML extras: no image, promo name or orientation.
        if ("web_graphics".equals(config.getPayload())) {
            intent = new Intent(activity, WebGraphicsActivity.class);
            intent.putExtra(WebGraphicsActivity.URL_EXTRA, param("url"));
            intent.putExtra(WebGraphicsActivity.HTML_EXTRA, param("html"));
        } else {
            // Both non-web types use the GraphicsActivity extra keys; the in-app type adds three
            // extras of its own.
            boolean inApp = "in_app_promo".equals(config.getPayload());
            intent = new Intent(activity, inApp ? InAppPromoActivity.class : GraphicsActivity.class);
            intent.putExtra(GraphicsActivity.IMAGE_URL_EXTRA, param("image_url"));
            intent.putExtra(GraphicsActivity.URL_EXTRA, param("url"));
            intent.putExtra(GraphicsActivity.PROMO_NAME_EXTRA, config.getName());
            intent.putExtra(GraphicsActivity.ORIENTATION_EXTRA, t_2.a0(activity, orientation));
            if (inApp) {
                // close_time is parsed as a whole number and then widened, so "3" arrives as 3.0
                // seconds.
                intent.putExtra(InAppPromoActivity.CLOSE_TIME_EXTRA, (double) intParam("close_time"));
                intent.putExtra(InAppPromoActivity.TOUCH_AREA_EXTRA, intParam("touch_area"));
                intent.putExtra(InAppPromoActivity.CLOSE_ICON_SIZE_EXTRA, intParam("close_icon_size"));
            }
        }
        activity.startActivityForResult(intent, 92);
    }
}
