// Stands in for kotlin.jvm.internal.Reflection under its minified name z.v.c.f0: the called members, handed on to the real class.
package z.v.c;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class f0 {
    private f0() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KMutableProperty1 b(MutablePropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }

    public static KType d(Class klass) {
        return kotlin.jvm.internal.Reflection.typeOf(klass);
    }

    public static KType e(Class klass, KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(klass, argument);
    }
}
