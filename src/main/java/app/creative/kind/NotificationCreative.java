/*
 * Bundles the shared CreativeData with the title, body and close-button texts of a notification,
 * all stored once as public final fields. getData returns the bundled data. equals, hashCode and
 * toString each walk the same four fields in the same order.
 */
package app.creative.kind;

import app.creative.Creative2;
import app.creative.CreativeData;
import z.v.c.k;

/**
 * The notification creative
 */
public final class NotificationCreative implements Creative2 {

  public final CreativeData creativeData;
  public final String titleText;
  public final String bodyText;
  public final String closeButtonText;



  /**
   * The constructor
   * @param data The creative data.
   * @param titleText The title text.
   * @param bodyText The body text.
   * @param closeButtonText The close button text.
   */
  public NotificationCreative(CreativeData data,
      String titleText,
      String bodyText,
      String closeButtonText) {
    // Every argument, including the data, reaches k.g with its parameter name before any
    // assignment.
    k.g(data, "data");
    k.g(titleText, "titleText");
    k.g(bodyText, "bodyText");
    k.g(closeButtonText, "closeButtonText");
    this.creativeData = data;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.closeButtonText = closeButtonText;
  }

  @Override
  public CreativeData getData() {
    return this.creativeData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    // The class is final, so this test turns away null and all other types, including other
    // Creative2 kinds that carry equal data.
    if (!(other instanceof NotificationCreative)) { return false; }
    NotificationCreative otherCreative = (NotificationCreative) other;
    return k.c(this.creativeData, otherCreative.creativeData)
        && k.c(this.titleText, otherCreative.titleText)
        && k.c(this.bodyText, otherCreative.bodyText)
        && k.c(this.closeButtonText, otherCreative.closeButtonText);
  }

  @Override
  public int hashCode() {
    // There are four fields, so the data hash is multiplied by 31 three times. For example, hashes
    // 1, 0, 0 and 0 give 29791; a null field adds 0, and large values wrap as ints.
    int result = creativeData != null ? creativeData.hashCode() : 0;
    result = result * 31 + (titleText != null ? titleText.hashCode() : 0);
    result = result * 31 + (bodyText != null ? bodyText.hashCode() : 0);
    result = result * 31 + (closeButtonText != null ? closeButtonText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the nested data using CreativeData's own toString, and a null value is
    // written as "null".
    StringBuilder sb = new StringBuilder("NotificationCreative(data=");
    sb.append(creativeData).append(", titleText=");
    sb.append(titleText).append(", bodyText=");
    sb.append(bodyText).append(", closeButtonText=");
    sb.append(closeButtonText).append(")");
    return sb.toString();
  }

}
