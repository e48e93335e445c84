package app.sync.gate

import com.badoo.mvicore.feature.Feature

/**
 * Binds the welcome login action, state and news types into one mvicore Feature.
 */
interface WelcomeLoginFeature : Feature<WelcomeLoginAction, WelcomeLoginState, WelcomeLoginNews>
