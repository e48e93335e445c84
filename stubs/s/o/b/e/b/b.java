// Stand-in for the R8-merged class s.o.b.e.b.b (Guava Primitives.wrap + Play Core ReviewManagerFactory.create): forwards each called member.
package s.o.b.e.b;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.lang.invoke.MethodType;

public final class b {
    private b() {
    }

    /** Primitives.wrap: the boxed type of a primitive class (the class itself otherwise). */
    public static <T> Class<T> O0(Class<T> type) {
        @SuppressWarnings("unchecked")
        Class<T> wrapped = (Class<T>) MethodType.methodType(type).wrap().returnType();
        return wrapped;
    }

    /** ReviewManagerFactory.create. */
    public static ReviewManager w(Context context) {
        return ReviewManagerFactory.create(context);
    }
}
