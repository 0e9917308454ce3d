package com.oblelia.data.network

import com.oblelia.data.model.chat.Attachment
import poe.graphql.DataMessageEdgeCreate
import poe.graphql.MessageEdgeCreateMutation

/**
 * Sends a message whose attachments go up with it in one multipart request
 * (MessageEdgeCreationUploadHelper); messages without attachments go through GraphQLUtil.
 */
interface NetworkApi {
    suspend fun mutateWithAttachments(
        query: MessageEdgeCreateMutation,
        attachments: List<Attachment>,
        analyticsSchemaName: String,
    ): Result<DataMessageEdgeCreate>
}
