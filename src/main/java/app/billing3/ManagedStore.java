/*
 * A store that also serves as a ProductsStorage, as PurchaseManager needs.
 */
package app.billing3;

public interface ManagedStore extends ProductsStorage, Store {
}
