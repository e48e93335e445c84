package app.utility

/**
 * The outcome of a parse, download or cache step: a value, or a message with an error code and the
 * exception that caused it.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val value: T) : Result<T>()

    data class Failure<out T>(val message: String, val errorCode: Int, val cause: Throwable?) : Result<T>()
}
