// Stands in for the Play Store's billing service, which the real Play Billing client (4.0.0) binds to and which
// can't be had here (no Play Store). It implements the client's service interface (play_billing.zzd) in process:
// billing is supported; it answers the product details from the product list that the store's console would hold
// (a data file, data/products.json: each product id of the bundled config with its type, price and currency, billing
// period, free trial and introductory price), and leaves out a product that the list doesn't hold, as the store does;
// every purchase query answers that nothing is bought, and a buy request is refused (ERROR), so nothing is ever paid.
// Only a test's own setPurchase call adds a purchase (with no signature, so the app's check refuses it).
// A test binds it for the client's intent (Robolectric), see its binder().
package playstore;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayStoreBillingStandIn implements zzd {

    /** The intent action and package that the billing client binds to. */
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private static final int OK = 0;
    private static final int ERROR = 6;
    private static final int ITEM_NOT_OWNED = 8;

    private final Binder binder = new Binder();
    /** The product ids asked for, in order (a test reads it). */
    public final List<String> askedProducts = Collections.synchronizedList(new ArrayList<>());
    /** The product ids a buy was asked for (a test reads it). */
    public final List<String> buyRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> purchases = Collections.synchronizedList(new ArrayList<>());
    /** The store's products, as its console holds them. */
    private final JSONArray products;

    /** The stand-in answering from the product list in the file (data/products.json beside it). */
    public PlayStoreBillingStandIn(File products) throws IOException, JSONException {
        this.products = new JSONArray(new String(Files.readAllBytes(products.toPath()), StandardCharsets.UTF_8));
        binder.attachInterface(this, DESCRIPTOR);
    }

    /** The binder to hand to the client when it binds (the client takes this object from it). */
    public IBinder binder() {
        return binder;
    }

    /** A test's own purchase: purchase queries answer it from now on. */
    public void setPurchase(String productId, String token) {
        try {
            purchases.add(new JSONObject().put("productId", productId).put("purchaseToken", token)
                    .put("purchaseState", 0).put("acknowledged", true).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    /** The product of the list with this id and type, or null. */
    private JSONObject product(String id, String type) {
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            if (id.equals(product.optString("productId")) && type.equals(product.optString("type"))) {
                return product;
            }
        }
        return null;
    }

    private Bundle skuDetails(String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
        if (ids != null) {
            for (String id : ids) {
                askedProducts.add(id);
                JSONObject product = product(id, type);
                if (product == null) {
                    continue;
                }
                try {
                    String currency = product.getString("currency");
                    JSONObject json = new JSONObject().put("productId", id).put("type", type)
                            .put("price", product.getString("price") + " " + currency)
                            .put("price_amount_micros", micros(product.getString("price")))
                            .put("price_currency_code", currency).put("title", id).put("description", id)
                            .put("skuDetailsToken", "token-" + id);
                    for (String period : new String[] {"subscriptionPeriod", "freeTrialPeriod", "introductoryPricePeriod"}) {
                        if (product.has(period)) {
                            json.put(period, product.getString(period));
                        }
                    }
                    if (product.has("introductoryPrice")) {
                        json.put("introductoryPrice", product.getString("introductoryPrice") + " " + currency)
                                .put("introductoryPriceAmountMicros", micros(product.getString("introductoryPrice")))
                                .put("introductoryPriceCycles", product.getInt("introductoryPriceCycles"));
                    }
                    details.add(json.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** A price such as "39.99" in millionths of its unit, as the store gives amounts. */
    private static long micros(String price) {
        return new BigDecimal(price).movePointRight(6).longValueExact();
    }

    private Bundle purchases() {
        Bundle bundle = response(OK);
        ArrayList<String> data = new ArrayList<>(purchases);
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String purchase : data) {
            ids.add(purchase);
            signatures.add("");
        }
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private Bundle buy(String sku) {
        buyRequests.add(sku);
        return response(ERROR);
    }

    /** Consume: nothing is owned. */
    @Override
    public int zza(int apiVersion, String packageName, String token) {
        return ITEM_NOT_OWNED;
    }

    /** Is billing supported for the type. */
    @Override
    public int zzb(int apiVersion, String packageName, String type) {
        return OK;
    }

    /** Is billing (a feature) supported, with extra parameters. */
    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extras) {
        return OK;
    }

    /** Acknowledge: nothing is owned. */
    @Override
    public Bundle zzd(int apiVersion, String packageName, String token, Bundle extras) {
        return response(ITEM_NOT_OWNED);
    }

    /** Consume, with extra parameters: nothing is owned. */
    @Override
    public Bundle zze(int apiVersion, String packageName, String token, Bundle extras) {
        return response(ITEM_NOT_OWNED);
    }

    /** Buy intent: refused. */
    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String payload) {
        return buy(sku);
    }

    /** Buy intent, with extra parameters: refused. */
    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) {
        return buy(sku);
    }

    /** Purchase history. */
    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuation, Bundle extras) {
        return purchases();
    }

    /** Purchases owned. */
    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuation) {
        return purchases();
    }

    /** Purchases owned, with extra parameters. */
    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuation, Bundle extras) {
        return purchases();
    }

    /** Product details. */
    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        return skuDetails(type, skus);
    }

    /** Product details, with extra parameters. */
    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extras) {
        return skuDetails(type, skus);
    }

    /** Price change confirmation: refused. */
    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        return response(ERROR);
    }
}
