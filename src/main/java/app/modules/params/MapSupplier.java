/*
 * Declares a source of string key-value parameters, read through getParams.
 */
package app.modules.params;

import java.util.Map;

public interface MapSupplier {
  Map<String, String> getParams();
}
