/*
 * Captures PromoManager, used by ContextDependencyProvider's untagged lookup; key is type plus
 * tag.
 */
package app.promo.di

import app.config.helper.PromoManager
import org.kodein.di.TypeReference

class PromoManagerRef: TypeReference<PromoManager>()
