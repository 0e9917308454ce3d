package com.oblelia.data.repository

import com.oblelia.viewmodel.multiplayernux.NuxCompletedLambda
import com.oblelia.viewmodel.multiplayernux.NuxIdLambda

/**
 * The onboarding steps that set up a new user's profile.
 */
interface NuxRepository {
    suspend fun completeNuxFlow(v: NuxCompletedLambda, x: NuxIdLambda)

    suspend fun updateHandle(str: String, onSuccess: (String?) -> Unit, onError: (String) -> Unit)
}
