package app.preload

import app.jsengine.JsEngine

/**
 * The script side of the ad cache: the engine that is told of each ad's cache state.
 */
class AdSession(val jsEngine: JsEngine)
