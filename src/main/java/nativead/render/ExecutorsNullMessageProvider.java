/*
 * Supplies, through a shared singleton, the error text reporting that the native ad component's
 * executors binding returned null.
 */
package nativead.render;

import com.smaato.sdk.inject.Provider;

public final class ExecutorsNullMessageProvider implements Provider {
  public static final ExecutorsNullMessageProvider INSTANCE = new ExecutorsNullMessageProvider();
  @Override
  public final Object get() {
    return
        "com.smaato.sdk.nativead.NativeAdComponent.Bindings.executors(com.smaato.sdk.SdkBase)"
            + " returned null value";
  }
}
