// Stand-in for the ints utilities; a_3 is a List view of part of an int array.
package cb;

import java.util.AbstractList;

public final class a_2 {
    private a_2() {
    }

    /**
     * No set: writes throw, while Guava's view writes through to the array.
     */
    public static final class a_3 extends AbstractList<Integer> {
        private final int[] array;
        private final int start, end;

        public a_3(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public Integer get(int index) {
            if (index < 0 || index >= size()) {
                throw new IndexOutOfBoundsException(String.valueOf(index));
            }
            return array[start + index];
        }

        @Override
        public int size() {
            return end - start;
        }
    }
}
