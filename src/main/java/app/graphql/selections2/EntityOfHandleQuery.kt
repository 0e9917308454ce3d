package app.graphql.selections2

import androidx.datastore.preferences.a_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
import constdata.types.TypeNameStrings
import app.graphql.schema.EntityWithHandleType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import textdata.entity.EntityStrings
import app.graphql.util.TypeWrappers

// Selection set of the entityOfHandle query, with a fragment on Node.
object EntityOfHandleQuery {
    /**
     * Read this inside out. The array is the child selection of entityOfHandle and is handed in
     * through let. entityOfHandle takes its handle argument from the variable of the same name.
     * Inside, __typename is selected at the top level and again in the Node fragment, next to id,
     * for the type names listed there. One of those names comes from TypeNameStrings.nodeTypeName
     * rather than a literal. The field named by EntityStrings.entityField is the only one here not
     * wrapped in TypeWrappers.notNull.
     */
    val entityOfHandleSelections = w4_2.L(arrayOf<w_2>(
        r_2(
            "__typename",
            TypeWrappers.notNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Node",
            w4_2.L(arrayOf(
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
            )),
            w4_2.L(arrayOf(
                r_2(
                    "id",
                    TypeWrappers.notNull(IDScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                r_2(
                    "__typename",
                    TypeWrappers.notNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            ))
        ),
        r_2(
            EntityStrings.entityField,
            StringScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )).let { w4_2.K(r_2(
        "entityOfHandle",
        EntityWithHandleType.type,
        null,
        emptyList(),
        a_2.n("handle", x_2("handle"), false, false),
        it
    )) }
}
