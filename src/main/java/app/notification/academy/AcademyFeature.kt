/*
 * Academy notification feature that accepts AcademyAction wishes, with Unit state and Unit news.
 */
package app.notification.academy

import com.badoo.mvicore.feature.Feature

interface AcademyFeature :
        Feature<AcademyAction, Unit, Unit>
