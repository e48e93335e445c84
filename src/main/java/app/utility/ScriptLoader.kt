package app.utility

/**
 * The script loader that the app module hands out (AppModule.getScriptLoader); the browser saves
 * pictures through its implementation (BrowserPresenterHost casts it to ScriptLoaderImpl).
 */
interface ScriptLoader
