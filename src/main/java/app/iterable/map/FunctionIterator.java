/*
 * Supplies the transform hook with function: each next applies function to the element just taken,
 * lazily and without caching, so iterating twice calls function twice per element.
 */
package app.iterable.map;

import com.smaato.sdk.core.util.fi.Function;

import java.util.Iterator;

/**
 * An {@link Iterator} that transforms a backing {@link Iterator}.
 */
public final class FunctionIterator<From, To> extends TransformingIterator<From, To> {

    public final Function<From, To> function;

    public FunctionIterator(Iterator<From> iterator, Function<From, To> function) {
        super(iterator);
        this.function = function;
    }

    @Override
    final public To transform(From from) {
        return this.function.apply(from);
    }
}
