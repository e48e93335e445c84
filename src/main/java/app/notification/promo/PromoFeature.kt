/*
 * Promo notification feature that takes PromoAction wishes, keeps Unit state and publishes
 * PromoState news.
 */
package app.notification.promo

import com.badoo.mvicore.feature.Feature

interface PromoFeature : Feature<PromoAction, Unit, PromoState>
