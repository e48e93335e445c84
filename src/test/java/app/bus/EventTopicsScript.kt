package app.bus

/** The ad script's event topics, as the tests' scripts declare them for the event bus. */
const val EVENT_TOPICS_SCRIPT = """
        var EVENT_TOPIC = { BANNER_PRESENTER: "banner", WEB_VIEW_PRESENTER: "webview",
            HYPRMX_BROWSER_PRESENTER: "browser", FULLSCREEN_AD_PRESENTER: "fullscreen" };"""
