/*
 * The base RequiredInfo, holding only a title and a name. The other RequiredInfo classes wrap one
 * and forward their getters to it.
 */
package ad.cache;

import z.v.c.k;

public final class TitledRequiredInfo implements RequiredInfo {

  public final String title;
  public final String name;

  public TitledRequiredInfo(String title, String name) {
    k.g(title, "title");
    k.g(name, "name");
    this.title = title;
    this.name = name;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public String getName() {
    return this.name;
  }

}
