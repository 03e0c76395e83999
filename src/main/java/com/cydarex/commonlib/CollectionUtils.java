/*
 * Null-tolerant helpers for collections, arrays and maps: emptiness tests, min/max and
 * nearest-value lookup over float arrays, in-place merging of a new list into an existing one,
 * list-to-map conversion, key removal by predicate, and a shared empty iterator. concat returns a
 * ConcatList, a read-only view that walks its member lists on every get and size call instead of
 * copying them. toMap takes its map from CompatUtils.newMap, so the concrete map type depends on
 * the platform level.
 */
package com.cydarex.commonlib;

import android.support.annotation.NonNull;

import com.google.common.base.Predicate;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Util class for collections
 */

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> col) {
        return col == null || col.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Returns a view, not a copy. The lists array is kept as passed, so later changes to the
     * member lists show through, and null members count as empty.
     */
    @SafeVarargs
    public static <T> List<T> concat(List<T>... lists) {
        return new ConcatList<>(lists);
    }

    /**
     * Null or empty input yields 0, which callers cannot tell apart from a real maximum of 0.
     */
    public static float max(float[] a) {
        if (a == null || a.length == 0) {
            return 0;
        }
        float ret = a[0];
        for (int i = 1, len = a.length; i < len; i++) {
            // The negated comparison takes the element whenever the test is false, including when
            // either side is NaN. A NaN is therefore replaced by the next element and is kept only
            // if it comes last.
            if (!(ret >= a[i])) {
                ret = a[i];
            }
        }

        return ret;
    }

    /**
     * Same rules as max with the comparison reversed; null or empty input gives 0.
     */
    public static float min(float[] a) {
        if (a == null || a.length == 0) {
            return 0;
        }
        float ret = a[0];
        for (int i = 1, len = a.length; i < len; i++) {
            if (!(ret <= a[i])) {
                ret = a[i];
            }
        }

        return ret;
    }

    /**
     * Expects a sorted ascending, as Arrays.binarySearch does. An empty array returns 0 even
     * though it has no index 0, and a tie between two neighbours goes to the lower index.
     */
    public static int indexOfNearest(float[] a, float v) {
        int ret = Arrays.binarySearch(a, v);
        if (ret < 0) {
            // A miss gives -(insertion point) - 1, so this recovers the insertion point: the first
            // index whose value exceeds v.
            ret = -ret - 1;
        }

        if (ret == 0) {
            return 0;
        } else if (ret == a.length) {
            return a.length - 1;
        }

        // Same as a[ret] + a[ret-1] >= 2v, meaning v lies at or below the midpoint of its two
        // neighbours. Example: a = {1, 3, 7} and v = 4 give insertion point 2; 7 + 3 = 10 >= 8, so
        // index 1 (value 3) is returned.
        if (a[ret] - v - v + a[ret - 1] >= 0) {
            ret--;
        }

        return ret;
    }

    /**
     * 相同元素用新的列表元素替换，新的列表里不存在于src列表中的元素会被追加到src列表末尾（src原有顺序不变）。
     */
    public static <T> void replaceAndAppend(@NonNull List<T> src, @NonNull List<T> newElements) {
        // Works on a copy, so newElements is untouched and each new element can match at most one
        // src element, compared by equals. Example: src [A, B] and new [B', C], with B'.equals(B),
        // give [A, B', C].
        List<T> elements = new ArrayList<>(newElements);
        ListIterator<T> iterator = src.listIterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            int pos = elements.indexOf(next);
            if (pos >= 0) {
                // Removing the match keeps it from being appended at the end and from replacing a
                // second equal src element.
                next = elements.remove(pos);
                iterator.set(next);
            }
        }

        src.addAll(elements);
    }

    /**
     * 相同元素根据filter匹配，新的列表里不存在于src列表中的元素会被追加到src列表末尾（用新列表的元素，src原有顺序不变）。
     */
    public static <T extends Filter2<T>> void mergeMatching(@NonNull List<T> src, @NonNull List<T> newElements, boolean replaceMatched) {
        // Each src item is tested with accept against the remaining new elements and consumes the
        // first match. With replaceMatched false, the match is dropped and the src item is kept.
        // src must support ListIterator.set when replaceMatched is true, and addAll in all cases.
        List<T> elements = new ArrayList<>(newElements);
        ListIterator<T> iterator = src.listIterator();
        while (iterator.hasNext()) {
            T oldItem = iterator.next();

            ListIterator<T> it = elements.listIterator();
            while (it.hasNext()) {
                T next = it.next();
                if (oldItem.accept(next)) {
                    it.remove();
                    if (replaceMatched) {
                        iterator.set(next);
                    }
                    break; //只合并一次
                }
            }
        }

        //新增的元素要排除掉已经在旧的src中的元素
        src.addAll(elements);
    }

    public interface KeyValueMapper<E, K, V> {

        K keyOf(E value);

        V valueOf(E value);
    }

    /**
     * 将list映射为map
     * @param kvMapper 键值映射
     */
    public static <E, K, V> Map<K, V> toMap(List<E> source, KeyValueMapper<E, K, V> kvMapper) {
        // A repeated key overwrites the earlier value, so the last element with that key wins.
        Map<K, V> result = CompatUtils.newMap();
        for (E v : source) {
            K k = kvMapper.keyOf(v);
            result.put(k, kvMapper.valueOf(v));
        }

        return result;
    }

    /**
     * 从集合中删除符合条件的元素
     * @param condition 筛选条件
     */
    public static <T> void removeIf(Map<T, ?> target, Predicate<T> condition) {
        // Keys are gathered first and removed afterwards, because removing from the map while
        // iterating its entrySet can throw ConcurrentModificationException.
        List<T> keys = new ArrayList<>();
        for (Map.Entry<T, ?> entry : target.entrySet()) {
            T key = entry.getKey();
            if (condition.apply(key)) {
                keys.add(key);
            }
        }
        for (T key : keys) {
            target.remove(key);
        }
    }

    /**
     * Holds no state, so one shared instance serves every element type.
     */
    private static class EmptyIterator<E> implements Iterator<E> {

        static final EmptyIterator<Object> INSTANCE = new EmptyIterator<>();

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public E next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new IllegalStateException();
        }
    }

    public static <E> Iterator<E> emptyIterator() {
        // The unchecked cast cannot hand out a wrong-typed element, because next always throws.
        return (Iterator<E>) EmptyIterator.INSTANCE;
    }

    public static class ConcatList<T> extends AbstractList<T> {

        private final List<T>[] lists;

        @SafeVarargs
        public ConcatList(List<T>... lists) {
            this.lists = lists;
        }

        @Override
        public T get(int index) {
            // Walks the lists in order, subtracting each size from index until index falls inside
            // one list. Example: with lists [a, b] and [c], index 2 is not below 2, so it becomes
            // 0 in the second list and c is returned.
            for (List<T> list : lists) {
                if (list == null) continue;

                int size = list.size();
                if (index < size) {
                    return list.get(index);
                }

                index -= size;
            }

            // Reached when index is at least the total size. A negative index is instead passed to
            // the first non-null list's get.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            // Recomputed on every call, so it tracks the current sizes of the member lists.
            int sum = 0;
            for (List<T> list : lists) {
                sum += list == null ? 0 : list.size();
            }
            return sum;
        }
    }
}
