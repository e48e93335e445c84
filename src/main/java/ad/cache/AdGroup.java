/*
 * Immutable ad group: a title, a description and an ordered list of key/value string pairs. The
 * list is kept by reference, not copied, so later changes to it by the caller show through
 * keyValues.
 */
package ad.cache;

import java.util.List;

public final class AdGroup {

  public final String title;

  public final String description;

  public final List<KeyValue> keyValues;

  public static final class KeyValue {
    public final String key;

    public final String value;

    public KeyValue(String key, String value) {
      this.key = key;
      this.value = value;
    }
  }

  public AdGroup(String title, String description, List<KeyValue> keyValues) {
    this.title = title;
    this.description = description;
    this.keyValues = keyValues;
  }

}
