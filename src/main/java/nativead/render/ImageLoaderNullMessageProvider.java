/*
 * Supplies, through a shared singleton, the error text reporting that the native ad component's
 * imageLoader binding returned null.
 */
package nativead.render;

import com.smaato.sdk.inject.Provider;

public final class ImageLoaderNullMessageProvider implements Provider {
  public static final ImageLoaderNullMessageProvider INSTANCE = new ImageLoaderNullMessageProvider();
  @Override
  public final Object get() {
    return
        "com.smaato.sdk.nativead.NativeAdComponent.Bindings.imageLoader(com.smaato.sdk.SdkBase)"
            + " returned null value";
  }
}
