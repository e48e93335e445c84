package app.advt.storage;

/**
 * CounterStore is responsible for storing and accessing values of the counters.
 */
public interface CounterStore {
}
