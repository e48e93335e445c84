/*
 * Reports a cross-promotion to AppsFlyer by building a click URL for the promoted package and
 * passing it, with that package name, to a new TrackingTask. The query carries the donor name, the
 * encoded placement url, the placement tag, an ad label chosen by placement type and the donor
 * package. Nothing is sent while the AppsFlyer property waitForCustomerId is true.
 */
package app.lanvitec.appsflyer;

import android.content.Context;

import app.lanvitec.LanviTecListener;
import app.lanvitec.Placement2;
import com.appsflyer.AppsFlyerProperties;
import com.dradario.promo.lanvitec.LanviTecApp;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Set;

import z.p.h;
import z.v.c.Intrinsics;

public final class AppsFlyerLanviTecListener implements LanviTecListener {
  public final Context appContext;

  public AppsFlyerLanviTecListener(Context context) {
    Intrinsics.g(context, "context");
    // Stores the application context, which lives as long as the process, rather than whatever
    // context the caller passed in.
    appContext = context.getApplicationContext();
  }

  @Override
  public void onCrossPromote(LanviTecApp donor, LanviTecApp promoted, Placement2 placement) {
    try {
      Intrinsics.g(donor, "donor");
      Intrinsics.g(promoted, "promoted");
      Intrinsics.g(placement, "placement");
      AppsFlyerProperties instance = AppsFlyerProperties.getInstance();
      Intrinsics.f(instance, "AppsFlyerProperties.getInstance()");
      boolean waitForCustomerId = instance.getBoolean("waitForCustomerId", false);
      if (!waitForCustomerId) {
        String url = new StringBuilder("https://app.appsflyer.com/")
            .append(promoted.getPackageName())
            .append("?pid=cross_promo")
            .toString();
        // A LinkedHashMap keeps insertion order, so the parameters reach EntryFormatter in the
        // order c, af_sub1, af_adset, af_ad, af_siteid.
        LinkedHashMap entrySet = new LinkedHashMap();
        entrySet.put("c", donor.getName());
        // A missing placement url becomes an empty af_sub1 value instead of reaching
        // URLEncoder.encode, which would throw on null.
        String placementUrl =
            placement.url == null ? "" : URLEncoder.encode(placement.url, "UTF-8");
        Intrinsics.f(placementUrl, "URLEncoder.encode(placement.url, \"UTF-8\")");
        entrySet.put("af_sub1", placementUrl);
        entrySet.put("af_adset", placement.getTag());
        // Placement type picks af_ad: NullPlacement gives card_1, DefaultPlacement an explicit
        // null entry that EntryFormatter writes as the text null, and PopupPlacement no entry at
        // all.
        if (placement instanceof Placement2.NullPlacement) {
          entrySet.put("af_ad", "card_1");
        }
        if (placement instanceof Placement2.DefaultPlacement) {
          entrySet.put("af_ad", null);
        }
        entrySet.put("af_siteid", donor.getPackageName());
        Set entries = entrySet.entrySet();
        String string = "";
        String word = h.E(entries, string, null, null, 0, null, EntryFormatter.INSTANCE, 30);
        TrackingTask task = new TrackingTask(appContext);
        // The task gets the base URL followed by the formatted parameters, plus the promoted
        // package name.
        String[] parameters = new String[]{url + word, promoted.getPackageName()};
        task.execute(parameters);
      }
    } catch (Throwable thrown) {
      // Any failure, including the checked UnsupportedEncodingException from encode, reaches the
      // caller unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows the given throwable unchanged, also when it is a checked exception
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
