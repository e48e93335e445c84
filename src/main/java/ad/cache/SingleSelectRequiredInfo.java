/*
 * A RequiredInfo for a pick-one question. Title and name forward to the wrapped info, and values
 * holds the label/value options in JSON order, possibly none.
 */
package ad.cache;

import java.util.List;

import z.v.c.k;

public final class SingleSelectRequiredInfo implements RequiredInfo {

  public final RequiredInfo requiredInfo;

  public final List<LabelValue> values;

  public SingleSelectRequiredInfo(RequiredInfo requiredInfo, List<LabelValue> values) {
    k.g(requiredInfo, "requiredInfo");
    k.g(values, "values");
    this.requiredInfo = requiredInfo;
    this.values = values;
  }

  @Override
  public String getTitle() {
    return this.requiredInfo.getTitle();
  }

  @Override
  public String getName() {
    return this.requiredInfo.getName();
  }

}
