/*
 * Returns a persisted random UUID as the user id, creating and storing one on the first call when
 * the holder is empty, so later calls return the same string.
 */
package device;

import java.util.UUID;

import app.sdk.promo.persistence.PersistentValue;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdGenerator implements UserIdProvider {
    public final PersistentValue<String> uuidHolder;

    public UserIdGenerator(PersistentValue<String> userUuidHolder) {
        Intrinsics.checkNotNullParameter(userUuidHolder, "userUuidHolder");
        uuidHolder = userUuidHolder;
    }

    @Override
    public String getUserId() {
        String uuid = uuidHolder.getValue();
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
            uuidHolder.setValue(uuid);
        }
        return uuid;
    }
}
