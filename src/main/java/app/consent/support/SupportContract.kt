/*
 * Feature type for support actions with Unit state and no news.
 */
package app.consent.support

import com.badoo.mvicore.feature.Feature

interface SupportContract : Feature<SupportAction, Unit, Nothing>
