package app.ui

/**
 * No-op press callback that ignores the down coordinates, used as TouchPressHandler's default.
 */
val DefaultOnDown: (Float, Float) -> Unit = { _, _ -> /*nothing*/ }
