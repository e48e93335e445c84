/*
 * Holds the five values every creative kind shares as public final fields that are set once in the
 * constructor. Instances are compared, hashed and printed by those values, so two separately built
 * copies with the same values behave as one.
 */
package app.creative;

import z.v.c.k;

/**
 * The creative data.
 */
public final class CreativeData {

  public final String creativeId;
  public final String creativeName;
  public final String creativeSlug;
  public final CreativeType creativeType;
  public final String creativeLanguage;

  /**
   * The constructor
   *
   * @param id       The creative ID.
   * @param name     The creative name.
   * @param slug     The creative slug.
   * @param type     The creative type.
   * @param language The creative language.
   */
  public CreativeData(String id, String name, String slug, CreativeType type, String language) {
    // Each argument goes to k.g with its parameter name before any field is assigned, and all five
    // calls run before the first assignment.
    k.g(id, "id");
    k.g(name, "name");
    k.g(slug, "slug");
    k.g(type, "type");
    k.g(language, "language");
    this.creativeId = id;
    this.creativeName = name;
    this.creativeSlug = slug;
    this.creativeType = type;
    this.creativeLanguage = language;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    // Because the class is final, this instanceof test rejects null and every other type, so no
    // subclass can make equality one-sided.
    if (!(other instanceof CreativeData)) { return false; }
    CreativeData otherData = (CreativeData) other;
    return k.c(this.creativeId, otherData.creativeId)
        && k.c(this.creativeName, otherData.creativeName)
        && k.c(this.creativeSlug, otherData.creativeSlug)
        && k.c(this.creativeType, otherData.creativeType)
        && k.c(this.creativeLanguage, otherData.creativeLanguage);
  }

  @Override
  public int hashCode() {
    // The same fields that equals passes to k.c are mixed here in declaration order, each step
    // being result * 31 plus the field hash, and a null field adds 0. For example, id hash 1 and
    // name hash 2 give 1 * 31 + 2 = 33 after two steps. Overflow wraps silently as int arithmetic.
    int result = creativeId != null ? creativeId.hashCode() : 0;
    result = result * 31 + (creativeName != null ? creativeName.hashCode() : 0);
    result = result * 31 + (creativeSlug != null ? creativeSlug.hashCode() : 0);
    result = result * 31 + (creativeType != null ? creativeType.hashCode() : 0);
    result = result * 31 + (creativeLanguage != null ? creativeLanguage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // StringBuilder.append writes "null" for a null field.
    StringBuilder sb = new StringBuilder("CreativeData(id=");
    sb.append(creativeId).append(", name=");
    sb.append(creativeName).append(", slug=");
    sb.append(creativeSlug).append(", type=");
    sb.append(creativeType).append(", language=");
    sb.append(creativeLanguage).append(")");
    return sb.toString();
  }
}
