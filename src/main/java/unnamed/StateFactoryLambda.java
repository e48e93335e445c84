/*
 * Zero-argument function that returns the static field a of one of five classes in a0.b.k. Five
 * shared INSTANCE fields are preset to ids 0 through 4.
 */
package unnamed;

import a0.b.k.b;
import a0.b.k.j;
import a0.b.k.l;
import a0.b.k.m;
import a0.b.k.n;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFactoryLambda extends Lambda implements Function0
{
    public static final StateFactoryLambda INSTANCE;
    public static final StateFactoryLambda INSTANCE$1;
    public static final StateFactoryLambda INSTANCE$2;
    public static final StateFactoryLambda INSTANCE$3;
    public static final StateFactoryLambda INSTANCE$4;
    public final int $id;
    
    static {
        // Created when the class loads; invoke only reads an existing static field and makes no
        // new object.
        INSTANCE = new StateFactoryLambda(0);
        INSTANCE$1 = new StateFactoryLambda(1);
        INSTANCE$2 = new StateFactoryLambda(2);
        INSTANCE$3 = new StateFactoryLambda(3);
        INSTANCE$4 = new StateFactoryLambda(4);
    }
    
    @Override
    public final Object invoke() {
        // Mapping by id: 0 returns n.a, 1 l.a, 2 j.a, 3 m.a and 4 b.a. For example, INSTANCE$3 has
        // id 3 and returns m.a. Other ids throw a NullPointerException through throw null.
        switch ($id) {
            default: {
                throw null;
            }
            case 4: {
                return b.a;
            }
            case 3: {
                return m.a;
            }
            case 2: {
                return j.a;
            }
            case 1: {
                return l.a;
            }
            case 0: {
                return n.a;
            }
        }
    }
    
    public StateFactoryLambda(final int id) {
        super(0);
        $id = id;
    }
}
