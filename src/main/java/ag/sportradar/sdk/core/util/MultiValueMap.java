package ag.sportradar.sdk.core.util;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Extension of {@link Map} interface that stores multiple values.
 *
 * @param <K> the key type
 * @param <V> the value element type
 *
 */
public interface MultiValueMap<K, V> extends Map<K, List<V>> {

    /**
     * Return the first value for the given key.
     * @param key the key
     * @return the first value for the specified key, or {@code null}
     */
    @Nullable
    V getFirst(K key);

    /**
     * Add the given single value to the current list of values for the given key.
     */
    void add(K key, @Nullable V value);

    /**
     * Add all the values of the given map.
     * @param values the values to be added
     */
    void addAll(MultiValueMap<K, V> values);

    /**
     * Add all the values of the given list to the given key.
     * @param key the key
     * @param values the values to be added
     */
    void addAll(K key, List<? extends V> values);

    /**
     * Set the given single value under the given key.
     */
    void set(K key, @Nullable V value);

    /**
     * Set all the given values, together with their keys.
     * @param values the values.
     */
    void setAll(Map<K, V> values);


    /**
     * Return this {@link MultiValueMap} as a {@code Map} with a single
     * value per key.
     * @return the single value map
     */
    Map<K, V> toSingleValueMap();

}
