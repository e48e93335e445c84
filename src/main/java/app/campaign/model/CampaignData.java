/*
 * Value object with final fields describing one campaign: its identifiers, status, type, target
 * audience, a cardinality count, and lists of placements, segments and limits. The constructor
 * runs a check on each reference argument before storing it. The equals, hashCode and toString
 * methods are written out by hand over all ten fields in the same order, so a new field has to be
 * added to the constructor and to all three methods.
 */
package app.campaign.model;

import java.util.List;

import app.limit.Limit;
import app.placement.Placement2;
import s.a.f.j.a.a.segment.Segment;
import app.util2.Helpers;
import z.v.c.k;

/**
 * Representation of campaign data
 */
public final class CampaignData {

  public final String id;
  public final String name;
  public final String slug;

  public final CampaignStatus status;
  public final CampaignType type;
  public final TargetUsers targetUsers;
  public final List<Placement2> placements;
  public final List<Segment> segments;
  public final List<Limit> limits;
  /**
   * The cardinality field is a plain int, so it is the one constructor argument with no check
   * applied.
   */
  public final int cardinality;

  /**
   * The argument order puts cardinality before placements, although the field is declared after
   * the lists, so callers must follow this parameter order.
   */
  public CampaignData(String id,
                      String name,
                      String slug,
                      CampaignStatus status,
                      CampaignType type,
                      TargetUsers targetUsers,
                      int cardinality,
                      List<? extends Placement2> placements,
                      List<Segment> segments,
                      List<Limit> limits) {
    k.g(id, "id");
    k.g(name, "name");
    k.g(slug, "slug");
    k.g(status, "status");
    k.g(type, "type");
    k.g(targetUsers, "targetUsers");
    k.g(placements, "placements");
    k.g(segments, "segments");
    k.g(limits, "limits");
    this.id = id;
    this.name = name;
    this.slug = slug;
    this.status = status;
    this.type = type;
    this.targetUsers = targetUsers;
    this.cardinality = cardinality;
    // This unchecked cast lets a list of any Placement2 subtype be stored in the List<Placement2>
    // field, and the same list object is kept.
    this.placements = (List<Placement2>) placements;
    this.segments = segments;
    this.limits = limits;
  }

  @Override
  public boolean equals(Object other) {
    // The same instance gives true at once. Otherwise the other object must be a CampaignData,
    // which null fails, and all ten field checks must pass.
    if (this != other) {
      if (other instanceof CampaignData) {
        CampaignData otherData = (CampaignData) other;
        if (k.c(this.id, otherData.id) && k.c(this.name, otherData.name) && k
              .c(this.slug, otherData.slug) && k.c(this.status, otherData.status) && k
              .c(this.type, otherData.type) && k.c(this.targetUsers, otherData.targetUsers) && this.cardinality == otherData.cardinality && k
              .c(this.placements, otherData.placements) && k.c(this.segments, otherData.segments) && k
              .c(this.limits, otherData.limits)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // This folds the fields with a multiplier of 31 in the order id, name, slug, status, type,
    // targetUsers, cardinality, placements, segments, limits, and a null field adds 0. For
    // example, if every field hashes to 0 except limits with hash h, the result is h. Overflow
    // wraps silently.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String name = this.name;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    String slug = this.slug;
    result = (result + (slug != null ? slug.hashCode() : 0)) * 31;
    CampaignStatus status = this.status;
    result = (result + (status != null ? status.hashCode() : 0)) * 31;
    CampaignType type = this.type;
    result = (result + (type != null ? type.hashCode() : 0)) * 31;
    TargetUsers targetUsers = this.targetUsers;
    // Cardinality is added as its raw int value and then multiplied by 31 three more times. So two
    // campaigns that differ only by cardinality 1 versus 2 differ in hash by 31^3 = 29791.
    result = ((result + (targetUsers != null ? targetUsers.hashCode() : 0)) * 31 + this.cardinality) * 31;
    List<Placement2> placements = this.placements;
    result = (result + (placements != null ? placements.hashCode() : 0)) * 31;
    List<Segment> segments = this.segments;
    result = (result + (segments != null ? segments.hashCode() : 0)) * 31;
    List<Limit> limits = this.limits;
    return result + (limits != null ? limits.hashCode() : 0);
  }

  @Override
  public String toString() {
    // This builds text such as "CampaignData(id=..., name=..., ..., limits=" and passes the
    // builder, the limits list and ")" to appendListAndString to finish it.
    return Helpers.appendListAndString(
          Helpers
            .newBuilderWithString("CampaignData(id=").append(this.id).append(", name=").append(this.name).append(", slug=").append(this.slug)
            .append(", status=").append(this.status).append(", type=").append(this.type).append(", targetUsers=").append(this.targetUsers)
            .append(", cardinality=").append(this.cardinality).append(", placements=").append(this.placements).append(", segments=").append(this.segments)
            .append(", limits="), this.limits, ")");
  }
}
