/*
 * Holds the in-app products that InAppResponseParser builds; the list is stored as given, not
 * copied.
 */
package app.promo.activity;

import app.purchase2.InAppProduct;

import java.util.List;

import z.v.c.Intrinsics;

public final class InAppList {
    public final List<InAppProduct> inApps;

    public InAppList(List<InAppProduct> inApps) {
        this.inApps = inApps;
        Intrinsics.g(inApps, "inApps");
    }
}
