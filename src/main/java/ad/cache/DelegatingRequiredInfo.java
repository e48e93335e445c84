/*
 * A RequiredInfo that forwards getTitle and getName to a wrapped instance. The parser uses it for
 * Date entries, wrapping a TitledRequiredInfo.
 */
package ad.cache;

import z.v.c.k;

public final class DelegatingRequiredInfo implements RequiredInfo {

  public final RequiredInfo wrappedInfo;

  public DelegatingRequiredInfo(RequiredInfo requiredInfo) {
    k.g(requiredInfo, "requiredInfo");
    this.wrappedInfo = requiredInfo;
  }

  @Override
  public String getTitle() {
    return this.wrappedInfo.getTitle();
  }

  @Override
  public String getName() {
    return this.wrappedInfo.getName();
  }

}
