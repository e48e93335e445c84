// Stands in for the merged Kotlin collections facade (kotlin.collections.CollectionsKt, MapsKt, ArraysKt) under its minified name z.p.h: the called members, handed on to the real library.
package z.p;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class h {
    private h() {
    }

    /**
     * Kotlin's toMutableMap keeps the map's value type, but here the raw cast returns the values
     * typed as Object.
     */
    public static <T> Map<T, Object> A0(Map<? extends T, ?> map) {
        return MapsKt.toMutableMap((Map) map);
    }

    public static <T> List<T> C0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString with the Kotlin default-argument mask: bit 0 separator ... bit 5 transform. */
    public static <T> String E(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    @SafeVarargs
    public static <T> List<T> I(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> L(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <T extends Comparable<? super T>> T M(Iterable<T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    public static <T extends Comparable<? super T>> T N(Iterable<T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    @SafeVarargs
    public static <T> List<T> S(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> T(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <T> List<T> Y(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <K, V> Map<K, V> a0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    public static <T> boolean b(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <K, V> Map<K, V> b0(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    public static <T> Iterable<T> d(T[] array) {
        return ArraysKt.asIterable(array);
    }

    public static <T> boolean g(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> void m0(T[] array, Comparator<? super T> comparator) {
        ArraysKt.sortWith(array, comparator);
    }

    public static <T> List<T> o0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Kotlin types throwCountOverflow as Nothing, but this stub declares void; the call still
     * always throws an ArithmeticException, so no line after it runs.
     */
    public static void p0() {
        CollectionsKt.throwCountOverflow();
    }

    public static <T> List<T> q(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * As with p0, this is declared void where Kotlin's throwIndexOverflow is typed Nothing, and it
     * always throws.
     */
    public static void q0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> T s(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T u(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> u0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <K, V> Map<K, V> v0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static int w(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> T x(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
