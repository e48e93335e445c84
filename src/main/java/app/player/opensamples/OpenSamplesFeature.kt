/*
 * Public contract: takes OpenSamplesAction, exposes OpenSamplesState, publishes OpenSamplesNews.
 */
package app.player.opensamples

import com.badoo.mvicore.feature.Feature

interface OpenSamplesFeature :
        Feature<OpenSamplesAction, OpenSamplesState, OpenSamplesNews>
