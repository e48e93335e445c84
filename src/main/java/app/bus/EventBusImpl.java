/*
 * Routes string messages from a JS engine into four typed event streams: banner, web view, browser
 * and fullscreen. postUpdate launches a coroutine that picks the ScriptEventBus whose getScript()
 * equals the topic. That coroutine then launches an EmitEventCoroutine with the bus, instance id,
 * data and the placement's shared flow. Each bus is built with a parser lambda that turns an (id,
 * data) pair into an Event, falling back to InvalidEvent on exceptions or when no key matches.
 * Readers get the same per-placement flows through the four accessor methods. The constructor also
 * registers the instance as a global on the engine.
 */
package app.bus;

import kotlinx.coroutines.CoroutineScope;

import ad.events.AdEvent2;

import ad.events.AppJsEventFactory;

import ad.events.DisplayErrorFactory;

import ad.events.OpenOutsideApplicationFactory;

import ad.events.ShowCalendarEventFactory;

import ad.events.ShowHyprMXBrowserFactory;

import ad.events.ShowNativeBrowserFactory;

import ad.events.StorePictureEventFactory;

import app.ads3.NotificationUtilsKt;

import app.bridge.event.CaptureImageEventFactory;

import app.bridge.event.JsBridgeEvent;

import app.bridge.event.PermissionRequestFactory;

import app.bus.Event.InvalidEvent;

import app.chrome.WebViewEvent;

import app.common.Closeables;

import app.jsengine.JsEngine;

import app.jsengine.QuickJsEngine;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import org.json.JSONObject;

import overlay.browser.event.BrowserEvent;

import overlay.browser.event.CaptureImageFactory;

import overlay.browser.event.OnPermissionRequestFactory;

import overlay.browser.event.AppJSEventFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Serves as its own CoroutineScope by forwarding its context to the injected scope, and postUpdate
 * launches into that scope.
 */
public final class EventBusImpl implements EventBus, CoroutineScope {

	/**
	 * The injected scope is also handed to each ScriptEventBus at construction.
	 */
	public final CoroutineScope scope;
	/**
	 * There is one bus per topic. postUpdate compares the topic against getScript() in the order
	 * banner, web view, browser, fullscreen, so the first equal name wins.
	 */
	public final ScriptEventBus<AdEvent2> bannerFlow;
	public final ScriptEventBus<WebViewEvent> webViewFlow;
	public final ScriptEventBus<BrowserEvent> browserFlow;
	public final ScriptEventBus<JsBridgeEvent> fullscreenFlow;

	@Override
	public CoroutineContext getCoroutineContext() {
		return scope.getCoroutineContext();
	}

	/**
	 * Coroutine body for postUpdate, capturing that call's arguments. It only routes the message
	 * and launches a further coroutine.
	 */
	@DebugMetadata(c = "com.hyprmx.android.sdk.bus.HyprMXEventBus$postUpdate$1", f = "EventBus.kt", l = {}, m = "invokeSuspend")
	public static final class PostUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

		public final String topic;
		public final String placementName;
		public final String data;
		public final EventBusImpl eventBus;
		public final String instanceId;

		public PostUpdateCoroutine(String topic, String placementName, String data, EventBusImpl eventBus, String instanceId, Continuation<? super PostUpdateCoroutine> continuation) {
			super(2, (Continuation) continuation);
			this.topic = topic;
			this.placementName = placementName;
			this.data = data;
			this.eventBus = eventBus;
			this.instanceId = instanceId;
		}

