/*
 * Converts a bot's GraphQL response object to and from a BotFragment, one field at a time. read
 * walks the JSON object and matches each key against fieldNames, keeping each value in a local
 * variable. It then rewinds to the start of the same object so BotImageFragmentAdapter can read
 * its own fields, and builds one BotFragment from both. write emits the keys in fieldNames order
 * and then appends the image fragment's fields to the same object. Nested objects go through
 * UserAdapter2, ActorAdapter and NodeAdapter2, the Long fields go through the adapter registered
 * for BigIntScalarType, and the two enums are matched by their raw string value.
 */
package app.chat

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import androidx.appcompat.view.menu.Ct.PbtLRV
import app.constants.Constants
import app.constants3.StringConstants
import app.fieldnames.IdFieldNames
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import player.holders.BotFieldNames
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType
import text.constants.QueryStringConstants
import com.oblelia.data.paging.names.MessagePointFieldNames

/**
 * The companion object extends this class, so the name BotAdapter can be passed wherever an
 * Adapter<BotFragment> is expected.
 */
abstract class BotAdapter : com.apollographql.apollo3.api.Adapter<BotFragment> {
    companion object : BotAdapter() {
        /**
         * Delegates to read, which never calls beginObject or endObject, so the reader must
         * already be inside the bot's object.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): BotFragment =
            read(reader, customScalarAdapters)

        /**
         * Delegates to write, which emits only names and values, so the caller must open and close
         * the enclosing object.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: BotFragment) =
            write(writer, customScalarAdapters, value)

        /**
         * Position matters because read maps the index returned by selectName to a branch of its
         * when. Index 0 is __typename, 5 fills botDescriptor, 12 fills id, 13 ("introduction")
         * fills creatorName and 30 fills serverBotDependenciesLimitsString. Inserting or removing
         * a key shifts every later branch, and write must emit keys in this same order.
         */
        val fieldNames: List<String> = listOf(*arrayOf("__typename",
            Constants.botId, "baseModelDisplayName", "canUserAccessBot", "conversationStarters", PbtLRV.tsWcyIZx, "deletionState",
            "description", "disclaimerText", "displayName", "followerCount", "hasMarkdownRendering", CxdBwSStVHpcY.bfKlohernsn,
            "introduction", "isCreatedByPoeUserAccount", "isDown", "isOfficialBot", MessagePointFieldNames.isPromptPublicKey, "isServerBot",
            IdFieldNames.isTrustedBotKey, "limitedAccessType", "mayHaveSuggestedReplies", "messagePointLimit", "botPricing",
            "messageTimeoutSecs", "nickname", "handle", "noAccessMessage", "poweredBy", "promptPlaintext",
            BotFieldNames.botListField, "shareLink", "viewerIsCreator", "viewerIsFollower", QueryStringConstants.translatedBotTagsKey,
            "monthlyActiveUsers", "supportsResend", "supportsRemix"))

        /**
         * Accepts the keys in any order, and a key that appears twice keeps its last value. Seven
         * fields may stay null: baseModelDisplayName, botDescriptor, disclaimerText,
         * noAccessMessage, serverBotDependenciesLimitsString, shareLink and monthlyActiveUsers.
         * Every other field must be present, or the checkNotNull calls in the else branch throw
         * IllegalStateException.
         */
        fun read(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): BotFragment {
            // Every local starts as null so the final checks can tell a missing required key from
            // one that was read.
            var typename: String? = null
            var botId: Long? = null
            var baseModelDisplayName: String? = null
            var canUserAccessBot: Boolean? = null
            var conversationStarters: List<String>? = null
            var botDescriptor: Creator? = null
            var deletionState: DeletionState? = null
            var description: String? = null
            var disclaimerText: String? = null
            var displayName: String? = null
            var followerCount: Long? = null
            var hasMarkdownRendering: Boolean? = null
            var id: String? = null
            var creatorName: String? = null
            var isCreatedByPoeUserAccount: Boolean? = null
            var isDown: Boolean? = null
            var isOfficialBot: Boolean? = null
            var isPromptPublic: Boolean? = null
            var isServerBot: Boolean? = null
            var isTrustedBot: Boolean? = null
            var limitedAccessType: LimitedAccessType? = null
            var mayHaveSuggestedReplies: Boolean? = null
            var messagePointLimit: MessagePointLimit3? = null
            var botPricing: BotPricing? = null
            var messageTimeoutSecs: Int? = null
            var nickname: String? = null
            var handle: String? = null
            var noAccessMessage: String? = null
            var poweredBy: String? = null
            var promptPlaintext: String? = null
            var serverBotDependenciesLimitsString: List<String>? = null
            var shareLink: String? = null
            var viewerIsCreator: Boolean? = null
            var viewerIsFollower: Boolean? = null
            var translatedBotTags: List<String>? = null
            var monthlyActiveUsers: Int? = null
            var supportsResend: Boolean? = null
            var supportsRemix: Boolean? = null
            // The loop ends only through the else branch, which returns. Each other branch
            // consumes exactly one value before selectName is asked for the next key.
            while (true) {
                // selectName yields the index of the next key within fieldNames. Any result
                // outside 0 to 37, as when no further listed key remains in the object, falls to
                // else.
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        // StringAdapter does not accept JSON null, unlike the
                        // NullableStringAdapter used for the optional text fields.
                        typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    1 -> {
                        // botId and followerCount are decoded by whatever adapter
                        // customScalarAdapters holds for BigIntScalarType.type. The result is cast
                        // to Long, so that registered adapter must produce a Long.
                        botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
                    }
                    2 -> {
                        baseModelDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    3 -> {
                        canUserAccessBot = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    4 -> {
                        // Both the list and each of its elements are required here, since
                        // ListAdapter wraps the non-null StringAdapter.
                        conversationStarters = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        // The object is read through ObjectAdapter with buffering on.
                        // NullableAdapter wraps it so a JSON null yields a null botDescriptor
                        // instead of an error.
                        val userAdapter = UserAdapter2
                        botDescriptor = NullableAdapter(com.apollographql.apollo3.api.ObjectAdapter(userAdapter, true))
                            .fromJson(reader, customScalarAdapters) as Creator?
                    }
                    6 -> {
                        // Enum values arrive as raw strings, and the !! makes a null string fail.
                        // The loop scans DeletionState.values() for a constant whose rawValue
                        // equals that string. For example, a string no constant carries leaves i1
                        // equal to length, sets null, and then becomes UNKNOWN__, so an
                        // unrecognised value does not stop parsing.
                        val deletionStateRaw = reader.nextString()!!
                        val values = DeletionState.values()
                        val length = values.size
                        var i1 = 0
                        while (true) {
                            if (i1 >= length) {
                                deletionState = null
                                break
                            }
                            deletionState = values[i1]
                            if (deletionState.rawValue == deletionStateRaw) {
                                break
                            }
                            i1++
                        }
                        // deletionState is null here only when the scan ran past the last
                        // constant.
                        if (deletionState == null) {
                            deletionState = DeletionState.UNKNOWN__
                        }
                    }
                    7 -> {
                        description = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    8 -> {
                        disclaimerText = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    9 -> {
                        displayName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    10 -> {
                        followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
                    }
                    11 -> {
                        hasMarkdownRendering = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    12 -> {
                        id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    13 -> {
                        // The value under "introduction" is stored as creatorName, and write puts
                        // creatorName back under the same key.
                        creatorName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    14 -> {
                        isCreatedByPoeUserAccount = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    15 -> {
                        isDown = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    16 -> {
                        isOfficialBot = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    17 -> {
                        isPromptPublic = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    18 -> {
                        isServerBot = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    19 -> {
                        isTrustedBot = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    20 -> {
                        // Uses the same raw-string lookup as deletionState, this time against
                        // LimitedAccessType, and also falls back to UNKNOWN__.
                        val limitedAccessRaw = reader.nextString()!!
                        val values = LimitedAccessType.values()
                        val length = values.size
                        var i1 = 0
                        while (true) {
                            if (i1 >= length) {
                                limitedAccessType = null
                                break
                            }
                            limitedAccessType = values[i1]
                            if (limitedAccessType.rawValue == limitedAccessRaw) {
                                break
                            }
                            i1++
                        }
                        if (limitedAccessType == null) {
                            limitedAccessType = LimitedAccessType.UNKNOWN__
                        }
                    }
                    21 -> {
                        mayHaveSuggestedReplies = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    22 -> {
                        val stringAdapter = StringAdapter
                        // This required nested object is read through ActorAdapter with buffering
                        // on and cast to MessagePointLimit3. Unlike botDescriptor it has no
                        // NullableAdapter, so a JSON null is not accepted.
                        messagePointLimit = com.apollographql.apollo3.api.ObjectAdapter(ActorAdapter, true).fromJson(reader, customScalarAdapters) as MessagePointLimit3
                    }
                    23 -> {
                        val stringAdapter = StringAdapter
                        // botPricing is another required nested object, built the same way through
                        // NodeAdapter2.
                        botPricing = com.apollographql.apollo3.api.ObjectAdapter(NodeAdapter2, true).fromJson(reader, customScalarAdapters) as BotPricing
                    }
                    24 -> {
                        messageTimeoutSecs = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                    }
                    25 -> {
                        nickname = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    26 -> {
                        handle = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    27 -> {
                        noAccessMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    28 -> {
                        poweredBy = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    29 -> {
                        promptPlaintext = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    30 -> {
                        // Both the list and any of its elements may be JSON null, because each
                        // element goes through NullableStringAdapter.
                        serverBotDependenciesLimitsString = NullableAdapter(ListAdapter(NullableStringAdapter))
                            .fromJson(reader, customScalarAdapters) as List<String>?
                    }
                    31 -> {
                        shareLink = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    32 -> {
                        viewerIsCreator = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    33 -> {
                        viewerIsFollower = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    34 -> {
                        translatedBotTags = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                    }
                    35 -> {
                        // monthlyActiveUsers may be absent or null, whereas messageTimeoutSecs
                        // above uses the non-null IntAdapter.
                        monthlyActiveUsers = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    }
                    36 -> {
                        supportsResend = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    37 -> {
                        supportsRemix = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    else -> {
                        // Rewinding returns the reader to the start of this object, so
                        // BotImageFragmentAdapter sees every key again, including those already
                        // consumed above. This needs a reader that supports rewind.
                        reader.rewind()
                        // The image fragment is read before the required-field checks, so an error
                        // in its fields surfaces first.
                        val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)
                        // Each check throws IllegalStateException if its required key never
                        // appeared. Afterwards the compiler treats the variable as non-null for
                        // the constructor call.
                        checkNotNull(typename)
                        checkNotNull(botId)
                        checkNotNull(canUserAccessBot)
                        checkNotNull(conversationStarters)
                        checkNotNull(deletionState)
                        checkNotNull(description)
                        checkNotNull(displayName)
                        checkNotNull(followerCount)
                        checkNotNull(hasMarkdownRendering)
                        checkNotNull(id)
                        checkNotNull(creatorName)
                        checkNotNull(isCreatedByPoeUserAccount)
                        checkNotNull(isDown)
                        checkNotNull(isOfficialBot)
                        checkNotNull(isPromptPublic)
                        checkNotNull(isServerBot)
                        checkNotNull(isTrustedBot)
                        checkNotNull(limitedAccessType)
                        checkNotNull(mayHaveSuggestedReplies)
                        checkNotNull(messagePointLimit)
                        checkNotNull(botPricing)
                        checkNotNull(messageTimeoutSecs)
                        checkNotNull(nickname)
                        checkNotNull(handle)
                        checkNotNull(poweredBy)
                        checkNotNull(promptPlaintext)
                        checkNotNull(viewerIsCreator)
                        checkNotNull(viewerIsFollower)
                        checkNotNull(translatedBotTags)
                        checkNotNull(supportsResend)
                        checkNotNull(supportsRemix)
                        // The arguments are positional, so swapping two of the same type, such as
                        // two Booleans, would still compile and mix up the fields.
                        return BotFragment(typename, botId, baseModelDisplayName, canUserAccessBot, conversationStarters,
                            botDescriptor, deletionState, description, disclaimerText, displayName, followerCount,
                            hasMarkdownRendering, id, creatorName, isCreatedByPoeUserAccount, isDown, isOfficialBot,
                            isPromptPublic, isServerBot, isTrustedBot, limitedAccessType, mayHaveSuggestedReplies,
                            messagePointLimit, botPricing, messageTimeoutSecs, nickname, handle, noAccessMessage,
                            poweredBy, promptPlaintext, serverBotDependenciesLimitsString, shareLink, viewerIsCreator,
                            viewerIsFollower, translatedBotTags, monthlyActiveUsers, supportsResend, supportsRemix,
                            botImageInfoFragment)
                    }
                }
            }
        }

        /**
         * Writes into an object the caller has already opened, following fieldNames order, and
         * ends with the image fragment's fields. deletionState and limitedAccessType are written
         * as their rawValue strings, the inverse of the lookup in read.
         */
        fun write(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: BotFragment) {
            writer.name("__typename")
            val stringAdapter = StringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("botId")
            // Uses the same BigIntScalarType adapter that read uses, so both directions go through
            // one conversion.
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
            writer.name("baseModelDisplayName")
            val nullableStringAdapter = NullableStringAdapter
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.baseModelDisplayName)
            writer.name("canUserAccessBot")
            val booleanAdapter = BooleanAdapter
            booleanAdapter.toJson(writer, customScalarAdapters, value.canUserAccessBot); writer.name("conversationStarters")
            ListAdapter(stringAdapter).toJson(writer, customScalarAdapters, value.conversationStarters)
            writer.name(PbtLRV.tsWcyIZx)
            // NullableAdapter writes a null botDescriptor as JSON null.
            NullableAdapter(com.apollographql.apollo3.api.ObjectAdapter(UserAdapter2, true)).toJson(writer, customScalarAdapters, value.botDescriptor)
            writer.name("deletionState")
            writer.value(value.deletionState.rawValue)
            writer.name("description")
            stringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("disclaimerText")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimerText)
            writer.name("displayName")
            stringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("followerCount")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
            writer.name("hasMarkdownRendering")
            booleanAdapter.toJson(writer, customScalarAdapters, value.hasMarkdownRendering); writer.name(CxdBwSStVHpcY.bfKlohernsn)
            stringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("introduction")
            stringAdapter.toJson(writer, customScalarAdapters, value.creatorName)
            writer.name("isCreatedByPoeUserAccount")
            booleanAdapter.toJson(writer, customScalarAdapters, value.isCreatedByPoeUserAccount); writer.name("isDown")
            booleanAdapter.toJson(writer, customScalarAdapters, value.isDown); writer.name("isOfficialBot")
            booleanAdapter.toJson(writer, customScalarAdapters, value.isOfficialBot); writer.name(MessagePointFieldNames.isPromptPublicKey)
            booleanAdapter.toJson(writer, customScalarAdapters, value.isPromptPublic); writer.name("isServerBot")
            booleanAdapter.toJson(writer, customScalarAdapters, value.isServerBot); writer.name(IdFieldNames.isTrustedBotKey)
            booleanAdapter.toJson(writer, customScalarAdapters, value.isTrustedBot); writer.name("limitedAccessType")
            writer.value(value.limitedAccessType.rawValue)
            writer.name("mayHaveSuggestedReplies")
            booleanAdapter.toJson(writer, customScalarAdapters, value.mayHaveSuggestedReplies); writer.name("messagePointLimit")
            // Other writers get the object built in a map writer first, then written as one value.
            val isBuffered = writer is com.apollographql.apollo3.api.json.MapJsonWriter
            val messagePointLimit = value.messagePointLimit
            if (!isBuffered) {
                val buffered = com.apollographql.apollo3.api.json.MapJsonWriter()
                buffered.beginObject()
                ActorAdapter.toJson(buffered, customScalarAdapters, messagePointLimit)
                buffered.endObject()
                val root = buffered.root()
                // checkNotNull throws if the map writer holds no root value. When present,
                // writeAny emits the built map as one nested JSON object.
                checkNotNull(root)
                writer.writeAny(root)
            } else {
                // A MapJsonWriter already builds values in memory, so the nested object is written
                // straight into it.
                writer.beginObject()
                ActorAdapter.toJson(writer, customScalarAdapters, messagePointLimit)
                writer.endObject()
            }
            // botPricing repeats the buffered-or-direct choice, using NodeAdapter2.
            writer.name(StringConstants.botPricingKey)
            val isBuffered2 = writer is com.apollographql.apollo3.api.json.MapJsonWriter
            val botPricing = value.botPricing
            if (!isBuffered2) {
                val buffered = com.apollographql.apollo3.api.json.MapJsonWriter()
                buffered.beginObject()
                NodeAdapter2.toJson(buffered, customScalarAdapters, botPricing)
                buffered.endObject()
                val root = buffered.root()
                checkNotNull(root)
                writer.writeAny(root)
            } else {
                writer.beginObject()
                NodeAdapter2.toJson(writer, customScalarAdapters, botPricing)
                writer.endObject()
            }
            writer.name("messageTimeoutSecs")
            val intAdapter = IntAdapter
            intAdapter.toJson(writer, customScalarAdapters, value.messageTimeoutSecs); writer.name("nickname")
            stringAdapter.toJson(writer, customScalarAdapters, value.nickname)
            writer.name("handle")
            stringAdapter.toJson(writer, customScalarAdapters, value.handle)
            writer.name("noAccessMessage")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.noAccessMessage)
            writer.name("poweredBy")
            stringAdapter.toJson(writer, customScalarAdapters, value.poweredBy)
            writer.name("promptPlaintext")
            stringAdapter.toJson(writer, customScalarAdapters, value.promptPlaintext)
            writer.name(BotFieldNames.botListField)
            // A null list and null elements are both written as JSON null.
            NullableAdapter(ListAdapter(nullableStringAdapter)).toJson(writer, customScalarAdapters, value.serverBotDependenciesLimitsString)
            writer.name("shareLink")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
            writer.name("viewerIsCreator")
            booleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsCreator); writer.name("viewerIsFollower")
            booleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollower); writer.name(QueryStringConstants.translatedBotTagsKey)
            ListAdapter(stringAdapter).toJson(writer, customScalarAdapters, value.translatedBotTags)
            writer.name("monthlyActiveUsers")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyActiveUsers)
            writer.name("supportsResend")
            booleanAdapter.toJson(writer, customScalarAdapters, value.supportsResend); writer.name("supportsRemix")
            booleanAdapter.toJson(writer, customScalarAdapters, value.supportsRemix)
            val fields = BotImageFragmentAdapter.FIELDS
            // The image fragment writes its own keys into the current object after supportsRemix,
            // so one JSON object ends up holding both sets of fields. The caller closes it.
            BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
        }
    }
}
