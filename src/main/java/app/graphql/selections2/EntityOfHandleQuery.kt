/*
 * Describes which fields the entityOfHandle query reads, as a list of compiled selections. The
 * inner list is built first, and the single `let` turns it into the child selections of the root
 * field. That root field takes its `handle` argument from the variable with the same name. The
 * root is not wrapped in notNull, so a null entity is a valid response.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import constdata.types.TypeNameStrings
import app.graphql.schema.EntityWithHandleType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import textdata.entity.EntityStrings
import app.graphql.util.TypeWrappers

// Selection set of the entityOfHandle query, with a fragment on Node.
object EntityOfHandleQuery {
    /**
     * A fragment's id and __typename are read only when the object's runtime __typename appears in
     * this list. If the schema gains another type that implements Node and its name is not added
     * here, its id would not be read through this fragment. __typename is selected both at the top
     * level and inside the fragment, so it is present whether or not the fragment matches. The
     * last field's name comes from EntityStrings.entityField and is a nullable string. One
     * possible type comes from TypeNameStrings.nodeTypeName rather than a literal.
     */
    val entityOfHandleSelections = listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledFragment.Builder(
            "Node", listOf(*arrayOf(
                "AndroidInAppProduct", "Answer", TypeNameStrings.nodeTypeName,
                "BotCategoriesConnection", "BotEdge", "BotsConnection", "Category", "CategoryEdge", "Chat", "ChatEdge",
                "ChatMemberEdge", "ChatsConnection", "EntityWithHandleConnection", "EntityWithHandleEdge", "Experiment",
                "File", "FileUploadKnowledgeSource", "InfoBannerMessageItem", "KnowledgeAttachment",
                "KnowledgeAttachmentConnection", "KnowledgeAttachmentEdge", "KnowledgeSourceConnection",
                "KnowledgeSourceEdge", "Message", "MessageEdge", "MessageKnowledgeBaseCitation", "MessageLimit",
                "MessageLimitConnection", "MessageLimitEdge", "MessageSearchCitation", "MessagesConnection",
                "PoeChatShare", "PoeDeviceContact", "PoeInvite", "PoeMessageShare", "PoeMessageShareConnection",
                "PoeMessageShareEdge", "PoePost", "PoePostConnection", "PoePostEdge", "PoeUser", "PoeUserConnection",
                "PoeUserEdge", "PublishedContent", "Question", "TextInputKnowledgeSource", "UserName", "Viewer",
                "WarningBannerMessageItem"
            ))).selections(listOf(*arrayOf(
                CompiledField.Builder(
                    "id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "__typename", TypeWrappers.notNull(StringScalar.type)).build()
            ))).build(),
        CompiledField.Builder(
            EntityStrings.entityField, StringScalar.type).build()
    )).let { listOf(CompiledField.Builder(
        "entityOfHandle", EntityWithHandleType.type).arguments(listOf(CompiledArgument.Builder("handle", CompiledVariable("handle")).build())).selections(it).build()) }
}
