/*
 * Implements MapSupplier by returning a static map field instead of building a map.
 */
package app.modules.params;

import java.util.Map;

import z.p.r_2;

final public class EmptyMapSupplier implements MapSupplier {
  @Override public Map<String, String> getParams() {
    return r_2.a;
  }
}
