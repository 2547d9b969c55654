package storage;

/**
 * One stored value: null when it was never set.
 */
public interface StoredValue<T> {
    T readValue();

    void writeValue(T value);
}
