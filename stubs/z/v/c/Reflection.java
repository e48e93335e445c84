// Stands in for kotlin.jvm.internal.Reflection under the package z.v.c: the called members (minified names), handed on to the real class.
package z.v.c;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KType d(Class klass) {
        return kotlin.jvm.internal.Reflection.typeOf(klass);
    }

    public static KType e(Class klass, KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(klass, argument);
    }
}
