package com.oblelia.data.repository

import android.content.Context
import com.oblelia.R
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.viewmodel.multiplayernux.ForwardTextInput
import com.oblelia.viewmodel.multiplayernux.NuxCompletedLambda
import com.oblelia.viewmodel.multiplayernux.NuxIdLambda
import com.oblelia.viewmodel.multiplayernux.OnPrimaryActionClick
import poe.graphql.MultiplayerNUXMarkMultiplayerNUXCompleteMutation
import poe.graphql.MultiplayerNUXPoeSetProfilePhotoMutation
import poe.graphql.MultiplayerNUXSetHandleMutation
import poe.graphql.MultiplayerNUXSetNameMutation
import app.graphql.schema.SetProfilePhotoStatus
import app.graphql.schema.Status3
import app.graphql.schema.ViewerStatus

/**
 * Results go through callbacks or return values. A failed request always falls back to the
 * localized default error.
 */
class MultiplayerNuxRepositoryImpl : NuxRepository {
    val graphql: GraphQLUtil
    val context: Context
    companion object {
        private const val TAG = "MultiplayerNUXModel"
    }
    /**
     * v runs only when the server confirms hasCompletedMultiplayerNux. A successful response with
     * the flag false still calls x with the default message.
     */
    override suspend fun completeNuxFlow(v: NuxCompletedLambda, x: NuxIdLambda) {
        // Create the mutation for completing the NUX
        val mutation = MultiplayerNUXMarkMultiplayerNUXCompleteMutation()

        // Get the localized default error message
        val defaultErrorMessage = context.getString(R.string.multiplayer_nux_default_error)

        // Execute the mutation and parse the result
        val result = graphql.mutate(mutation, TAG, true)

        // Check if the mutation was successful
        if (result.isSuccess) {
            // Cannot throw here because isSuccess was checked first. The same holds at the other
            // getOrThrow calls.
            val data = result.getOrThrow()

            // Check the status of markMultiplayerNuxCompleted
            if (data.markMultiplayerNuxCompleted.viewer.hasCompletedMultiplayerNux) {
                // Success: Notify completion
                v.invoke()
            } else {
                // Failure: Notify with default error message
                x.invoke(defaultErrorMessage)
            }
        } else {
            // Handle mutation error
            x.invoke(defaultErrorMessage)
        }
    }

    /**
     * Returns false for a failed request and for any non-success status alike, so callers cannot
     * tell the two apart.
     */
    suspend fun isHandleAvailable(str: String): Boolean {
        // Initialize a GraphQL mutation to check for handle availability
        val mutation = MultiplayerNUXPoeSetProfilePhotoMutation(str)

        // Execute the mutation and retrieve the result
        val result = graphql.mutate(mutation, TAG, true)

        // Evaluate the result and return true if the handle is available
        return result.isSuccess && result.getOrThrow().poeSetProfilePhoto.status == SetProfilePhotoStatus.success
    }

    override suspend fun updateHandle(str: String, onSuccess: (String?) -> Unit, onError: (String) -> Unit) {
        // Initialize a GraphQL mutation to set the handle
        val mutation = MultiplayerNUXSetHandleMutation(str)

        // Get a localized error message in case of failure
        val localizedDefaultErrorMessage = context.getString(R.string.multiplayer_nux_default_error)

        // Execute the mutation and obtain the result
        val result = graphql.mutate(mutation, TAG, true)

        if (result.isSuccess) {
            val data = result.getOrThrow()

            // Check the status of the handle update
            val poeSetHandle = data.poeSetHandle
            if (poeSetHandle.status == ViewerStatus.success) {
                // Handle successfully updated
                val newHandle = poeSetHandle.viewer.poeUser?.handle
                // newHandle is null when the viewer is not a User, but onSuccess still runs.
                onSuccess.invoke(newHandle)
            } else {
                // Both length errors share one message. Unlisted statuses yield null and fall back
                // to the default below.
                val errorMessage = when(poeSetHandle.status) {
                    ViewerStatus.handle_too_short,
                    ViewerStatus.handle_too_long -> context.getString(R.string.multiplayer_nux_username_length_error)
                    ViewerStatus.handle_invalid_characters -> context.getString(R.string.multiplayer_nux_username_characters_error)
                    ViewerStatus.handle_already_taken -> context.getString(R.string.multiplayer_nux_username_taken_error)
                    ViewerStatus.too_many_updates -> context.getString(R.string.multiplayer_nux_username_updates_error)
                    else -> null
                }
                onError.invoke(errorMessage ?: localizedDefaultErrorMessage)
            }
        } else {
            onError.invoke(localizedDefaultErrorMessage)
        }
    }

    suspend fun updateDisplayName(str: String, onPrimaryAction: OnPrimaryActionClick, onError: ForwardTextInput) {
        // Initialize a GraphQL mutation to set the name
        val mutation = MultiplayerNUXSetNameMutation(str)

        // Get a localized error message in case of failure
        val localizedDefaultErrorMessage = context.getString(R.string.multiplayer_nux_default_error)

        // Check if the input string is empty
        if (str.length == 0) {
            // An empty name is rejected locally without a request. Whitespace-only names still
            // reach the server.
            onError.invoke(context.getString(R.string.multiplayer_nux_fullname_empty_error))
        } else {
            // Execute the mutation and obtain the result
            val result = graphql.mutate(mutation, TAG, true)

            if (result.isSuccess) {
                val data = result.getOrThrow()

                // Check the status of the name update
                when (data.poeSetName.status) {
                    Status3.success -> {
                        // Name successfully updated
                        onPrimaryAction.invoke()
                    }
                    // The server can still report an empty name, so it gets the same message as
                    // the local check.
                    Status3.name_is_empty -> {
                        onError.invoke(context.getString(R.string.multiplayer_nux_fullname_empty_error))
                    }
                    Status3.exceed_name_change_limit -> {
                        onError.invoke(context.getString(R.string.multiplayer_nux_fullname_limit_error))
                    }
                    Status3.name_not_valid -> {
                        onError.invoke(context.getString(R.string.multiplayer_nux_fullname_nameinvalid_error))
                    }
                    else -> {
                        // If an unknown status is returned, use the default error message
                        onError.invoke(localizedDefaultErrorMessage)
                    }
                }
            } else {
                onError.invoke(localizedDefaultErrorMessage)
            }
        }
    }

    /**
     * The two vals are assigned only here.
     */
    constructor(graphQLUtil: GraphQLUtil, context: Context) {
        this.graphql = graphQLUtil
        this.context = context
    }
}
