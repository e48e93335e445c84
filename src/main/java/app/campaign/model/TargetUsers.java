/*
 * The audience a campaign targets, chosen by subscription state or ALL.
 */
package app.campaign.model;

public enum TargetUsers {
  WITH_SUBSCRIPTION,
  WITHOUT_SUBSCRIPTION,
  ALL
}
