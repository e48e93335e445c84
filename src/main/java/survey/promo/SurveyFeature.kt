/*
 * The survey feature takes SurveyAction, keeps Unit state and publishes SurveyEvent.
 */
package survey.promo

import com.badoo.mvicore.feature.Feature

interface SurveyFeature : Feature<SurveyAction, Unit, SurveyEvent>
