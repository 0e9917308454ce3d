/*
 * Describes the GraphQL subscription that streams message point limit updates. Each event carries
 * the fields of BotMessagePointLimitFragment. The operation takes no variables, so the instances
 * differ only by type, and equals and hashCode are written by hand for that reason.
 */
package poe.graphql

import app.graphql.adapter.PointLimitUpdatedAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.MessagePointLimitUpdatedSelections
import v6.Ie.vtIa

/**
 * Declared as a plain class rather than a data class because there are no properties from which
 * equality could be derived.
 */
class MessagePointLimitUpdatedSubscription : Subscription<MessagePointLimitUpdatedData> {
    companion object {
        val OPERATION_ID: String =
            "c892c109ee250c22881aba7911237f0030358815ca0ad091e549df971d8722b9"
        /**
         * This document carries its own copy of BotMessagePointLimitFragment, which must keep the
         * same field list as the copy inside ChatQuery's document.
         */
        val QUERY_DOCUMENT: String = "subscription MessagePointLimitUpdatedSubscription { messagePointLimitUpdated { __typename id ...BotMessagePointLimitFragment } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }"
        val OPERATION_NAME: String = "MessagePointLimitUpdatedSubscription"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Decodes each pushed event into MessagePointLimitUpdatedData.
     */
    override fun adapter(): Adapter<MessagePointLimitUpdatedData> =
            PointLimitUpdatedAdapter.obj()

    // no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The root field name comes from a stored constant, and its type is the subscription root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = vtIa.MPdRFoTqffAMG, type = SubscriptionRootType.type)
            .selections(selections = MessagePointLimitUpdatedSelections.getSelections())
            .build()

    // all instances are equal, as the operation has no variables
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == MessagePointLimitUpdatedSubscription::class.java

    /**
     * All instances return the class's hash, which keeps hashCode consistent with equals treating
     * any two instances as equal.
     */
    override fun hashCode(): Int = MessagePointLimitUpdatedSubscription::class.hashCode()
}
