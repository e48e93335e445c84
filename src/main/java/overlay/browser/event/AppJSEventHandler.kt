package overlay.browser.event

/** An app JS event from the browser's script; the app knows none, so [UnknownJsEventHandler] logs it. */
internal suspend fun AppJSEventHandler(presenter: HyprMXBrowserPresenter, event: BrowserEvent) {
    UnknownJsEventHandler(presenter, event, null).invokeSuspend(Unit)
}
