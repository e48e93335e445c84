package app.save

import app.save.model.SaveState

/**
 * savingName names the track being saved; toSaveNames keeps the size of state.toSave.
 */
object SaveStateMapper : (SaveState) -> SaveViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SaveState): SaveViewModel = SaveViewModel(
        // One null entry per item to save
        toSaveNames = state.toSave.map { null } as List<String>,
        savingName = state.saving?.let { it.fileName ?: it.title ?: "" }
    )
}
