/*
 * Value object for a boarding pass event: a non-null name plus a purchase flag, compared and
 * hashed on both fields.
 */
package app.analytics.event.boardingpass;

import app.util2.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Boarding pass event with its event name and whether it was reached with a purchase
 */
public final class BoardingPassEvent extends BoardingPassBaseEvent {

    public final String eventName;
    public final boolean withPurchase;

    public BoardingPassEvent(String eventName, boolean withPurchase) {
        super();
        // The name is checked for null at construction, so equality and hashing see a non-null
        // name.
        Intrinsics.checkNotNullParameter(eventName, "name");
        this.eventName = eventName;
        this.withPurchase = withPurchase;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // BoardingPassEvent matching both name and flag.
        if (this != other) {
            if (other instanceof BoardingPassEvent) {
                BoardingPassEvent that = (BoardingPassEvent) other;

                if (Intrinsics.areEqual(this.eventName, that.eventName)
                    && this.withPurchase == that.withPurchase) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String name = this.eventName;
        // Name hash times 31, plus 1 when withPurchase and plus 0 otherwise; e.g. a name hashing
        // to 10 with purchase gives 311.
        int hash = (name != null ? name.hashCode() : 0) * 31;
        int purchaseHash = this.withPurchase ? 1 : 0;
        if (purchaseHash != 0) {
            purchaseHash = 1;
        }

        return hash + purchaseHash;
    }

    @Override
    public String toString() {
        return Helpers.appendBooleanAndString(Helpers.newBuilderWithString("BoardingPassEvent(name=").append(this.eventName).append(", withPurchase="), this.withPurchase, ")");
    }
}
