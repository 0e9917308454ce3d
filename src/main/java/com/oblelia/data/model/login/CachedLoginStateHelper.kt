/*
 * Keeps the saved login state in step with the viewer data that graphQLUtil.watchCacheOnly reports
 * for ViewerInfoQuery. Construction waits for the data store's first loaded value and exposes the
 * stored state as a StateFlow. It then starts a watch whose viewer uid goes to LoginStateSaver: a
 * non-null uid saves LOGGED_IN and null saves LOGGED_OUT. The saved value then comes back out
 * through cachedLoginState.
 */
package com.oblelia.data.model.login

import android.content.Context
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.util.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import poe.graphql.ViewerInfoQuery

class CachedLoginStateHelper(
    private val context: Context,
    val dataStoreUtil: DataStoreUtil,
    graphQLUtil: GraphQLUtil,
    /** Its sign-up's login ends once LOGGED_IN is saved (LoginStateSaver). */
    val loginModel: LoginModel? = null,
) {
    /**
     * Login state kept in the data store, shared eagerly.
     */
    val cachedLoginState: StateFlow<CachedLoginState>

    companion object {
        private const val CACHED_LOGIN_STATE_HELPER_CLASS_NAME = "CachedLoginStateHelper"
    }

    init {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        // Blocks until the data store has loaded the initial state
        if (dataStoreUtil.initialCachedLoginState == null) {
            dataStoreUtil.initLatch.await()
        }
        // If the value is still null after the wait, construction fails here instead of seeding
        // the state with nothing.
        val initialCachedLoginState = dataStoreUtil.initialCachedLoginState
            ?: throw UninitializedPropertyAccessException(
                "lateinit property initialCachedLoginState has not been initialized"
            )
        // Seeded with the loaded value so that .value is right before the data store flow first
        // emits.
        cachedLoginState =
            dataStoreUtil.cachedLoginFlow
                .stateIn(
                    dataStoreUtil.scope,
                    SharingStarted.Eagerly,
                    initialCachedLoginState
                )

        val flow =
            graphQLUtil
                .watchCacheOnly(
                    ViewerInfoQuery(),
                    CACHED_LOGIN_STATE_HELPER_CLASS_NAME,
                )
                .mapNotNull { it.data }
                .distinctUntilChanged()
        // Repeats of the same uid, e.g. 42 then 42, cause one save; a later change to null saves
        // LOGGED_OUT.
        val tokenExpirationFlow = flow<Long?> { flow.collect(TokenExpiryCollector(this)) }
            .distinctUntilChanged()
        val loginStateSaver = LoginStateSaver(this)
        tokenExpirationFlow
            .onEach { tokenExpiration -> loginStateSaver(tokenExpiration) }
            .shareIn(coroutineScope, SharingStarted.Eagerly)
    }
}
