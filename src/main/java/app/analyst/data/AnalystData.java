/*
 * Immutable holder for three required strings: a text, a picture and a push id. Equality, hash
 * code and string form are all computed from these three fields, so two instances built from the
 * same strings compare equal and hash alike.
 */
package app.analyst.data;

import org.jetbrains.annotations.NotNull;

import z.v.c.Intrinsics;

public final class AnalystData {
  @NotNull
  public final String text;
  @NotNull
  public final String picture;
  @NotNull
  public final String pushId;

  public AnalystData(String text, String picture, String pushId) {
    Intrinsics.h(text, "text");
    Intrinsics.h(picture, "picture");
    Intrinsics.h(pushId, "pushId");
    this.text = text;
    this.picture = picture;
    this.pushId = pushId;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity returns true at once; otherwise the result is true only when obj is an AnalystData
    // whose three fields all match.
    if (this != obj) {
      if (obj instanceof AnalystData) {
        AnalystData other = (AnalystData) obj;
        if (Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.picture, other.picture) && Intrinsics.areEqual(this.pushId, other.pushId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination: for field hashes a, b and c the result is (a*31 + b)*31
    // + c, which stays consistent with equals.
    int result = this.text != null ? this.text.hashCode() : 0;
    result = 31 * result + (this.picture != null ? this.picture.hashCode() : 0);
    result = 31 * result + (this.pushId != null ? this.pushId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AnalystData(text=");
    sb.append(this.text);
    sb.append(", picture=");
    sb.append(this.picture);
    sb.append(", pushId=");
    sb.append(this.pushId);
    sb.append(")");
    return sb.toString();
  }
}
