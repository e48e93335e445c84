/*
 * No-op cancel callback used as TouchPressHandler's default.
 */
package app.ui

val DefaultOnCancel: () -> Unit = { /*nothing*/ }
