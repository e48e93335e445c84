package app.campaign.model;

import s.a.f.j.a.a.promo.PromoTemplate;

/**
 * Interface for campaigns that can provide their rules
 */
public interface RulesCampaignData extends CampaignResponse {

  /**
   * @return rules set by the campaign
   */
  PromoTemplate getRules();
}
