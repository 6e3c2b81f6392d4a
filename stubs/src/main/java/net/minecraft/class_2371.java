// Stand-in for the host: Minecraft's DefaultedList, a fixed-size list.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> items;

    private class_2371(List<E> items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E fill) {
        // Minecraft rejects a null fill; this stub accepts one.
        return new class_2371<>(Arrays.asList((E[]) Collections.nCopies(size, fill).toArray()));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public int size() {
        return items.size();
    }
}
