/*
 * Kodein type token whose type argument is PracticeCurrentStepStore, which academy decks resolve.
 */
package app.deck.player

import app.practice.step.PracticeCurrentStepStore
import org.kodein.di.TypeReference

internal class DeckSettingsType: TypeReference<PracticeCurrentStepStore>()
