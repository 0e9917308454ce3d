package com.oblelia.viewmodel.multiplayernux

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns a function that launches [NuxViewModel.dispatchNuxEvent] inside [viewModelScope].
 */
fun NuxViewModel.OnPrimaryActionClick(): () -> Unit = { viewModelScope.launch { dispatchNuxEvent() } }
