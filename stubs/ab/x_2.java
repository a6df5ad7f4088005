// Stand-in for Guava's ImmutableMap: a map that can't be changed, in insertion order; b caches its key set.
package ab;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class x_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;
    public a0_2<K> b;

    public x_2(Map<K, V> entries) {
        // Null keys and values are kept; Guava's ImmutableMap throws on them.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** Makes the key set. */
    public a0_2<K> c() {
        return new a0_2<>(entries.keySet());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
