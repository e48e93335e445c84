package ad.events

/** Why a banner's view is detached from its presenter; the host passes none that the app names. */
enum class DetachReason
