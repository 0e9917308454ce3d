/*
 * Decodes MentionedBotFragment in two passes over one object. A loop pulls the 24 listed fields by
 * index into local nullable variables, then the reader is rewound so BotImageFragmentAdapter can
 * read the image fragment's fields from the same object. Required fields are enforced only at
 * construction, where checkNotNull throws IllegalStateException for any field that never appeared.
 * toJson writes the same names in list order and appends the image fragment's fields flat into the
 * object, under no nested name.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the fields of MentionedBotFragment inside an object its caller has opened. The
 * image fragment's fields are read from the same object after a rewind, so the reader must be
 * buffered.
 */
object MentionedBotFragmentAdapter : Adapter<MentionedBotFragment> {
    /**
     * Each position here is both the index selectName returns and the when branch that handles it,
     * so inserting or reordering a name shifts every branch after it. hasMarkdownRendering at
     * index 22 is the name behind the model's extraFlag.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "botId", "baseModelDisplayName", "handle", "isTrustedBot", "nickname",
        "displayName", "description", "viewerIsFollower", "serverBotDependenciesLimitsString",
        "isServerBot", "limitedAccessType", "isDown", "deletionState", "supportsRemix", "supportsResend",
        "creator", "messagePointLimit", "hasUserMessagedRecently", "noAccessMessage", "poweredBy",
        "hasMarkdownRendering", "botPricing"
    )

    /**
     * Each local starts null so a field that never appears stays distinguishable from one that was
     * read. The loop ends on any selectName result outside 0 to 23.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MentionedBotFragment {
        var typename: String? = null
        var id: String? = null
        var botId: Long? = null
        var baseModelDisplayName: String? = null
        var handle: String? = null
        var isTrustedBot: Boolean? = null
        var nickname: String? = null
        var displayName: String? = null
        var description: String? = null
        var viewerIsFollower: Boolean? = null
        var serverBotDependenciesLimitsString: List<String>? = null
        var isServerBot: Boolean? = null
        var limitedAccessType: LimitedAccessType? = null
        var isDown: Boolean? = null
        var deletionState: DeletionState? = null
        var supportsRemix: Boolean? = null
        var supportsResend: Boolean? = null
        var creator: Creator2? = null
        var messagePointLimit: MessagePointLimit? = null
        var hasUserMessagedRecently: Boolean? = null
        var noAccessMessage: String? = null
        var poweredBy: String? = null
        var hasMarkdownRendering: Boolean? = null
        var botPricing: BotPricing2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // botId uses whatever adapter is registered for the BigInt custom scalar, so
                // customScalarAdapters must carry one for that type.
                2 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                3 -> baseModelDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isTrustedBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> viewerIsFollower = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both a JSON null and an absent key leave this list null, and it stays nullable
                // in the model. A present array is read element by element with the non-null
                // string adapter.
                10 -> serverBotDependenciesLimitsString =
                    NullableAdapter(ListAdapter(StringAdapter)).fromJson(reader, customScalarAdapters)
                11 -> isServerBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> {
                    // The enum is matched by rawValue rather than by constant name. A string that
                    // no constant carries maps to UNKNOWN__ instead of failing, and a null result
                    // is rejected by the !!.
                    val raw = reader.nextString()!!
                    limitedAccessType = LimitedAccessType.values().firstOrNull { it.rawValue == raw }
                        ?: LimitedAccessType.UNKNOWN__
                }
                13 -> isDown = BooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> {
                    val raw = reader.nextString()!!
                    // Same rawValue lookup and UNKNOWN__ fallback as limitedAccessType.
                    deletionState = DeletionState.values().firstOrNull { it.rawValue == raw }
                        ?: DeletionState.UNKNOWN__
                }
                15 -> supportsRemix = BooleanAdapter.fromJson(reader, customScalarAdapters)
                16 -> supportsResend = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // ObjectAdapter with buffered set to true opens the nested object and buffers it
                // so BotRefAdapter may rewind inside it. NullableAdapter lets a JSON null creator
                // through, and the result is cast to the model's creator type.
                17 -> creator = NullableAdapter(ObjectAdapter(BotRefAdapter, true)).fromJson(reader, customScalarAdapters) as Creator2?
                18 -> messagePointLimit = ObjectAdapter(ChatMessageAdapter, true).fromJson(reader, customScalarAdapters)
                19 -> hasUserMessagedRecently = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // noAccessMessage, like baseModelDisplayName, goes through the nullable string
                // adapter, so a JSON null is kept as null.
                20 -> noAccessMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> poweredBy = StringAdapter.fromJson(reader, customScalarAdapters)
                22 -> hasMarkdownRendering = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Like messagePointLimit, this object is not wrapped in NullableAdapter, so the
                // model requires it.
                23 -> botPricing = ObjectAdapter(BotFragmentAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the image fragment adapter would start after the fields the loop
        // consumed and find none of its own names.
        reader.rewind()
        val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)
        // Only baseModelDisplayName, serverBotDependenciesLimitsString, creator and
        // noAccessMessage may stay null. Every other field that was absent throws
        // IllegalStateException from checkNotNull.
        return MentionedBotFragment(
            typename = checkNotNull(typename),
            id = checkNotNull(id),
            botId = checkNotNull(botId),
            baseModelDisplayName = baseModelDisplayName,
            handle = checkNotNull(handle),
            isTrustedBot = checkNotNull(isTrustedBot),
            nickname = checkNotNull(nickname),
            displayName = checkNotNull(displayName),
            description = checkNotNull(description),
            viewerIsFollower = checkNotNull(viewerIsFollower),
            serverBotDependenciesLimitsString = serverBotDependenciesLimitsString,
            isServerBot = checkNotNull(isServerBot),
            limitedAccessType = checkNotNull(limitedAccessType),
            isDown = checkNotNull(isDown),
            deletionState = checkNotNull(deletionState),
            supportsRemix = checkNotNull(supportsRemix),
            supportsResend = checkNotNull(supportsResend),
            creator = creator,
            messagePointLimit = checkNotNull(messagePointLimit),
            hasUserMessagedRecently = checkNotNull(hasUserMessagedRecently),
            noAccessMessage = noAccessMessage,
            poweredBy = checkNotNull(poweredBy),
            extraFlag = checkNotNull(hasMarkdownRendering),
            botPricing = checkNotNull(botPricing),
            botImageInfoFragment = botImageInfoFragment,
        )
    }

    /**
     * Field order follows RESPONSE_NAMES, and no beginObject or endObject is written here, so the
     * caller supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MentionedBotFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
        writer.name("baseModelDisplayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseModelDisplayName)
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
        writer.name("isTrustedBot")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrustedBot)
        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("viewerIsFollower")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollower)
        writer.name("serverBotDependenciesLimitsString")
        NullableAdapter(ListAdapter(StringAdapter)).toJson(writer, customScalarAdapters, value.serverBotDependenciesLimitsString)
        writer.name("isServerBot")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isServerBot)
        writer.name("limitedAccessType")
        // Enums are written as their rawValue, so a value read as UNKNOWN__ is written back as
        // that constant's rawValue, not as the string that was read.
        writer.value(value.limitedAccessType.rawValue)
        writer.name("isDown")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDown)
        writer.name("deletionState")
        writer.value(value.deletionState.rawValue)
        writer.name("supportsRemix")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsRemix)
        writer.name("supportsResend")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsResend)
        writer.name("creator")
        // A null creator is written as JSON null through the same NullableAdapter wrapper that
        // reads it.
        NullableAdapter(ObjectAdapter(BotRefAdapter, true)).toJson(writer, customScalarAdapters, value.creator)
        writer.name("messagePointLimit")
        ObjectAdapter(ChatMessageAdapter, true).toJson(writer, customScalarAdapters, value.messagePointLimit)
        writer.name("hasUserMessagedRecently")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUserMessagedRecently)
        writer.name("noAccessMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.noAccessMessage)
        writer.name("poweredBy")
        StringAdapter.toJson(writer, customScalarAdapters, value.poweredBy)
        writer.name("hasMarkdownRendering")
        // The model's extraFlag goes out under the JSON name hasMarkdownRendering, matching what
        // fromJson reads at index 22.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.extraFlag)
        writer.name("botPricing")
        ObjectAdapter(BotFragmentAdapter2, true).toJson(writer, customScalarAdapters, value.botPricing)
        // The image fragment's fields land in this same object, which is what lets fromJson
        // recover them by rewinding.
        BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
    }
}
