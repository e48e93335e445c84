package app.core.result

internal suspend fun JavascriptUpgradeFailedCoroutine(
    initializationController: InitializationController,
    message: String,
) {
    // Escape the message so it stays inside the single-quoted JS string literal
    val escapedMessage = message
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
    // Relies on the HYPRInitializationController constant that the script in initialize defines.
    val javascriptUpgradeJs = "HYPRInitializationController.javascriptUpgradeFailed(" +
        "'$escapedMessage'" +
        ");"

    initializationController.jsEngine.evaluate(javascriptUpgradeJs)
}
