/*
 * Contract for reading four event topics, each as a flow per placement name. postUpdate is the
 * single entry point that feeds raw topic, placement, instance and data strings into them.
 */
package app.bus;

import ad.events.AdEvent2;

import app.bridge.event.JsBridgeEvent;

import app.chrome.WebViewEvent;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import overlay.browser.event.BrowserEvent;

public interface EventBus {

	// Get specific topics
	kotlinx.coroutines.flow.Flow<AdEvent2> bannerEvents(String placementName);
	kotlinx.coroutines.flow.Flow<BrowserEvent> browserEvents(String placementName);
	kotlinx.coroutines.flow.Flow<WebViewEvent> webViewEvents(String placementName);
	kotlinx.coroutines.flow.Flow<JsBridgeEvent> fullscreenEvents(String placementName);

	@RetainMethodSignature
	boolean postUpdate(String topic, String placementName, String instanceId, String data);
}
