package com.oblelia.viewmodel.multiplayernux

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns a function that stores the given profile id and then tells the view to navigate back.
 */
fun NuxViewModel.onUsernameChanged(): (String?) -> Unit =
    { profileId ->
        pendingProfileId = profileId
        viewModelScope.launch {
            // pendingProfileId is set before this coroutine starts, so it is stored before the
            // view navigates back.
            sendBackEvent()
        }
    }
