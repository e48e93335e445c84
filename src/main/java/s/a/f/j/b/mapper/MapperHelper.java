/*
 * Declares an empty final class with no fields or methods.
 */
package s.a.f.j.b.mapper;

public final class MapperHelper {
}
