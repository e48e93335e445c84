package app.presenter

import app.viewmodel.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lifecycle handler of a script view model: each message is published to [viewModel] as an
 * event of that name, in [scope].
 */
class ViewModelScope(
    private val viewModel: ViewModel,
    private val scope: CoroutineScope
) : MessageListener {
    override fun onMessage(message: String) {
        scope.launch { viewModel.publishEventAndAwait(message, null) }
    }
}
