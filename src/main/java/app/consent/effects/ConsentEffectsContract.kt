/*
 * Feature type that takes consent effects, holds Unit state and publishes no news.
 */
package app.consent.effects

import com.badoo.mvicore.feature.Feature

interface ConsentEffectsContract : Feature<ConsentEffect, Unit, Nothing>
