/*
 * Value types describing a customer's web subscriptions: WebSubscriptionData wraps an array of
 * Subscription, and each Subscription bundles an id, a status string, period bounds as longs, and
 * nested ProductData, TrialData and RecurringData. Each nested type has its own equals, hashCode
 * and toString over all of its fields, so Subscription equality, hashing and printing descend into
 * the nested values. isActive is the only behavior beyond these value methods.
 */
package s.a.auth.model;

import java.util.Arrays;

import app.util2.Helpers;
import z.v.c.Intrinsics;

public final class WebSubscriptionData {
    /**
     * The constructor stores the array as passed, without copying, so later changes to its
     * elements by the caller show up in equals, hashCode and toString.
     */
    public final Subscription[] subscriptions;

    /**
     * An empty array is accepted; its hashCode is then Arrays.hashCode of an empty array, which is
     * 1.
     */
    public WebSubscriptionData(Subscription[] subscriptions) {
        Intrinsics.g(subscriptions, "subscriptions");
        this.subscriptions = subscriptions;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebSubscriptionData) {
                return Intrinsics.c(this.subscriptions, ((WebSubscriptionData) obj).subscriptions);
            }
            return false;
        }
        return true;
    }

    /**
     * Element-wise hash that starts at 1 and computes 31*result + element hash for each
     * Subscription in turn, so the order of subscriptions changes the value; a null array gives 0.
     */
    public int hashCode() {
        Subscription[] subscriptions = this.subscriptions;
        if (subscriptions != null) {
            return Arrays.hashCode(subscriptions);
        }
        return 0;
    }

    /**
     * Arrays.toString lists each Subscription's own toString inside brackets, so the output spells
     * out every nested field.
     */
    public String toString() {
        StringBuilder newBuilderWithString = Helpers.newBuilderWithString("WebSubscriptionData(subscriptions=");
        newBuilderWithString.append(Arrays.toString(this.subscriptions));
        newBuilderWithString.append(")");
        return newBuilderWithString.toString();
    }

    /**
     * Names the product behind a subscription by id and a type string; the constructor parameter
     * is called type, the field productType, and toString labels it type.
     */
    public static final class ProductData {
        public final String id;
        public final String productType;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductData) {
                    ProductData productData = (ProductData) obj;
                    return Intrinsics.c(this.id, productData.id) && Intrinsics.c(this.productType, productData.productType);
                }
                return false;
            }
            return true;
        }

        /**
         * For example, id and productType hashes of 5 and 7 give 5*31 + 7 = 162; a null field
         * counts as 0.
         */
        public int hashCode() {
            String id = this.id;
            int i = 0;
            int idHash = (id != null ? id.hashCode() : 0) * 31;
            String productType = this.productType;
            if (productType != null) {
                i = productType.hashCode();
            }
            return idHash + i;
        }

        public String toString() {
            StringBuilder newBuilderWithString = Helpers.newBuilderWithString("ProductData(id=");
            newBuilderWithString.append(this.id);
            newBuilderWithString.append(", type=");
            return Helpers.appendTwoStrings(newBuilderWithString, this.productType, ")");
        }

        public ProductData(String id, String type) {
            Intrinsics.g(id, "id");
            Intrinsics.g(type, "type");
            this.id = id;
            this.productType = type;
        }
    }

    /**
     * Billing terms: an int amount, a currency string, and an interval given as a name plus an int
     * count; no unit or scale is applied to amount here.
     */
    public static final class RecurringData {
        public final int amount;
        public final String currency;
        public final String intervalName;
        public final int intervalValue;

        /**
         * The ints are compared with == and the strings pairwise; a non-RecurringData argument,
         * null included, is unequal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecurringData) {
                    RecurringData recurringData = (RecurringData) obj;
                    return this.amount == recurringData.amount && Intrinsics.c(this.currency, recurringData.currency) && Intrinsics.c(this.intervalName, recurringData.intervalName) && this.intervalValue == recurringData.intervalValue;
                }
                return false;
            }
            return true;
        }

        /**
         * Fold order is amount, currency, intervalName, intervalValue, with the ints entering
         * directly; for example, amount 1, intervalValue 2 and both string hashes 0 give
         * ((31+0)*31+0)*31+2 = 29793.
         */
        public int hashCode() {
            int i = this.amount * 31;
            String currency = this.currency;
            int intervalNameHash = 0;
            int currencyHash = (i + (currency != null ? currency.hashCode() : 0)) * 31;
            String intervalName = this.intervalName;
            if (intervalName != null) {
                intervalNameHash = intervalName.hashCode();
            }
            return ((currencyHash + intervalNameHash) * 31) + this.intervalValue;
        }

        public String toString() {
            StringBuilder newBuilderWithString = Helpers.newBuilderWithString("RecurringData(amount=");
            newBuilderWithString.append(this.amount);
            newBuilderWithString.append(", currency=");
            newBuilderWithString.append(this.currency);
            newBuilderWithString.append(", intervalName=");
            newBuilderWithString.append(this.intervalName);
            newBuilderWithString.append(", intervalValue=");
            return Helpers.appendIntAndString(newBuilderWithString, this.intervalValue, ")");
        }

        /**
         * Any int amount or intervalValue, zero or negative included, is stored as given.
         */
        public RecurringData(int amount, String currency, String intervalName, int intervalValue) {
            Intrinsics.g(currency, "currency");
            Intrinsics.g(intervalName, "intervalName");
            this.amount = amount;
            this.currency = currency;
            this.intervalName = intervalName;
            this.intervalValue = intervalValue;
        }
    }

    /**
     * One subscription record; the nested objects are stored as passed, so two subscriptions may
     * share the same ProductData, TrialData or RecurringData instance.
     */
    public static final class Subscription {
        /**
         * The period bounds are raw longs with no unit applied here, and start and end are
         * accepted in either order.
         */
        public final long currentPeriodEnd;
        public final long currentPeriodStart;
        public final String id;
        public final ProductData productData;
        public final RecurringData recurringData;
        public final String status;
        public final TrialData trialData;

        public Subscription(String id, String status, long currentPeriodStart, long currentPeriodEnd, ProductData productData, TrialData trialData, RecurringData recurringData) {
            Intrinsics.g(id, "id");
            Intrinsics.g(status, "status");
            Intrinsics.g(productData, "productData");
            Intrinsics.g(trialData, "trialData");
            Intrinsics.g(recurringData, "recurringData");
            this.id = id;
            this.status = status;
            this.currentPeriodStart = currentPeriodStart;
            this.currentPeriodEnd = currentPeriodEnd;
            this.productData = productData;
            this.trialData = trialData;
            this.recurringData = recurringData;
        }

        /**
         * True when status matches any of active, trial or cancelled, checked in that order and
         * stopping at the first match, so a cancelled subscription still counts as active; any
         * other status gives false.
         */
        public final boolean isActive() {
            return Intrinsics.c(this.status, "active") || Intrinsics.c(this.status, "trial") || Intrinsics.c(this.status, "cancelled");
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Subscription) {
                    Subscription subscription = (Subscription) obj;
                    return Intrinsics.c(this.id, subscription.id) && Intrinsics.c(this.status, subscription.status) && this.currentPeriodStart == subscription.currentPeriodStart && this.currentPeriodEnd == subscription.currentPeriodEnd && Intrinsics.c(this.productData, subscription.productData) && Intrinsics.c(this.trialData, subscription.trialData) && Intrinsics.c(this.recurringData, subscription.recurringData);
                }
                return false;
            }
            return true;
        }

        /**
         * Each long is first reduced with (int)(v ^ (v >>> 32)), then joined into the 31-fold in
         * the order id, status, start, end, productData, trialData, recurringData; for example, a
         * start of 1 contributes (int)(1 ^ 0) = 1.
         */
        public int hashCode() {
            String id = this.id;
            int i = 0;
            int idHash = (id != null ? id.hashCode() : 0) * 31;
            String status = this.status;
            int statusHash = status != null ? status.hashCode() : 0;
            long start = this.currentPeriodStart;
            long end = this.currentPeriodEnd;
            int periodHash = ((((idHash + statusHash) * 31) + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (end ^ (end >>> 32)));
            ProductData productData = this.productData;
            int productHash = productData != null ? productData.hashCode() : 0;
            int withProduct = ((periodHash * 31) + productHash) * 31;
            TrialData trialData = this.trialData;
            int trialHash = trialData != null ? trialData.hashCode() : 0;
            int withTrial = (withProduct + trialHash) * 31;
            RecurringData recurringData = this.recurringData;
            if (recurringData != null) {
                i = recurringData.hashCode();
            }
            return withTrial + i;
        }

        /**
         * Nested values print through their own toString, so one call writes out the whole record,
         * including product, trial and billing details.
         */
        public String toString() {
            StringBuilder newBuilderWithString = Helpers.newBuilderWithString("Subscription(id=");
            newBuilderWithString.append(this.id);
            newBuilderWithString.append(", status=");
            newBuilderWithString.append(this.status);
            newBuilderWithString.append(", currentPeriodStart=");
            newBuilderWithString.append(this.currentPeriodStart);
            newBuilderWithString.append(", currentPeriodEnd=");
            newBuilderWithString.append(this.currentPeriodEnd);
            newBuilderWithString.append(", productData=");
            newBuilderWithString.append(this.productData);
            newBuilderWithString.append(", trialData=");
            newBuilderWithString.append(this.trialData);
            newBuilderWithString.append(", recurringData=");
            newBuilderWithString.append(this.recurringData);
            newBuilderWithString.append(")");
            return newBuilderWithString.toString();
        }
    }

    /**
     * Trial window as two raw longs and a day count, all stored as given.
     */
    public static final class TrialData {
        public final int daysCount;
        public final long endDate;
        public final long startDate;

        /**
         * Only primitives are compared, so the fields need no null handling; a non-TrialData
         * argument, null included, is unequal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TrialData) {
                    TrialData trialData = (TrialData) obj;
                    return this.startDate == trialData.startDate && this.endDate == trialData.endDate && this.daysCount == trialData.daysCount;
                }
                return false;
            }
            return true;
        }

        /**
         * For example, startDate 1, endDate 2 and daysCount 3 give (1*31 + 2)*31 + 3 = 1026.
         */
        public int hashCode() {
            long start = this.startDate;
            long end = this.endDate;
            return (((((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + this.daysCount;
        }

        public String toString() {
            StringBuilder newBuilderWithString = Helpers.newBuilderWithString("TrialData(startDate=");
            newBuilderWithString.append(this.startDate);
            newBuilderWithString.append(", endDate=");
            newBuilderWithString.append(this.endDate);
            newBuilderWithString.append(", daysCount=");
            return Helpers.appendIntAndString(newBuilderWithString, this.daysCount, ")");
        }

        public TrialData(long startDate, long endDate, int daysCount) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.daysCount = daysCount;
        }
    }
}
