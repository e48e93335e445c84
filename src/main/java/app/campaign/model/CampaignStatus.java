package app.campaign.model;

/**
 * Status of {@link CampaignData}
 */
public enum CampaignStatus {
  /**
   * Enum hashCode is identity-based, so CampaignData hashes differ between process runs.
   */
  RUNNING,
  SUSPENDED,
  ARCHIVED
}
