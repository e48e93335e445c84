/*
 * One-off news that is raised for each Error effect.
 */
package app.getproduct

sealed class GetProductEvent {

    data class Error(val error: Throwable) : GetProductEvent()
}
