/*
 * Source of owned products that can be refreshed and queried by product or sku, and that reports
 * readiness or failure through one listener.
 */
package app.billing3;

public interface ProductsStorage {

    public boolean containsProduct(Product product);

    public boolean isReady();

    public Product findProduct(String sku);

    public void refresh();

    public void setListener(ProductsStorageListener listener);
    /** Storage initialization result listener. */
    public interface ProductsStorageListener {
        void onInitSuccess();
        void onError(Throwable error);
    }
}
