/*
 * Wraps another EventTracker and passes every call through unchanged, except trackError, which
 * adds a firebase_device_token entry once the device token is known. The constructor starts an
 * asynchronous Firebase instance-id request, and its success listener stores the token in
 * firebaseToken. Until the token arrives, trackError forwards the caller's map as it is. If the
 * request never succeeds, firebaseToken stays null and no token is ever added.
 */
package app.purchase.firebase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.billing3.Product;
import app.analytics8.EventTracker;
import java.util.Map;
import x.a.b0.b.a_2;
import kotlin.Pair;
import z.v.c.Intrinsics;

public final class FirebasePurchaseLogger implements EventTracker {
    public final EventTracker delegate;
    /**
     * Null until the instance-id task succeeds; it is written from the listener and read in
     * trackError.
     */
    public String firebaseToken;

    public FirebasePurchaseLogger(EventTracker eventTracker) {
        Intrinsics.g(eventTracker, "baseInappPurchaseLogger");
        this.delegate = eventTracker;
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.f(instance, "FirebaseInstanceId.getInstance()");
        // the token is attached to completed purchases once it is known
        instance.getInstanceId().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                InstanceIdResult instanceIdResult = (InstanceIdResult) result;
                Intrinsics.f(instanceIdResult, "it");
                FirebasePurchaseLogger.this.firebaseToken = instanceIdResult.getToken();
            }
        });
    }

    @Override
    public void trackCancel(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.delegate.trackCancel(product, source, map);
    }

    @Override
    public void trackError(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        EventTracker eventTracker = this.delegate;
        // Read once into a local, so the null check and the use see the same value.
        String token = this.firebaseToken;
        if (token != null) {
            // The token pair is built into its own map. A null caller map is replaced by that map;
            // otherwise both maps go through z.p.h.a0 and its result is sent. Example: with a
            // token present and map null, the delegate receives only firebase_device_token.
            Map tokenParams = a_2.l1(new Pair<>("firebase_device_token", token));
            if (map != null) {
                map = z.p.h.a0(map, tokenParams);
            } else {
                map = tokenParams;
            }
        }
        eventTracker.trackError(product, source, map);
    }

    @Override
    public void trackPurchase(Product product, String source, String failReason, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        Intrinsics.g(failReason, "failReason");
        this.delegate.trackPurchase(product, source, failReason, map);
    }

    @Override
    public void trackRenewal(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.delegate.trackRenewal(product, source, map);
    }

    @Override
    public void trackStart(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.delegate.trackStart(product, source, map);
    }

    @Override
    public void trackTrial(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.delegate.trackTrial(product, source, map);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }
}
