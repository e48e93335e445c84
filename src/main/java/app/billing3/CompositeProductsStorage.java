/*
 * Presents several product storages as one and relays their init result to a single listener.
 * Lookups go through the storages in list order: containsProduct is true if any storage holds the
 * product, findProduct returns the first non-null match, isReady needs every storage ready, and
 * refresh reaches each one. It also listens to the storages added to it, so a child's
 * onInitSuccess is passed on only once all of them are ready.
 */
package app.billing3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import z.v.c.Intrinsics;

public final class CompositeProductsStorage implements ProductsStorage, ProductsStorage.ProductsStorageListener {

    public CompositeProductsStorage(ProductsStorage androidProductsStorage) {
        Intrinsics.checkNotNullParameter(androidProductsStorage, "androidProductsStorage");
        storages = new ArrayList();
        storages.add(androidProductsStorage);
    } public final List<ProductsStorage> storages;
    /**
     * Null until setListener is called; onError and onInitSuccess then do nothing.
     */
    public ProductsStorageListener listener;

    @Override
    public boolean containsProduct(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        List<ProductsStorage> collection = storages;
        boolean contains = false;
        // An empty list yields false, and the scan stops at the first storage that holds the
        // product.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator<ProductsStorage> it = collection.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().containsProduct(product)) {
                        contains = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return contains;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ProductsStorageListener productsStorageListener = listener;
        if (productsStorageListener != null) {
            productsStorageListener.onError(error);
        }
    }

    @Override
    public boolean isReady() {
        List<ProductsStorage> collection = storages;
        boolean ready = true;
        // An empty list counts as ready, and the first storage that is not ready gives false at
        // once.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator<ProductsStorage> it = collection.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!it.next().isReady()) {
                        ready = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return ready;
    }

    @Override // ProductsStorage
    public Product findProduct(@NotNull String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Product product = null;
        Iterator<ProductsStorage> it = storages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Each storage is asked in turn until one returns non-null; if none matches, null is
            // returned.
            product = it.next().findProduct(sku);
            if (product != null) {
                break;
            }
        }
        return product;
    }

    @Override
    public void refresh() {
        Iterator<ProductsStorage> it = storages.iterator();
        while (it.hasNext()) {
            it.next().refresh();
        }
    }

    @Override
    public void setListener(@Nullable ProductsStorage.ProductsStorageListener listener) {
        this.listener = listener;
        // A listener set after every storage is already ready gets onInitSuccess right away,
        // because the children's callbacks may have fired before it was attached; null only
        // detaches.
        if (listener != null && isReady()) {
            this.listener.onInitSuccess();
        }
    }

    @Override
    public void onInitSuccess() {
        if (isReady()) {
            ProductsStorageListener productsStorageListener = listener;
            if (productsStorageListener != null) {
                productsStorageListener.onInitSuccess();
            }
        }
    }

}
