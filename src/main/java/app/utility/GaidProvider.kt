package app.utility

/** Where the platform data takes the advertising id from. */
interface GaidProvider

/** The default advertising id source. */
object GaidController : GaidProvider
