/*
 * Immutable value pairing a uuid with its creation time; equality and hashing both use both
 * fields.
 */
package app.id;

import z.v.c.k;

public final class CrossAppId {
    public final String uuid;
    public final long timeCreatedInMillis;

    public CrossAppId(String uuid, long timeCreatedInMillis) {
        k.g(uuid, "uuid");
        this.uuid = uuid;
        this.timeCreatedInMillis = timeCreatedInMillis;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof CrossAppId) && k.c(this.uuid, ((CrossAppId)other).uuid) && this.timeCreatedInMillis == ((CrossAppId)other).timeCreatedInMillis);
    }

    public final int hashCode() {
        String uuid = this.uuid;
        int hash = uuid != null ? uuid.hashCode() : 0;
        long time = this.timeCreatedInMillis;
        // Folds the long into an int by xoring its high and low halves: time 4294967297 (2^32 + 1)
        // gives 4294967296, whose int cast is 0.
        return hash * 31 + (int)(time ^ time >>> 32);
    }

    public final String toString() {
        return (new StringBuilder("DradarioId(uuid=")).append(this.uuid).append(", timeCreatedInMillis=").append(this.timeCreatedInMillis).append(")").toString();
    }
}
