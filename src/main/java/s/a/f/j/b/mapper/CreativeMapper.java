/*
 * Declares no members; PromoTemplateMapper requires an instance of it.
 */
package s.a.f.j.b.mapper;

public final class CreativeMapper {
}
