/*
 * Reads savingName, which is null when SaveStateMapper found nothing being saved.
 */
package app.save

object SavingNameAccessor {
    operator fun get(viewModel: SaveViewModel) = viewModel.savingName
}
