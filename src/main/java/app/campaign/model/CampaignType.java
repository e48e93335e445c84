/*
 * Kinds of campaign that a CampaignData holds in its type field.
 */
package app.campaign.model;

public enum CampaignType {
  INTERSTITIAL,
  EXTERNAL,
  CROSS_PROMO,
  SUBSCRIPTION,
  RATE_REQUEST_CUSTOM,
  RATE_REQUEST_NATIVE,
  CUSTOM,
  NOTIFICATION
}
