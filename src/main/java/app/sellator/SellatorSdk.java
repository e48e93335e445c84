/*
 * Wires together a subscription status client for the chosen environment and local storage for the
 * application.
 */
package app.sellator;

import android.app.Application;

import app.sellator.config.Environment2;
import app.sellator.config.SubscriptionStatusClient;

import z.v.c.Intrinsics;

public final class SellatorSdk {
  public final SubscriptionStatusClient config;
  public final LocalStorage localStorage;
  public final Application application;

  public SellatorSdk(Application application, Environment2 environment, int defaultsMask) {
    // Bit 2 of defaultsMask means the environment argument was omitted, so PROD replaces whatever
    // was passed. For example, mask 2 forces PROD, while mask 0 keeps the argument.
    if ((defaultsMask & 2) != 0) {
      environment = Environment2.PROD;
    }
    Intrinsics.g(application, "application");
    Intrinsics.g(environment, "environment");
    this.application = application;
    this.config = new SubscriptionStatusClient(environment);
    this.localStorage = new LocalStorage(application);
  }
}
