/*
 * Maps a numeric id to one of seven GraphQL subscription objects, with the kind of subscription
 * fixed for each factory by its type code. Each branch converts the number with toLong, so a
 * fractional value is truncated, and builds the subscription from that id. The companion holds one
 * shared instance for each code from 0 through 6, exposed as static fields for Java callers.
 */
package com.oblelia.data.network

import poe.graphql.ChatMemberAddedSubscription
import poe.graphql.ChatModalStateChangedSubscription
import poe.graphql.ChatSettingsUpdatedSubscription
import poe.graphql.ChatTitleUpdatedSubscription
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageDeletedSubscription

internal class LongToTypeFactory(val type: Int) : (Number) -> Any {

    override fun invoke(value: Number): Any {
        // Any code outside 0..5 falls to the else branch, so code 6 and also negative or larger
        // codes all produce ChatMemberAddedSubscription.
        when (type) {
            0 -> {
                val id = value.toLong()
                return ChatSettingsUpdatedSubscription(id)
            }
            1 -> {
                val id = value.toLong()
                return ChatModalStateChangedSubscription(id)
            }
            2 -> {
                val id = value.toLong()
                return MessageAddedSubscription(id)
            }
            3 -> {
                val id = value.toLong()
                return MessageDeletedSubscription(id)
            }
            4 -> {
                val id = value.toLong()
                return ChatTitleUpdatedSubscription(id)
            }
            5 -> {
                val id = value.toLong()
                return MessageCancelledSubscription(id)
            }
            else -> {
                val id = value.toLong()
                return ChatMemberAddedSubscription(id)
            }
        }
    }

    companion object {
        @JvmField
        val typeZeroFactory = LongToTypeFactory(0)

        @JvmField
        val typeOneFactory = LongToTypeFactory(1)

        @JvmField
        val typeTwoFactory = LongToTypeFactory(2)

        @JvmField
        val typeThreeFactory = LongToTypeFactory(3)

        @JvmField
        val typeFourFactory = LongToTypeFactory(4)

        @JvmField
        val typeFiveFactory = LongToTypeFactory(5)

        @JvmField
        val typeSixFactory = LongToTypeFactory(6)
    }
}
