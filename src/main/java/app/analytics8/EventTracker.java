/*
 * Contract for reporting a product's subscription events (start, cancel, trial, renewal, error and
 * purchase), each with a source or order details and an extras map, plus a flush whose effect is
 * left to implementations.
 */
package app.analytics8;

import app.billing3.Product;

import java.util.Map;

public interface EventTracker {
  void trackStart(Product product, String source, Map<String, String> extras);

  void trackCancel(Product product, String source, Map<String, String> extras);

  void trackTrial(Product product, String source, Map<String, String> extras);

  void trackRenewal(Product product, String source, Map<String, String> extras);

  void trackError(Product product, String source, Map<String, String> extras);

  void trackPurchase(Product product, String orderId, String purchaseToken, Map<String, String> extras);

  void flush();
}
