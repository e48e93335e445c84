/*
 * Feature contract that takes welcome actions and uses Unit as both state and news.
 */
package app.cache.clear

import com.badoo.mvicore.feature.Feature

interface WelcomeFeature : Feature<WelcomeAction, Unit, Unit>
