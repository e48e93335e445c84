/*
 * Describes a number the user must enter. Title and name come from the wrapped RequiredInfo, plus
 * a hint, the min and max bounds, and the message shown for an invalid answer. When these keys are
 * absent, the parser fills in "-", 0, 199 and a generated message.
 */
package ad.cache;

import z.v.c.k;

public final class NumberRequiredInfo implements RequiredInfo {

  public final RequiredInfo requiredInfo;

  public final String hint;

  public final int minValue;

  public final int maxValue;

  public final String invalidAnswerMessage;

  public NumberRequiredInfo(RequiredInfo requiredInfo, String hint, int minValue, int maxValue, String invalidAnswerMsg) {
    k.g(requiredInfo, "requiredInfo");
    k.g(hint, "hint");
    k.g(invalidAnswerMsg, "invalidAnswerMsg");
    this.requiredInfo = requiredInfo;
    this.hint = hint;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.invalidAnswerMessage = invalidAnswerMsg;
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
