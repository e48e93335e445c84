/*
 * Declares no members; CampaignMapper takes an instance at construction.
 */
package s.a.f.j.b.mapper;

public final class LimitMapper {
}
