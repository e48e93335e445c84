/*
 * Background job that fetches web subscriptions for a token and updates the owning
 * SubscriptionManager. On success it stores the response, publishes the ids of active
 * subscriptions, saves them and marks the manager initialized. On any exception it falls back to
 * the ids last saved in preferences and reports the error. In both cases the listener finally
 * receives onLoadingFinished(true).
 */
package app.subscription2;

import s.a.auth.model.WebSubscriptionData;
import app.billing3.ProductsStorage;

import java.util.ArrayList;
import java.util.Set;

import z.p.EmptySet;

public final class SubscriptionFetchTask implements Runnable {
  public final String receipt;
  public final SubscriptionManager manager;

  public SubscriptionFetchTask(SubscriptionManager manager, String receipt) {
    this.manager = manager;
    this.receipt = receipt;
  }

  @Override
  public void run() {
    try {
      SubscriptionManager it = manager;
      WebSubscriptionData result = it.apiClient.fetchSubscriptions(receipt);
      it.subscriptionData = result;
      ArrayList<WebSubscriptionData.Subscription> activeSubscriptions = new ArrayList<>();
      for (WebSubscriptionData.Subscription subscription : result.subscriptions) {
        if (subscription.isActive()) {
          activeSubscriptions.add(subscription);
        }
      }
      // Collects the id of each active subscription, then turns the list into a set so that
      // duplicates collapse before it is compared with the current ids.
      ArrayList<String> activeIds = new ArrayList<>(x.a.b0.b.a_2.S(activeSubscriptions, 10));
      for (WebSubscriptionData.Subscription subscription : activeSubscriptions) {
        activeIds.add(subscription.id);
      }
      SubscriptionManager.applyActiveIds(it, kotlin.collections.CollectionsKt.toSet(activeIds));
      // commit writes synchronously on this executor thread, so the saved ids are on disk before
      // initInitSuccess callers are notified.
      it.prefs.edit()
          .putStringSet("active_subscription_ids", it.activeIds)
          .commit();
      // initialized is set only on success; the catch branch leaves it as it was.
      it.initialized = true;
      ProductsStorage.ProductsStorageListener cb = it.initCallback;
      if (cb != null) cb.onInitSuccess();
    } catch (Exception e) {
      SubscriptionManager it = manager;
      Set<String> prevIds = it.prefs.getStringSet("active_subscription_ids", EmptySet.INSTANCE);
      SubscriptionManager.applyActiveIds(it, prevIds);
      ProductsStorage.ProductsStorageListener cb = it.initCallback;
      if (cb != null) cb.onError(e);
    } finally {
      manager.listener.onLoadingFinished(true);
    }
  }
}
