package app.limit;

/**
 * The limit type.
 */
public enum LimitType {
  /**
   * This is held in Limit.limitType, and its identity-based hash feeds Limit.hashCode.
   */
  IMPRESSIONS,
  ACCEPTS,
  DECLINES,
  FREQUENCY
}
