/*
 * Storage contract for attribution data, its token and per-SKU revenue, plus a listener that is
 * told when the stored data changes.
 */
package app.meta.model;

import java.util.Map;

public interface Web2AppRepository {

    Web2AppData loadData();

    String getToken();

    Float getRevenue(String sku);

    void saveData(Web2AppData data);

    void saveRevenue(Map<String, Float> revenueMap);

    interface Web2AppDataListener {
        void onDataChanged(Web2AppData data);
    }
}
