package analytics

/** The SDK's reports of an offer to its server: completion, duration updates, sharings, bad endpoints. */
interface EventController {
    fun reportInvalidEndpoint(endpoint: String)

    suspend fun sendOfferCompletionRequest(uid: String, rewardToken: String?, token: String?, viewingId: String?): CompletionResponse

    suspend fun sendDurationUpdateTracking(token: String?, viewingId: String, duration: String)

    suspend fun sendSharingTracking(viewingId: String?)
}
