package app.utility

/**
 * Marks a native object that is handed to the JS engine as a global (NativeTimerBridge).
 */
interface Marker
