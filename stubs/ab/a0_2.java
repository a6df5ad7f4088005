// Stand-in for Guava's ImmutableSet: a set that can't be changed, in the order it was given.
package ab;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a0_2<E> extends AbstractSet<E> {
    private final Set<E> elements;

    a0_2(Set<E> elements) {
        // Keeps null elements; Guava's ImmutableSet throws on them.
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    /** An iterator in order. */
    public Iterator<E> p_3() {
        return elements.iterator();
    }

    @Override
    public Iterator<E> iterator() {
        return p_3();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
