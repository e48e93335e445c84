/*
 * Carries a processor's payload together with the config it came from, or, through the second
 * constructor, only an error with payload and config null.
 */
package app.modules.pipe;

import com.dradario.custompromos.ConfigResponse;

public class ModuleData<PayloadT> {
  public final PayloadT payload;
  public final ConfigResponse config;
  public Throwable error;

  public ModuleData(PayloadT payload, ConfigResponse config) {
    this.payload = payload;
    this.config = config;
  }

  public ModuleData(Throwable error) {
    this.payload = null;
    this.config = null;
    this.error = error;
  }

  /**
   * A null payload alone does not count as an error.
   */
  public boolean hasError() {
    return error != null;
  }
}
