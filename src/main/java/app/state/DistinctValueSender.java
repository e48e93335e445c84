/*
 * Forwards a value only when it differs, by equals, from the current one; null throws.
 */
package app.state;

public class DistinctValueSender<T> extends ObservableValue<T> {
    public DistinctValueSender(T object) {
        super(object);
    }

    @Override
    public void newValue(T value) {
        if (!value.equals(getValue())) {
            super.newValue(value);
        }
    }
}
