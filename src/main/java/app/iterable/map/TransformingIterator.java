package app.iterable.map;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

/**
 * An {@link Iterator} that transforms a backing {@link Iterator}.
 */
public abstract class TransformingIterator<From, To> implements Iterator<To> {

    public final Iterator<? extends From> delegate;

    /**
     * A null backing iterator is rejected here, at construction, rather than on first use.
     */
    public TransformingIterator(Iterator<? extends From> iterator) {
        this.delegate = Objects.requireNonNull(iterator);
    }

    /**
     * Transforms an element taken from the delegate.
     *
     * @param from the source element.
     * @return the target element.
     */
    public abstract To transform(From from);

    @Override final public boolean hasNext() {
        return this.delegate.hasNext();
    }

    /**
     * The delegate advances before transform runs, so an exception from transform still leaves
     * that element consumed.
     */
    @Override final public To next() {
        return this.transform(this.delegate.next());
    }

    /**
     * Removes the element last returned by the delegate; whether removal works depends on the
     * delegate.
     */
    @Override final public void remove() {
        this.delegate.remove();
    }
}
