package app.campaign.model;

/**
 * Interface for campaigns that can have loading timeout.
 */
public interface TimedCampaignData extends CampaignResponse {

  /**
   * @return loading timeout in seconds
   */
  int getLoadTimeoutSeconds();
}
