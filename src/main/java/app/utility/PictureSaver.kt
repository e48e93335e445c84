package app.utility

/** What a picture download tells the user through when it fails. */
interface PictureSaver {
    val failureToastHandler: FailureToastHandler
}
