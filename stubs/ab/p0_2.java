// Stand-in for Guava's array-backed ImmutableList; a is the empty one.
package ab;

public final class p0_2<E> extends v_2<E> {
    public static final p0_2 a = new p0_2<>(new Object[0]);

    private final Object[] elements;

    p0_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
