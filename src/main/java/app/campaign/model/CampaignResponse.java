package app.campaign.model;

/**
 * Interface for responses that provide campaign data
 */
public interface CampaignResponse {

  /**
   * @return data of response
   */
  CampaignData getData();
}
