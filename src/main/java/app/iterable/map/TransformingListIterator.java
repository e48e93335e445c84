/*
 * Mapping iterator for both directions: previous maps elements the same way next does, while
 * hasPrevious and both indices come straight from the wrapped ListIterator, so they count source
 * positions.
 */
package app.iterable.map;

import java.util.ListIterator;

/**
 * A {@link ListIterator} that transforms a backing {@link ListIterator}.
 */
public abstract class TransformingListIterator<From, To> extends TransformingIterator<From, To> implements ListIterator<To> {

    public TransformingListIterator(ListIterator<? extends From> iterator) {
        super(iterator);
    }

    @Override
    public void add(To to) {
        // Only a From-to-To mapping exists, so a To cannot be written back; subclasses may
        // override this and set.
        throw new UnsupportedOperationException();
    }

    @Override
    final public boolean hasPrevious() {
        return ((ListIterator<? extends From>) this.delegate).hasPrevious();
    }

    @Override
    final public int nextIndex() {
        return ((ListIterator<? extends From>) this.delegate).nextIndex();
    }

    @Override
    final public To previous() {
        return this.transform(((ListIterator<? extends From>) this.delegate).previous());
    }

    @Override
    final public int previousIndex() {
        return ((ListIterator<? extends From>) this.delegate).previousIndex();
    }

    @Override
    public void set(To to) {
        throw new UnsupportedOperationException();
    }
}
