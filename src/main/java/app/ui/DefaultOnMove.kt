package app.ui

/**
 * No-op move callback that ignores the coordinates, used as TouchPressHandler's default.
 */
val DefaultOnMove: (Float, Float) -> Unit = { _, _ -> /*nothing*/ }
