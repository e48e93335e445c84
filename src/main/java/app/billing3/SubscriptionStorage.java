package app.billing3;

/**
 * Basic storage interface
 */
public interface SubscriptionStorage {

    /**
     * Save bought subscription
     * @param sku subscription id
     * @param trialPeriodLength free trial period length, in millis
     */
    void saveSubscription(String sku, long trialPeriodLength);

    /**
     * @return current subscription sku, or null
     */
    String getSku();

    /**
     * @return trial period end time
     */
    long getTrialEndTime();

    /**
     * Clear subscription data from storage
     */
    void clear();
}
