/*
 * Lazy mapped view of source: each iterator call opens a fresh source iterator wrapped in a
 * FunctionIterator, so later changes to source show up and nothing is copied.
 */
package app.iterable.map;

import com.smaato.sdk.core.util.fi.Function;

import java.util.Iterator;

public final class MappingIterable<From, To> implements Iterable<To> {

    public final Iterable<From>              source;
    public final Function<From, To>          function;

    public MappingIterable(Iterable<From> source, Function<From, To> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final Iterator<To> iterator() {
        return new FunctionIterator<>(this.source.iterator(), this.function);
    }
}
