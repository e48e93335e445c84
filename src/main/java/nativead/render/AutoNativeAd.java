/*
 * Holds the request, response and state machine that make up one native ad, and rejects a null for
 * any of them when it is built. Equality and hashing are value-based over all three parts.
 * Equality accepts any NativeAd and compares through its accessor methods rather than its fields.
 */
package nativead.render;

import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;

public final class AutoNativeAd extends NativeAd {

  public final NativeAdRequest request;
  public final NativeAdResponse response;
  public final StateMachine<NativeAd.a_2, NativeAd.b> states;

  public AutoNativeAd(
      NativeAdRequest request,
      NativeAdResponse response,
      StateMachine<NativeAd.a_2, NativeAd.b> states) {
    // The checks run in parameter order, so the exception message names the first null argument.
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    if (states == null) {
      throw new NullPointerException("Null states");
    }
    this.states = states;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NativeAd subtype qualifies, so this instance equals another implementation that holds
    // equal parts.
    if (o instanceof NativeAd) {
      NativeAd that = (NativeAd) o;
      return this.request.equals(that.request())
          && this.response.equals(that.response())
          && this.states.equals(that.states());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next part's hash, so the order of the
    // parts matters. Overflow wraps silently.
    h *= 1000003;
    h ^= this.request.hashCode();
    h *= 1000003;
    h ^= this.response.hashCode();
    h *= 1000003;
    h ^= this.states.hashCode();
    return h;
  }

  @Override
  public final NativeAdRequest request() {
    return request;
  }

  @Override
  public final NativeAdResponse response() {
    return response;
  }

  @Override
  public final StateMachine<NativeAd.a_2, NativeAd.b> states() {
    return states;
  }

  @Override
  public final String toString() {
    return "NativeAd{"
         + "request=" + request
         + ", response=" + response
         + ", states=" + states
        + "}";
  }
}
