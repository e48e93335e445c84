package app.limit;

import z.v.c.k;

/**
 * A limit with its type and value.
 */
public final class Limit {

  /**
   * The limit identifier.
   */
  public final String limitId;

  /**
   * The limit name.
   */
  public final String limitName;

  /**
   * The limit slug.
   */
  public final String limitSlug;

  /**
   * The limit type.
   */
  public final LimitType limitType;

  /**
   * The limit value.
   */
  public final int limitValue;

  /**
   * A flag indicating whether the limit should be reset on app update.
   */
  public final boolean resetOnAppUpdate;

  /**
   * The constructor
   * @param limitId The identifier.
   * @param limitName the name.
   * @param limitSlug The slug.
   * @param limitType The type.
   * @param limitValue The limit value.
   * @param resetOnAppUpdate The rule for resetting limit on app update.
   */
  public Limit(String limitId,
      String limitName,
      String limitSlug,
      LimitType limitType,
      int limitValue,
      boolean resetOnAppUpdate) {
    // Only the four reference arguments go through k.g, because limitValue and resetOnAppUpdate
    // are primitives and cannot be null.
    k.g(limitId, "id");
    k.g(limitName, "name");
    k.g(limitSlug, "slug");
    k.g(limitType, "type");
    this.limitId = limitId;
    this.limitName = limitName;
    this.limitSlug = limitSlug;
    this.limitType = limitType;
    this.limitValue = limitValue;
    this.resetOnAppUpdate = resetOnAppUpdate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    if (!(other instanceof Limit)) { return false; }
    // The two primitive fields compare with ==, and all six fields must match.
    Limit otherLimit = (Limit) other;
    return k.c(this.limitId, otherLimit.limitId)
        && k.c(this.limitName, otherLimit.limitName)
        && k.c(this.limitSlug, otherLimit.limitSlug)
        && k.c(this.limitType, otherLimit.limitType)
        && (this.limitValue == otherLimit.limitValue)
        && (this.resetOnAppUpdate == otherLimit.resetOnAppUpdate);

  }

  @Override
  public int hashCode() {
    int result = limitId != null ? limitId.hashCode() : 0;
    result = result * 31 + (limitName != null ? limitName.hashCode() : 0);
    result = result * 31 + (limitSlug != null ? limitSlug.hashCode() : 0);
    // limitType uses an identity-based enum hash, so the result can differ between runs.
    result = result * 31 + (limitType != null ? limitType.hashCode() : 0);
    // limitValue is added as is and overflow wraps in int arithmetic, so result 2 and value 5 give
    // 67.
    result = result * 31 + limitValue;
    // true adds 1 and false adds 0, which keeps this in step with the boolean test in equals.
    result = result * 31 + (resetOnAppUpdate ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Limit(id=");
    sb.append(limitId).append(", name=");
    sb.append(limitName).append(", slug=");
    sb.append(limitSlug).append(", type=");
    sb.append(limitType).append(", value=");
    sb.append(limitValue).append(", resetOnAppUpdate=");
    sb.append(resetOnAppUpdate).append(")");
    return sb.toString();
  }
}
