package en

/**
 * The picture the welcome login screen shows (config "image_type").
 */
enum class ImageType {
    GIRL
}
