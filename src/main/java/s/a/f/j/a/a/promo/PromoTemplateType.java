/*
 * Lists the two template kinds that CampaignMapper chooses between by the source entity type's
 * ordinal.
 */
package s.a.f.j.a.a.promo;

public enum PromoTemplateType {
    PROMO,
    NOTIFICATION
}
