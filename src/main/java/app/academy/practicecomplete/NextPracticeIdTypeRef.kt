package app.academy.practicecomplete

import app.practice.nextid.NextPracticeIdFeature
import r.a.a.i0

/**
 * Result type for the next-practice-id factory lookup, paired with NextPracticeIdKeyRef.
 */
class NextPracticeIdTypeRef : i0<NextPracticeIdFeature>()
