package app.bus;

import ad.events.AdEvent2;

import app.bridge.event.JsBridgeEvent;

import app.chrome.WebViewEvent;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import overlay.browser.event.BrowserEvent;

/**
 * Every topic stream is split by placement name.
 */
public interface EventBus {

	// Get specific topics
	a0.a.e2.d<AdEvent2> bannerEvents(String placementName);
	a0.a.e2.d<BrowserEvent> browserEvents(String placementName);
	a0.a.e2.d<WebViewEvent> webViewEvents(String placementName);
	a0.a.e2.d<JsBridgeEvent> fullscreenEvents(String placementName);

	/**
	 * Keep this signature; the implementation registers itself with the script engine as a global.
	 */
	@RetainMethodSignature
	boolean postUpdate(String topic, String placementName, String instanceId, String data);
}
