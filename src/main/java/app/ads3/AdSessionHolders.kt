package app.ads3

import app.activity.coroutines.BaseDependencies
import app.activity.coroutines.FullDependencies
import app.activity.coroutines.ViewControllerModuleWrapper

/** The ad session that the presentation controller made for the offer viewer it starts; null when none is shown. */
var sdkEngine: ViewControllerModuleWrapper? = null

/** The required-information screen's dependencies, made before that screen starts. */
var eventDispatcher: FullDependencies? = null

/** The no-offers screen's dependencies, made before that screen starts. */
var cacheHandler: BaseDependencies? = null
