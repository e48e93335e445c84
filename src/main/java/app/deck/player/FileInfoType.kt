package app.deck.player

import app.torvato.TorvaToFeature
import org.kodein.di.TypeReference

/**
 * Kodein type token whose type argument is TorvaToFeature.
 */
internal class FileInfoType: TypeReference<TorvaToFeature>()
