package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope. */
fun viewModelScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
