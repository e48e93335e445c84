/*
 * Tracks which web subscriptions the signed-in Firebase user has active and exposes them through
 * ProductsStorage. The constructor restores saved ids on a single-thread executor and registers an
 * auth listener, so each auth change calls refresh. refresh either clears state for a signed-out
 * user or requests a fresh ID token and queues a SubscriptionFetchTask on the same executor, which
 * keeps the restore and the fetches in order. The active ids, the ready flag and the last response
 * are volatile because they are written from executor and callback threads and read by callers.
 */
package app.subscription2;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.client.SubscriptionClient;
import s.a.auth.model.WebSubscriptionData;
import app.billing3.Product;
import app.billing3.ProductsStorage;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.auth.GetTokenResult;

import z.p.EmptySet;
import z.v.c.Intrinsics;

public final class SubscriptionManager implements ProductsStorage {
  /**
   * A single worker thread makes the constructor's restore run before any fetch task queued after
   * it.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  public final SharedPreferences prefs;
  public final SubscriptionClient apiClient;
  public final SubscriptionListener listener;

  /**
   * Starts empty, and assignments always replace the whole set rather than changing it in place.
   */
  public volatile @NotNull Set<String> activeIds = EmptySet.INSTANCE;
  public volatile boolean initialized;
  public volatile @Nullable WebSubscriptionData subscriptionData;
  public final FirebaseAuth.AuthStateListener authListener = new FirebaseAuth.AuthStateListener() {
    @Override
    public void onAuthStateChanged(@NotNull FirebaseAuth it) {
      refresh();
    }
  };

  public interface SubscriptionListener {
    void onLoadingFinished(boolean success);

    void onActiveIdsChanged();
  }

  /**
   * Receives onInitSuccess or onError; when it is null, nobody is notified.
   */
  public @Nullable ProductsStorageListener initCallback;

  public SubscriptionManager(Context appContext, String webSubscriptionsBaseUrl, String webSubscriptionsAppName, boolean logLevelAll,
      SubscriptionListener listener) {
    this.listener = listener;
    // SubscriptionFetchTask reads and writes the same active_subscription_ids key in this file.
    prefs = appContext.getSharedPreferences("web2webActiveSubcriptions", Context.MODE_PRIVATE);
    // Restores saved ids off the calling thread and fires onActiveIdsChanged only if they differ
    // from the empty starting set.
    executor.execute(() -> {
      applyActiveIds(this, prefs.getStringSet("active_subscription_ids", EmptySet.INSTANCE));
    });
    apiClient = new SubscriptionClient(webSubscriptionsBaseUrl, webSubscriptionsAppName, logLevelAll);
    // register authListener with FirebaseAuth
    FirebaseAuth auth = FirebaseAuth.getInstance();
    // Registered after apiClient is assigned, because the refresh this listener triggers may queue
    // a fetch that uses the client.
    auth.addAuthStateListener(authListener);
  }

  /**
   * Notifies only on a real change. For example, replacing {a} with an equal {a} does nothing,
   * while replacing it with {} fires onActiveIdsChanged once.
   */
  public static void applyActiveIds(SubscriptionManager manager, Set<String> activeIds) {
    if (!manager.activeIds.equals(activeIds)) {
      manager.activeIds = activeIds;
      manager.listener.onActiveIdsChanged();
    }
  }

  @Override
  public void refresh() {
    FirebaseUser user = FirebaseAuth.getInstance()
        .getCurrentUser();
    // A signed-out user clears the ids (notifying only if they were non-empty), drops the
    // response, removes the saved ids and still counts as initialized.
    if (user == null) {
      if (!activeIds.equals(EmptySet.INSTANCE)) {
        activeIds = EmptySet.INSTANCE;
        listener.onActiveIdsChanged();
      }
      subscriptionData = null;
      listener.onLoadingFinished(false);
      prefs.edit()
          .remove("active_subscription_ids")
          .apply();
      initialized = true;

      ProductsStorageListener cb = initCallback;
      if (cb != null) cb.onInitSuccess();
    } else {
      // getIdToken(true) forces a fresh token. A null token is handled like a signed-out user. A
      // task failure only reports onError and leaves the ids and the initialized flag unchanged.
      user.getIdToken(true)
          .addOnSuccessListener(result -> {
            String receiptToken = ((GetTokenResult) result).getToken();
            if (receiptToken != null) {
              // The token is passed to the fetch task as the receipt for the subscription request.
              executor.execute(new SubscriptionFetchTask(this, receiptToken));
            } else {
              applyActiveIds(this, EmptySet.INSTANCE);
              listener.onLoadingFinished(false);
              prefs.edit()
                  .remove("active_subscription_ids")
                  .apply();
              initialized = true;
              ProductsStorageListener cb = initCallback;
              if (cb != null) cb.onInitSuccess();
            }
          })
          .addOnFailureListener(it -> {
            ProductsStorageListener cb = initCallback;
            if (cb != null) cb.onError(it);
          });
    }
  }

  @Override public boolean isReady() { return initialized; }
  @Override public void setListener(@Nullable ProductsStorageListener l) { this.initCallback = l; }

  @Override
  public boolean containsProduct(@NotNull Product product) {
    // True whenever at least one subscription id is active, whatever product is passed.
    return !activeIds.isEmpty();
  }

  @Override
  public @Nullable Product findProduct(@NotNull String productId) {
    // Reads the volatile field once, so the loop works on a single response even if a fetch
    // replaces it meanwhile.
    WebSubscriptionData data = subscriptionData;
    WebSubscriptionData.Subscription found = null;
    if (data != null) {
      WebSubscriptionData.Subscription[] subscriptions = data.subscriptions;
      if (subscriptions != null) {
        // The first subscription whose product id matches wins; no data, no array or no match
        // gives null.
        for (WebSubscriptionData.Subscription s : subscriptions) {
          String sku = s.productData.id;
          if (Intrinsics.areEqual(sku, productId)) {
            found = s;
            break;
          }
        }
      }
    }
    // Builds a subscription Product with the matched id and true; the remaining arguments are
    // passed as shown.
    return found != null ? new Product(found.productData.id, true, Product.ProductType.SUBSCRIPTION, null, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 65528)
        : null;
  }
}
