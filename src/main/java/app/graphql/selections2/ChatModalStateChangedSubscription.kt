/*
 * Describes the fields that a subscription reads each time the modal state of one chat, chosen by
 * the chatId variable, changes.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.ChatModalInterfaceType
import app.graphql.schema.StringScalar
import app.graphql.selections.ChatModalFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object ChatModalStateChangedSubscription {

    /**
     * The field's type is an interface, so __typename is selected to tell which concrete modal
     * arrived. The fragment lists six possible types and applies ChatModalFields.FIELDS to each
     * one. A modal type that is missing from this list gets only __typename, so any new type has
     * to be added here before its fields are read.
     */
    val chatModalStateSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "chatModalStateChanged", TypeWrappers.notNull(ChatModalInterfaceType.type)).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(listOf(
                    CompiledField.Builder(
                        "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledFragment.Builder(
                        "ChatModalInterface", listOf(
                            "AddBotChatModal",
                            "CostThresholdUpdateChatModal",
                            "PaywallChatModal",
                            "PointLimitPaywallChatModal",
                            "PointsHoldChatModal",
                            "SubscriberPointLimitChatModal",
                        )).selections(ChatModalFields.FIELDS).build(),
                )).build()
        )
}
