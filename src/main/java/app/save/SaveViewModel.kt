/*
 * Output of SaveStateMapper; the defaults mean an empty queue and nothing being saved.
 */
package app.save

data class SaveViewModel(
    val toSaveNames: List<String> = emptyList(),
    val savingName: String? = null
)
