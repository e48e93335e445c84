/*
 * The public feature type: it takes GetProductWish, exposes GetProductState and publishes
 * GetProductEvent.
 */
package app.getproduct

import com.badoo.mvicore.feature.Feature

interface GetProductView : Feature<GetProductWish, GetProductState, GetProductEvent>
