/*
 * Supplies the module's init block, binding PlayerFactory as a Lifecycle-argument factory
 * producing MixerFeatures, plus playerBinderFactory.
 */
package app.player.flow

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

class PlayerModuleInit : (Kodein.Builder) -> Unit {
  companion object {
    val instance = PlayerModuleInit()
  }

  override fun invoke(builder: Kodein.Builder) {
    with(builder) {
      bind() from factory(PlayerFactory.instance)
      bind() from factory(playerBinderFactory)
    }
  }
}
