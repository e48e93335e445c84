/*
 * Captures ConditionCheck, the third dependency ContextDependencyProvider resolves from Kodein.
 */
package app.promo.di

import app.conditions.ConditionCheck
import org.kodein.di.TypeReference

class ConditionCheckRef: TypeReference<ConditionCheck>()
