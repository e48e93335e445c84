package academycolor

/**
 * The academy's colour scheme (config "academy_type").
 */
enum class AcademyColorType {
    BLUE
}
