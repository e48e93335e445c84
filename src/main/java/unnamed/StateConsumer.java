/*
 * RxJava Consumer whose id chooses between forwarding each value to another Consumer and combining
 * the value with state read from a holder of type b.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import s.f.a.j.b;

public final class StateConsumer<T> implements Consumer<Object>
{
    public final int $id;
    public final Object target;
    
    @Override
    public final void accept(final Object it) throws Exception {
        // Id 1 passes the value unchanged to the wrapped Consumer. Id 0 reads the holder's state
        // and, only when holder.j() returns false, delivers the state and value to the holder's
        // i_3 consumer. Other ids throw.
        switch (this.$id) {
            default: {
                throw null;
            }
            case 1: {
                ((Consumer) this.target).accept(it);
                return;
            }
            case 0: {
                b holder = (b) this.target;
                Object state = holder.getState();
                if (!holder.j()) {
                    Consumer consumer = holder.i_3;
                    // Pass state and value directly when possible, otherwise wrapped in a pair
                    if (consumer instanceof b.a_2) {
                        ((b.a_2) consumer).a(state, it);
                    } else {
                        // In this form the state comes first in the Pair and the value second.
                        consumer.accept(new Pair<>(state, it));
                    }
                }
            }
        }
    }
    
    public StateConsumer(final int $id, final Object target) {
        this.$id = $id;
        this.target = target;
    }
}
