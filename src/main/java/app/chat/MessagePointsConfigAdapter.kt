/*
 * Reads and writes a MessagePointInfoFragment, the message point balance, usage, limits, reset
 * times and warning banner settings, as fields inside a JSON object the caller has opened. read
 * accepts the eleven listed fields in any order and builds the result once selectName yields no
 * listed index, while write emits them in a fixed order. Two fields are optional on both sides,
 * subscriberBonusGrantResetTime and warningBannerType, each handled through a nullable() adapter,
 * and the rest are required. Timestamps go through the adapter registered for UnixTimeScalarType
 * and the banner type through EnumRawValueAdapterTwo.
 */
package app.chat

import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.WarningBannerType
import adapters.EnumRawValueAdapterTwo
import text.constants.StringConstants
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

abstract class MessagePointsConfigAdapter : com.apollographql.apollo3.api.Adapter<MessagePointInfoFragment> {
    companion object {
        /**
         * A name's index here is its branch number in read, from 0 for id through 10 for
         * warningBannerPercent, so names and branches must be reordered together.
         */
        val RESPONSE_NAMES = listOf(
            "id", "dailyMessagePointsAvailable", "messagePointBalance", "messagePointResetTime",
            "messagePointUsage", "maxDailyTopUpAmount", "subscriberBonusGrantResetTime",
            "totalMessagePointAllotment", "allChatDefaultPointPriceThresholdPerMessage",
            "warningBannerType", "warningBannerPercent"
        )

        /**
         * Works only inside an object already begun by the caller. It reads until selectName
         * yields no listed index and never closes the object itself.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): MessagePointInfoFragment {
            // Every slot starts null. After the loop, nine are forced with !! and two are passed
            // through as they are.
            var id: String? = null
            var dailyMessagePointsAvailable: Boolean? = null
            var messagePointBalance: Int? = null
            var messagePointResetTime: Long? = null
            var messagePointUsage: Int? = null
            var maxDailyTopUpAmount: Int? = null
            // This field is read through a nullable() wrapper, so a JSON null is accepted and kept
            // as null in the result.
            var subscriberBonusGrantResetTime: Long? = null
            var totalMessagePointAllotment: Int? = null
            var allChatDefaultPointPriceThresholdPerMessage: Int? = null
            // Stays null when the key is missing or its value is JSON null, and is passed to the
            // result without !!.
            var warningBannerType: WarningBannerType? = null
            var warningBannerPercent: String? = null

            // Keys may arrive in any order, and a repeated key keeps its last value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> dailyMessagePointsAvailable = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    2 -> messagePointBalance = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    3 -> messagePointResetTime = customScalarAdapters.responseAdapterFor<Long>(
                        UnixTimeScalarType.type
                    ).fromJson(reader, customScalarAdapters) as Long?
                    4 -> messagePointUsage = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    5 -> maxDailyTopUpAmount = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    6 -> subscriberBonusGrantResetTime = customScalarAdapters.responseAdapterFor<Long>(
                        UnixTimeScalarType.type
                    ).nullable().fromJson(reader, customScalarAdapters) as Long?
                    7 -> totalMessagePointAllotment = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    8 -> allChatDefaultPointPriceThresholdPerMessage = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    9 -> warningBannerType = EnumRawValueAdapterTwo.nullable().fromJson(reader, customScalarAdapters) as WarningBannerType?
                    10 -> warningBannerPercent = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }
            // For example, a response with every key except warningBannerType builds normally with
            // warningBannerType null, while one missing messagePointUsage throws
            // NullPointerException at its !!.
            return MessagePointInfoFragment(
                id = id!!,
                dailyMessagePointsAvailable = dailyMessagePointsAvailable!!,
                messagePointBalance = messagePointBalance!!,
                messagePointResetTime = messagePointResetTime!!,
                messagePointUsage = messagePointUsage!!,
                maxDailyTopUpAmount = maxDailyTopUpAmount!!,
                subscriberBonusGrantResetTime = subscriberBonusGrantResetTime,
                totalMessagePointAllotment = totalMessagePointAllotment!!,
                allChatDefaultPointPriceThresholdPerMessage = allChatDefaultPointPriceThresholdPerMessage!!,
                warningBannerType = warningBannerType,
                warningBannerPercent = warningBannerPercent!!
            )
        }

        /**
         * Writes all eleven fields in the list's order, including nulls for the two optional ones,
         * with no beginObject or endObject of its own.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: MessagePointInfoFragment
        ) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("dailyMessagePointsAvailable")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.dailyMessagePointsAvailable)
            writer.name("messagePointBalance")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.messagePointBalance)
            writer.name("messagePointResetTime")
            customScalarAdapters.responseAdapterFor<Long>(
                UnixTimeScalarType.type
            ).toJson(writer, customScalarAdapters, value.messagePointResetTime)
            writer.name("messagePointUsage")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.messagePointUsage)
            writer.name("maxDailyTopUpAmount")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.maxDailyTopUpAmount)
            // The key comes from StringConstants.subscriberBonusResetTimeKey rather than a
            // literal. read only picks this value back up if that key equals
            // subscriberBonusGrantResetTime in RESPONSE_NAMES.
            writer.name(StringConstants.subscriberBonusResetTimeKey)
            customScalarAdapters.responseAdapterFor<Long>(
                UnixTimeScalarType.type
            ).nullable().toJson(writer, customScalarAdapters, value.subscriberBonusGrantResetTime)
            writer.name("totalMessagePointAllotment")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.totalMessagePointAllotment)
            writer.name("allChatDefaultPointPriceThresholdPerMessage")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.allChatDefaultPointPriceThresholdPerMessage)
            writer.name("warningBannerType")
            // Uses the same nullable EnumRawValueAdapterTwo as read, so a null banner type is
            // written as JSON null.
            EnumRawValueAdapterTwo.nullable().toJson(writer, customScalarAdapters, value.warningBannerType)
            writer.name("warningBannerPercent")
            // warningBannerPercent is a String written with the non-null StringAdapter, matching
            // its required read.
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.warningBannerPercent)
        }
    }
}
