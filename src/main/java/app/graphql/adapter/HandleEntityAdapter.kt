/*
 * Decodes an entity that carries __typename, an optional second field stored as handle, and, only
 * for a fixed set of type names, an onNode part read by IdTypenameAdapter. fromJson scans the two
 * key fields, requires __typename, then asks isPossibleType whether that typename matches the
 * listed types under the current variables and adapter context. Only on a match does it rewind and
 * read onNode from the same object. toJson writes the two key fields and appends onNode's fields
 * into the same object only when onNode is present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.EntityOfHandle2
import poe.graphql.OnNode
import androidx.appcompat.view.menu.Ct.PbtLRV
import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap
import util.isPossibleType
import com.apollographql.apollo3.api.possibleTypes as possibleTypesOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object HandleEntityAdapter : Adapter<EntityOfHandle2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandle2 {
        var typename: String? = null
        var handle: String? = null
        var onNode: OnNode? = null
        while (true) {
            // Index 1 is the second entry of RESPONSE_NAMES, and a match there fills handle, which
            // may be null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // check throws IllegalStateException with this message when no __typename was read, before
        // the type test that depends on it.
        check(typename != null) {
            "__typename was not found"
        }
        // The inline fragment only applies to the listed types and is read from the start of the same object
        if (isPossibleType(
                possibleTypesOf("AndroidInAppProduct", "Answer", "Bot", "BotCategoriesConnection", "BotEdge", "BotsConnection", "Category", "CategoryEdge", "Chat", "ChatEdge", "ChatMemberEdge", "ChatsConnection", "EntityWithHandleConnection", "EntityWithHandleEdge", "Experiment", "File", "FileUploadKnowledgeSource", "InfoBannerMessageItem", "KnowledgeAttachment", "KnowledgeAttachmentConnection", "KnowledgeAttachmentEdge", "KnowledgeSourceConnection", "KnowledgeSourceEdge", "Message", "MessageEdge", "MessageKnowledgeBaseCitation", "MessageLimit", "MessageLimitConnection", "MessageLimitEdge", "MessageSearchCitation", "MessagesConnection", "PoeChatShare", "PoeDeviceContact", "PoeInvite", mGjXap.vcOglzH, "PoeMessageShareConnection", "PoeMessageShareEdge", "PoePost", "PoePostConnection", "PoePostEdge", "PoeUser", "PoeUserConnection", "PoeUserEdge", "PublishedContent", "Question", "TextInputKnowledgeSource", "UserName", "Viewer", "WarningBannerMessageItem"), customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext)) {
            // The rewind lets IdTypenameAdapter read from the start of the object, which works
            // only if the reader supports going back.
            reader.rewind()
            onNode = IdTypenameAdapter.readIdTypename(reader, customScalarAdapters)
        }
        return EntityOfHandle2(
            typename = typename,
            handle = handle,
            onNode = onNode,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandle2) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(name = "handle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
        // Copying into a local val lets the null check smart-cast it for the write call.
        val onNode = value.onNode
        if (onNode != null) {
            IdTypenameAdapter.writeIdTypename(writer, customScalarAdapters, onNode)
        }
    }
    private const val TYPENAME_KEY = "__typename"
    /**
     * The order of the entries fixes the branch indices in fromJson: 0 for __typename and 1 for
     * the handle field.
     */
    private val RESPONSE_NAMES = listOf(TYPENAME_KEY, PbtLRV.DaxkVT)
}