		// Builds a fresh copy bound to the given continuation. The value argument is not used.
		@Override
		public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
			return (Continuation<Unit>) (Continuation) new PostUpdateCoroutine(topic, placementName, data, eventBus, instanceId, (Continuation) continuation);
		}

		// Starts a new copy with the given continuation, runs its body at once and returns Unit.
		@Override
		public Object invoke(Object scope, Object continuation) {
			CoroutineScope scope1 = (CoroutineScope) scope;
			Continuation continuation1 = (Continuation) continuation;
			PostUpdateCoroutine coroutine = new PostUpdateCoroutine(topic, placementName, data, eventBus, instanceId, continuation1);
			Unit unit = Unit.INSTANCE;
			coroutine.invokeSuspend(unit);
			return unit;
		}

		@Override
		public final Object invokeSuspend(Object result) {
			ScriptEventBus flow;
			// Rethrows if the result passed in carries a failure; otherwise the result is not
			// read.
			Closeables.throwOnFailure(result);

			HyprMXLog.d("postUpdate for " + topic + " and placement " + placementName + " with data " + data);

			// The topic must match a bus name exactly. An unknown topic is only logged and
			// dropped, while postUpdate has already returned true to its caller.
			String topicName = topic;
			if (Intrinsics.areEqual(topicName, eventBus.bannerFlow.getScript())) {
				flow = eventBus.bannerFlow;
			} else if (Intrinsics.areEqual(topicName, eventBus.webViewFlow.getScript())) {
				flow = eventBus.webViewFlow;
			} else if (Intrinsics.areEqual(topicName, eventBus.browserFlow.getScript())) {
				flow = eventBus.browserFlow;
			}
			else if (Intrinsics.areEqual(topicName, eventBus.fullscreenFlow.getScript())) {
				flow = eventBus.fullscreenFlow;
			}
			else {
				HyprMXLog.d("Could not find flow for topic " + topic + " and placement " + placementName);
				return Unit.INSTANCE;
			}

			// Copies the captured values into locals, which the null checks and the launch below
			// then use.
			String placementName = this.placementName;
			String identifier = instanceId;
			String data = this.data;

			Objects.requireNonNull(flow);
			Intrinsics.checkNotNullParameter(placementName, "placementName");
			Intrinsics.checkNotNullParameter(identifier, "identifier");
			Intrinsics.checkNotNullParameter(data, "data");

			// Submit to correct flow
			kotlinx.coroutines.flow.MutableSharedFlow channel = (kotlinx.coroutines.flow.MutableSharedFlow) flow.getFlow(placementName);
			// The flow is fetched for this placement before launching. The bus is passed as the
			// first launch argument, in the position where postUpdate passes this scope.
			Closeables.launch(flow, null, null, new EmitEventCoroutine(flow, identifier, data, channel, null), 3, null);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Builds the four buses, each from a topic name, a parser lambda, the engine and the scope.
	 * Afterwards the constructor casts jsEngine to QuickJsEngine to register itself as a global,
	 * so any other engine type throws ClassCastException at that point.
	 */
	public EventBusImpl(JsEngine jsEngine, CoroutineScope scope) {

		Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");
		Intrinsics.checkNotNullParameter(scope, "scope");

		this.scope = scope;
		// Banner parser. It checks keys in a fixed order and returns on the first hit, so
		// {"loadAdSuccess":{},"onAdClicked":{}} yields LoadAdSuccess. Direct keys come first, then
		// the NotificationUtilsKt helpers with the ad-side factories; a null result from a helper
		// moves on to the next one.
		this.bannerFlow = new ScriptEventBus("EVENT_TOPIC.BANNER_PRESENTER", (Function2)(id, data) -> {
			Event event;
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(data, "data");
			String identifier = (String) id;
			String str = (String) data;

			Intrinsics.checkNotNullParameter(identifier, "identifier");
			Intrinsics.checkNotNullParameter(str, "data");

			try {
				// Data that is not a JSON object, such as "abc", throws here and goes straight to
				// the catch.
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.has("loadAdSuccess")) {
					return (Event)(new AdEvent2.LoadAdSuccess(identifier));
				}
				if (jsonObject.has("loadAdFailure")) {
					// The nested error string is required. {"loadAdFailure":{"error":"timeout"}}
					// gives LoadAdFailure(id, "timeout"), while a missing error key throws and
					// ends in the catch.
					String string = jsonObject.getJSONObject("loadAdFailure").getString("error");
					Intrinsics.checkNotNullExpressionValue(string, "error");
					return (Event)(new AdEvent2.LoadAdFailure(identifier, string));
				}
				if (jsonObject.has("onAdClicked")) {
					return (Event)(new AdEvent2.AdClicked(identifier));
				}
				if (jsonObject.has("notifyAdClosed")) {
					return (Event)(new AdEvent2.AdClosed(identifier));
				}
				event = NotificationUtilsKt.parseShowInAppBrowser(identifier, jsonObject, ShowHyprMXBrowserFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseNativeBrowser(identifier, jsonObject, ShowNativeBrowserFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseOpenOutsideApplication(identifier, jsonObject, OpenOutsideApplicationFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseCalendarEvent(identifier, jsonObject, ShowCalendarEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseStorePicture(identifier, jsonObject, StorePictureEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseAppJsEvent(identifier, jsonObject, AppJsEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseDisplayError(identifier, jsonObject, DisplayErrorFactory.INSTANCE);
				if (event != null) {
					return event;
				}
			} catch (Exception e) {
				// Any exception raised while parsing becomes an InvalidEvent. A null message is
				// replaced by an empty string because the InvalidEvent constructor rejects a null
				// error.
				String localizedMessage = e.getLocalizedMessage();
				if (localizedMessage == null) {
					localizedMessage = "";
				}
				event = (Event)(new InvalidEvent(identifier, localizedMessage));
				return event;
			}

			// Reached when no key matched. The raw data is appended with no separator, so "{}"
			// gives the error "No matching events found{}".
			String message = Intrinsics.stringPlus("No matching events found", str);
			event = (Event)(new InvalidEvent(identifier, message));
			return event;
		}, jsEngine, scope);
		// Web view parsing is left entirely to parseWebViewEvent, with no local catch or no-match
		// fallback.
		this.webViewFlow = new ScriptEventBus("EVENT_TOPIC.WEB_VIEW_PRESENTER", (Function2)(id, data) -> {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(data, "data");
			return NotificationUtilsKt.parseWebViewEvent((String) id, (String) data);
		}, jsEngine, scope);
		// Browser parser, with the same shape as the banner one. It tries direct keys first, then
		// the helpers with the browser-side factories, then the same catch and no-match fallback.
		this.browserFlow = new ScriptEventBus("EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER", (Function2)(id, data) -> {
			Event event;
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(data, "data");
			String identifier = (String) id;
			String str = (String) data;

			Intrinsics.checkNotNullParameter(identifier, "identifier");
			Intrinsics.checkNotNullParameter(str, "data");

			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.has("closeBrowser")) {
					return (Event)(new BrowserEvent.CloseBrowser(identifier));
				}
				if (jsonObject.has("navigationViewChange")) {
					// The nested object is fetched again for each field. enableBack, enableForward
					// and title are all required, and a missing one throws into the catch.
					boolean isBackButtonEnabled = jsonObject.getJSONObject("navigationViewChange").getBoolean("enableBack");
					boolean isForwardButtonEnabled = jsonObject.getJSONObject("navigationViewChange").getBoolean("enableForward");
					String newTitle = jsonObject.getJSONObject("navigationViewChange").getString("title");
					Intrinsics.checkNotNullExpressionValue(newTitle, "title");
					return (Event)(new BrowserEvent.NavigationUIEvent(identifier, isBackButtonEnabled, isForwardButtonEnabled, newTitle));
				}
				if (jsonObject.has("openShareSheet")) {
					String shareSheetData = jsonObject.getJSONObject("openShareSheet").getString("data");
					Intrinsics.checkNotNullExpressionValue(shareSheetData, "shareSheetData");
					return (Event)(new BrowserEvent.OpenShareSheet(identifier, shareSheetData));
				}
				if (jsonObject.has("presentBrowserView")) {
					return (Event)(new BrowserEvent.PresentBrowserView(identifier));
				}
				if (jsonObject.has("presentationStateChange")) {
					String from = jsonObject.getJSONObject("presentationStateChange").getString("from");
					String to = jsonObject.getJSONObject("presentationStateChange").getString("to");
					// url is read from a further nested data object, so the payload needs
					// presentationStateChange.data.url as well as from and to.
					String url = jsonObject.getJSONObject("presentationStateChange").getJSONObject("data").getString("url");
					Intrinsics.checkNotNullExpressionValue(from, "from");
					Intrinsics.checkNotNullExpressionValue(to, "to");
					Intrinsics.checkNotNullExpressionValue(url, "url");
					return (Event)(new BrowserEvent.PresentationStateChange(identifier, from, to, url));
				}
				// The helpers run only after the five direct browser keys are absent, in the order
				// capture image, permission, app JS, calendar, picture, display error.
				event = NotificationUtilsKt.parseCaptureImage(identifier, jsonObject, CaptureImageFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parsePermissionRequest(identifier, jsonObject, OnPermissionRequestFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseAppJsEvent(identifier, jsonObject, AppJSEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseCalendarEvent(identifier, jsonObject, overlay.browser.event.ShowCalendarEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseStorePicture(identifier, jsonObject, overlay.browser.event.StorePictureEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseDisplayError(identifier, jsonObject, overlay.browser.event.DisplayErrorEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
			} catch (Exception e) {
				String localizedMessage = e.getLocalizedMessage();
				if (localizedMessage == null) {
					localizedMessage = "";
				}
				event = (Event)(new InvalidEvent(identifier, localizedMessage));
				return event;
			}

			String message = Intrinsics.stringPlus("No matching events found", str);
			event = (Event)(new InvalidEvent(identifier, message));
			return event;
		}, jsEngine, scope);
		// Fullscreen parser. It maps the page start, page finish, error, frame reload, recovery
		// and closable keys to JsBridgeEvent types, and only then tries the bridge-side helper
		// factories.
		this.fullscreenFlow = new ScriptEventBus("EVENT_TOPIC.FULLSCREEN_AD_PRESENTER", (Function2)(id, data) -> {
			Event event;
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(data, "data");
			String identifier = (String) id;
			String str = (String) data;

			Intrinsics.checkNotNullParameter(identifier, "identifier");
			Intrinsics.checkNotNullParameter(str, "data");

			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.has("webViewLoadStarted")) {
					// {"webViewLoadStarted":{"url":"x"}} gives OnPageStarted(id, "x"). The started
					// key is checked before the finished key, so a payload holding both reports
					// the start.
					String url = jsonObject.getJSONObject("webViewLoadStarted").getString("url");
					Intrinsics.checkNotNullExpressionValue(url, "url");
					return (Event)(new JsBridgeEvent.OnPageStarted(identifier, url));
				}
				if (jsonObject.has("webViewLoadFinished")) {
					String url = jsonObject.getJSONObject("webViewLoadFinished").getString("url");
					Intrinsics.checkNotNullExpressionValue(url, "url");
					return (Event)(new JsBridgeEvent.OnPageFinished(identifier, url));
				}
				if (jsonObject.has("webViewError")) {
					String errorMessage = jsonObject.getJSONObject("webViewError").getString("message");
					// code is read with optInt, so an absent or non-numeric code becomes 0 instead
					// of failing. message and url remain required.
					int errorCode = jsonObject.getJSONObject("webViewError").optInt("code");
					String failingUrl = jsonObject.getJSONObject("webViewError").getString("url");
					Intrinsics.checkNotNullExpressionValue(errorMessage, "message");
					Intrinsics.checkNotNullExpressionValue(failingUrl, "url");
					return (Event)(new JsBridgeEvent.OnWebViewError(identifier, errorMessage, errorCode, failingUrl));
				}
				if (jsonObject.has("catalogFrameReload")) {
					String endpointUrl = jsonObject.getJSONObject("catalogFrameReload").getString("url");
					// params and query must both be present as strings next to url, or the whole
					// message becomes an InvalidEvent.
					String params = jsonObject.getJSONObject("catalogFrameReload").getString("params");
					String query = jsonObject.getJSONObject("catalogFrameReload").getString("query");
					Intrinsics.checkNotNullExpressionValue(endpointUrl, "url");
					Intrinsics.checkNotNullExpressionValue(params, "params");
					Intrinsics.checkNotNullExpressionValue(query, "query");
					return (Event)(new JsBridgeEvent.CatalogFrameReload(identifier, endpointUrl, params, query));
				}
				if (jsonObject.has("setRecoveryParams")) {
					String params = jsonObject.getJSONObject("setRecoveryParams").getString("params");
					Intrinsics.checkNotNullExpressionValue(params, "params");
					return (Event)(new JsBridgeEvent.SetRecoveryParams(identifier, params));
				}
				// Both flags are required booleans. {"setClosable":{"isClosable":true}} throws for
				// the missing disableDialog and ends as an InvalidEvent.
				if (jsonObject.has("setClosable")) {
					boolean isClosable = jsonObject.getJSONObject("setClosable").getBoolean("isClosable");
					boolean disableDialog = jsonObject.getJSONObject("setClosable").getBoolean("disableDialog");
					return (Event)(new JsBridgeEvent.SetClosable(identifier, isClosable, disableDialog));
				}
				// Here the app JS helper runs first among the helpers. In the banner parser it
				// runs after the browser, outside-app, calendar and picture helpers.
				event = NotificationUtilsKt.parseAppJsEvent(identifier, jsonObject, app.bridge.event.AppJsEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseShowInAppBrowser(identifier, jsonObject, app.bridge.event.ShowHyprMxBrowserFactory.instance);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseNativeBrowser(identifier, jsonObject, app.bridge.event.ShowNativeBrowserFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseOpenOutsideApplication(identifier, jsonObject, app.bridge.event.OpenOutsideApplicationFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseCalendarEvent(identifier, jsonObject, app.bridge.event.ShowCalendarEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseStorePicture(identifier, jsonObject, app.bridge.event.StorePictureEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseCaptureImage(identifier, jsonObject, CaptureImageEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parsePermissionRequest(identifier, jsonObject, PermissionRequestFactory.INSTANCE);
				if (event != null) {
					return event;
				}
				event = NotificationUtilsKt.parseDisplayError(identifier, jsonObject, app.bridge.event.DisplayErrorEventFactory.INSTANCE);
				if (event != null) {
					return event;
				}
			} catch (Exception e) {
				String localizedMessage = e.getLocalizedMessage();
				if (localizedMessage == null) {
					localizedMessage = "";
				}
				event = (Event)(new InvalidEvent(identifier, localizedMessage));
				return event;
			}

			String message = Intrinsics.stringPlus("No matching events found", str);
			event = (Event)(new InvalidEvent(identifier, message));
			return event;
		}, jsEngine, scope);

		((QuickJsEngine) jsEngine).setGlobal(this, "HYPREventBus");
	}

	/**
	 * Returns getFlow's flow for this placement from the banner bus, which is the same lookup
	 * postUpdate makes before emitting on the banner topic.
	 */
	@Override
	public kotlinx.coroutines.flow.Flow<AdEvent2> bannerEvents(String placementName) {
		Intrinsics.checkNotNullParameter(placementName, "placementName");
		return ((ScriptEventBus<AdEvent2>) bannerFlow).getFlow(placementName);
	}

	@Override
	public kotlinx.coroutines.flow.Flow<BrowserEvent> browserEvents(String placementName) {
		Intrinsics.checkNotNullParameter(placementName, "placementName");
		return ((ScriptEventBus<BrowserEvent>) browserFlow).getFlow(placementName);
	}

	@Override
	public kotlinx.coroutines.flow.Flow<WebViewEvent> webViewEvents(String placementName) {
		Intrinsics.checkNotNullParameter(placementName, "placementName");
		return ((ScriptEventBus<WebViewEvent>) webViewFlow).getFlow(placementName);
	}

	/**
	 * Unlike the other three accessors, this one uses the typed field directly with no cast; the
	 * flow it returns is the one fullscreen posts target.
	 */
	@Override
	public kotlinx.coroutines.flow.Flow<JsBridgeEvent> fullscreenEvents(String placementName) {
		Intrinsics.checkNotNullParameter(placementName, "placementName");
		return fullscreenFlow.getFlow(placementName);
	}

	/**
	 * All four arguments must be non-null, or the checks below throw before anything is launched.
	 */
	@Override
	@RetainMethodSignature
	public boolean postUpdate(String topic, String placementName, String instanceId, String data) {
		Intrinsics.checkNotNullParameter(topic, "topic");
		Intrinsics.checkNotNullParameter(placementName, "placementName");
		Intrinsics.checkNotNullParameter(instanceId, "instanceId");
		Intrinsics.checkNotNullParameter(data, "data");
		// Routing is launched into the injected scope and not awaited.
		Closeables.launch(this, null, null, new PostUpdateCoroutine(topic, placementName, data, this, instanceId, null), 3, null);
		// The result is true for every non-null call, including unknown topics and payloads that
		// will parse to InvalidEvent.
		return true;
	}
}
