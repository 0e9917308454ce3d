package com.oblelia.viewmodel.multiplayernux

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns a function that stores [email] in [NuxViewModel.pendingProfileId] and reloads the
 * NUX state.
 */
fun NuxViewModel.onEmailChanged(): (String?) -> Unit =
    { email ->
        pendingProfileId = email
        viewModelScope.launch {
            // The email is stored in pendingProfileId before this reload starts.
            refreshNuxState()
        }
    }
