/*
 * Acts as a Bundle function that stores the practice number and the serializable track under the
 * keys "practiceData" and "topicId".
 */
package app.academy.practice2

import android.os.Bundle
import app.practice.model.PracticeTrack

class ArgsInitializer(
  private val practiceData: Int,
  private val topicId: PracticeTrack
) : (Bundle) -> Unit {

  override fun invoke(bundle: Bundle) {
    bundle.apply {
      putInt("practiceData", practiceData)
      putSerializable("topicId", topicId)
    }
  }
}
