// Stand-in for Guava's ImmutableListMultimap: the values of each key, in order.
package ab;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class w_2<K, V> {
    public final x_2<K, v_2<V>> a;

    public w_2(Map<K, List<V>> values) {
        Map<K, v_2<V>> lists = new LinkedHashMap<>();
        for (Map.Entry<K, List<V>> entry : values.entrySet()) {
            lists.put(entry.getKey(), v_2.r(entry.getValue()));
        }
        this.a = new x_2<>(lists);
    }

    /** The values of the key; empty when it has none. */
    @SuppressWarnings("unchecked")
    public v_2<V> f(K key) {
        v_2<V> list = a.get(key);
        return list == null ? (v_2<V>) p0_2.a : list;
    }
}
