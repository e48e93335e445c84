/*
 * Bundles the shared CreativeData with four texts for a system alert: title, body, action button
 * and close button. getData exposes the bundled data. The constructor, equals, hashCode and
 * toString all visit the fields in the same declaration order, so a field added later has to be
 * added in each of them.
 */
package app.creative.kind;

import app.creative.Creative2;
import app.creative.CreativeData;
import z.v.c.k;

/**
 * The system alert creative
 */
public final class SystemAlertCreative implements Creative2 {
  public final CreativeData creativeData;
  public final String titleText;
  public final String bodyText;
  public final String actionButtonText;
  public final String closeButtonText;

  /**
   * The constructor
   * @param data The creative data.
   * @param titleText The title text.
   * @param bodyText The body text.
   * @param actionButtonText The action button text.
   * @param closeButtonText The close button text.
   */
  public SystemAlertCreative(CreativeData data,
      String titleText,
      String bodyText,
      String actionButtonText,
      String closeButtonText) {
    // The five arguments are each passed to k.g with their names, and no field is written until
    // all five calls return.
    k.g(data, "data");
    k.g(titleText, "titleText");
    k.g(bodyText, "bodyText");
    k.g(actionButtonText, "actionButtonText");
    k.g(closeButtonText, "closeButtonText");
    this.creativeData = data;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionButtonText = actionButtonText;
    this.closeButtonText = closeButtonText;
  }

  @Override
  public CreativeData getData() {
    return this.creativeData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    // Since the class is final, the instanceof test rejects null and every other type, including a
    // NotificationCreative with the same data and texts.
    if (!(other instanceof SystemAlertCreative)) { return false; }
    SystemAlertCreative otherCreative = (SystemAlertCreative) other;
    return k.c(this.creativeData, otherCreative.creativeData)
        && k.c(this.titleText, otherCreative.titleText)
        && k.c(this.bodyText, otherCreative.bodyText)
        && k.c(this.actionButtonText, otherCreative.actionButtonText)
        && k.c(this.closeButtonText, otherCreative.closeButtonText);
  }

  @Override
  public int hashCode() {
    // Five fields mean the data hash is multiplied by 31 four times, so hashes 1, 0, 0, 0 and 0
    // give 923521. Each null field adds 0, and overflow wraps.
    int result = creativeData != null ? creativeData.hashCode() : 0;
    result = result * 31 + (titleText != null ? titleText.hashCode() : 0);
    result = result * 31 + (bodyText != null ? bodyText.hashCode() : 0);
    result = result * 31 + (actionButtonText != null ? actionButtonText.hashCode() : 0);
    result = result * 31 + (closeButtonText != null ? closeButtonText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Fields print in declaration order inside "SystemAlertCreative(...)", and null values appear
    // as "null".
    StringBuilder sb = new StringBuilder("SystemAlertCreative(data=");
    sb.append(creativeData).append(", titleText=");
    sb.append(titleText).append(", bodyText=");
    sb.append(bodyText).append(", actionButtonText=");
    sb.append(actionButtonText).append(", closeButtonText=");
    sb.append(closeButtonText).append(")");
    return sb.toString();
  }

}
