package app.graphql.selections2

import androidx.datastore.preferences.a_2
import app.graphql.schema.ChatModalInterfaceType
import app.graphql.schema.StringScalar
import app.graphql.selections.ChatModalFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for the subscription that reports chat modal changes for the chat given by
 * `chatId`.
 */
object ChatModalStateChangedSubscription {

    /**
     * The field's type is an interface, so `__typename` decides whether `ChatModalFields` apply.
     * Only the six listed concrete types match; a modal of any other type arrives with
     * `__typename` alone.
     */
    val chatModalStateSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "chatModalStateChanged",
                type = TypeWrappers.notNull(ChatModalInterfaceType.type),
                alias = null,
                condition = emptyList(),
                arguments = a_2.n("chatId", CompiledVariable("chatId"), false, false),
                selections = listOf(
                    CompiledField(
                        name = "__typename",
                        type = TypeWrappers.notNull(StringScalar.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf()
                    ),
                    CompiledFragment(
                        "ChatModalInterface",
                        listOf(
                            "AddBotChatModal",
                            "CostThresholdUpdateChatModal",
                            "PaywallChatModal",
                            "PointLimitPaywallChatModal",
                            "PointsHoldChatModal",
                            "SubscriberPointLimitChatModal",
                        ),
                        ChatModalFields.selections
                    ),
                )
            )
        )
}
