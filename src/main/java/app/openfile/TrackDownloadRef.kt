/*
 * Type key for fetching the academy PracticeCurrentStepStore instance.
 */
package app.openfile

import app.practice.step.PracticeCurrentStepStore
import r.a.a.i0

class TrackDownloadRef : i0<PracticeCurrentStepStore>()
