package app.tracking

/**
 * The video tracking delegate that HyprMXController creates for each ad session.
 */
class PlayerController : PlayerHolder
