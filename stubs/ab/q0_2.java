// Stand-in for Guava's hash-backed ImmutableMap; a is the empty one.
package ab;

import java.util.Collections;
import java.util.Map;

public final class q0_2<K, V> extends x_2<K, V> {
    public static final q0_2 a = new q0_2<>(Collections.emptyMap());

    public q0_2(Map<K, V> entries) {
        super(entries);
    }
}
