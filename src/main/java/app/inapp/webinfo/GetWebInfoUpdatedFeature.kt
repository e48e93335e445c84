package app.inapp.webinfo

import com.badoo.mvicore.feature.Feature

/**
 * This feature loads whether the web info
 * about user subscriptions was updated
 * */

interface GetWebInfoUpdatedFeature : Feature<Nothing, GetWebInfoUpdatedState, Nothing>
