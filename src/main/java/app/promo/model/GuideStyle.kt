package app.promo.model

import app.annotations.TypeNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

/**
 * Lists the two guide style values, under the IGNORE_CASE name policy.
 */
@TypeNamePolicy(NamePolicy.IGNORE_CASE)
enum class GuideStyle {
    ARROW,
    GO_TO_DECK,
}
