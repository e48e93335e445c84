/*
 * Combines the premium flag, uid and public id into one Triple in that order, which
 * SendEmailConsumer unpacks by position. All three must be non-null, or the not-null checks throw.
 */
package app.support.email;

import io.reactivex.functions.Function3;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class UserParamsCombiner implements Function3 {
    public static final UserParamsCombiner INSTANCE = new UserParamsCombiner();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Boolean hasPremium = (Boolean) obj;
        String uid = (String) obj2;
        String publicId = (String) obj3;
        Intrinsics.checkNotNullParameter(hasPremium, "hasPremium");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(publicId, "publicId");
        return new Triple(hasPremium, uid, publicId);
    }
}
