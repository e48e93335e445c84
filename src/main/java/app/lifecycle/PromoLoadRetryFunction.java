/*
 * Decides retries from an attempt number and an error. While the attempt is within the limit, it
 * reloads the config through the loader, hands the result to ConfigManager.onSuccess and answers
 * true.
 */
package app.lifecycle;

import com.dradario.custompromos.ConfigResponse;

import app.config.ConfigLoader;
import app.config.manager.ConfigManager;

public class PromoLoadRetryFunction implements io.reactivex.functions.BiFunction<Integer, Throwable, Boolean> {

  public int maxAttempts;
  public ConfigManager repository;
  public io.reactivex.functions.BiFunction<ConfigLoader, Integer, ConfigResponse> loader;
  public ConfigLoader promo;

  public PromoLoadRetryFunction(ConfigManager repository,
                                ConfigLoader promo,
                                io.reactivex.functions.BiFunction<ConfigLoader, Integer, ConfigResponse> loader, int maxAttempts) {
    this.loader = loader;
    this.maxAttempts = maxAttempts;
    this.repository = repository;
    this.promo = promo;
  }

  @Override
  public Boolean apply(Integer attempt, Throwable throwable) throws Exception {
    final ConfigResponse config;

    // Stop retrying once the attempt count exceeds the limit
    if (attempt > maxAttempts) return Boolean.FALSE;

    // The throwable is ignored, and any exception from the loader or from onSuccess escapes apply
    // instead of producing false. For example, with maxAttempts 3, attempts 1 to 3 reload and
    // return true, and attempt 4 returns false without loading.
    config = loader.apply(promo, attempt);
    repository.onSuccess(config);
    return Boolean.TRUE;
  }
}
