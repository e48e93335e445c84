package app.cyvivik.model

/**
 * Category of a CyviVik; each sample has exactly one.
 */
enum class SampleType { DRUM, INSTRUMENTAL, FX, VOCAL }
