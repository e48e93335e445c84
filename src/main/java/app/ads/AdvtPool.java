/*
 * Ordered ads for one type, with a cursor that marks the current ad and an on/off flag that
 * AdvtManager.canShow reads.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdvtPool {
    public List<Advt> advts;
    public AtomicInteger index;
    public boolean enabled;

    public AdvtPool() {
        this.advts = new ArrayList<Advt>();
        this.index = new AtomicInteger(0);
        this.enabled = true;
    }

    // moves to the next advt, wrapping around to the first one
    public void advance() {
        AtomicInteger index = this.index;
        int next = index.get() + 1;
        int size = this.advts.size();
        final int first = 0;
        int set;
        // Wraps to 0 at the end, e.g. with size 3 the index goes 0, 1, 2, 0. An empty list also
        // sets 0.
        if (next >= size) {
            set = first;
        }
        else {
            set = next;
        }
        index.set(set);
    }
}
