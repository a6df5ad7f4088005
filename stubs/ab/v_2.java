// Stand-in for Guava's ImmutableList: a list that can't be changed; a_2 builds one.
package ab;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public abstract class v_2<E> extends AbstractList<E> {
    /** A copy of the collection. */
    public static <E> v_2<E> r(Collection<? extends E> elements) {
        // Nulls are kept; Guava's copyOf throws on them.
        return new p0_2<>(elements.toArray());
    }

    public static final class a_2<E> {
        private final ArrayList<Object> elements = new ArrayList<>();

        public a_2<E> c(E element) {
            elements.add(element);
            return this;
        }

        public p0_2<E> e() {
            return new p0_2<>(elements.toArray());
        }
    }
}
