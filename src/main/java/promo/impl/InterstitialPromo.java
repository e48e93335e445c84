/*
 * Interstitial promo with a pre-cache step and a load timeout in seconds.
 */
package promo.impl;

import promo.Promo;

public interface InterstitialPromo extends Promo {

    int getPreCacheStep();

    long getTimeoutSeconds();
}
