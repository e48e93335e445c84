/*
 * The premium-subscription feature, typed by its wishes, its state and the news events it
 * publishes.
 */
package app.account.session

import com.badoo.mvicore.feature.Feature

interface TidalSubscriptionFeature :
    Feature<TidalSubscriptionAction, TidalSubscriptionState, TidalSubscriptionEvent>
