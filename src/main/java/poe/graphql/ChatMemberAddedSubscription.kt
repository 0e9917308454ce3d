/*
 * Describes a GraphQL subscription that watches one chat for newly added members. It holds both
 * the request (name, identifier, query text, chatId variable) and an immutable model of each
 * pushed reply. Apollo sends chatId through serializeVariables, reads replies through adapter(),
 * and gets the selection tree from rootField(). The reply nests ChatMemberAdded, AsBot and
 * MessagePointLimit under Data, and each level writes out equals, hashCode and toString by hand,
 * so a new field must be added to all four places.
 */
package poe.graphql

import app.chat.BotImageInfoFragment
import app.chat.BotMessagePointLimitFragment
import app.graphql.schema.DeletionState

/**
 * chatId is a Kotlin Long, while the document declares the variable as BigInt!.
 */
class ChatMemberAddedSubscription(
  val chatId: Long
) : com.apollographql.apollo3.api.Subscription<ChatMemberAddedData> {
  public data class Data(
    val chatMemberAdded: ChatMemberAdded?
  ) : com.apollographql.apollo3.api.Operation.Data {
    public data class ChatMemberAdded(
      val __typename: String,
      val id: String?,
      val asBot: AsBot?
    ) {
      /**
       * Mirrors the document's `... on Bot` inline fragment; the spread fragments
       * BotImageInfoFragment and BotMessagePointLimitFragment are kept as whole objects rather
       * than copied field by field.
       */
      public data class AsBot(
        val __typename: String,
        val id: String,
        val botId: Long,
        val deletionState: DeletionState,
        val displayName: String,
        val messagePointLimit: MessagePointLimit?,
        val isTrustedBot: Boolean?,
        val botImageInfoFragment: BotImageInfoFragment
      ) {
        public data class MessagePointLimit(
          val __typename: String,
          val id: String,
          val botMessagePointLimitFragment: BotMessagePointLimitFragment
        ) {
          /**
           * Checks for the same reference first, then compares fields in declaration order; any
           * field compared here must also feed hashCode so that equal objects keep equal hash
           * codes.
           */
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessagePointLimit) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (botMessagePointLimitFragment != other.botMessagePointLimitFragment) return false
            return true
          }

          /**
           * Uses the usual 31-multiplier fold: it starts from the __typename hash and multiplies
           * by 31 before adding each later field, so field order changes the value, and Int
           * overflow wraps silently.
           */
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + botMessagePointLimitFragment.hashCode()
            return result
          }

          override fun toString(): String =
              "MessagePointLimit(__typename=$__typename, id=$id, botMessagePointLimitFragment=$botMessagePointLimitFragment)"
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is AsBot) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (botId != other.botId) return false
          if (deletionState != other.deletionState) return false
          if (displayName != other.displayName) return false
          if (messagePointLimit != other.messagePointLimit) return false
          if (isTrustedBot != other.isTrustedBot) return false
          if (botImageInfoFragment != other.botImageInfoFragment) return false
          return true
        }

        override fun hashCode(): Int {
          var result = __typename.hashCode()
          result = 31 * result + id.hashCode()
          result = 31 * result + botId.hashCode()
          result = 31 * result + deletionState.hashCode()
          result = 31 * result + displayName.hashCode()
          // Null optional fields add 0, so a null isTrustedBot hashes differently from false.
          result = 31 * result + (messagePointLimit?.hashCode() ?: 0)
          result = 31 * result + (isTrustedBot?.hashCode() ?: 0)
          result = 31 * result + botImageInfoFragment.hashCode()
          return result
        }

        override fun toString(): String =
            "AsBot(__typename=$__typename, id=$id, botId=$botId, deletionState=$deletionState, displayName=$displayName, messagePointLimit=$messagePointLimit, isTrustedBot=$isTrustedBot, botImageInfoFragment=$botImageInfoFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMemberAdded) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (asBot != other.asBot) return false
        return true
      }

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (asBot?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "ChatMemberAdded(__typename=$__typename, id=$id, asBot=$asBot)"
    }
  }

  override fun name(): String = "ChatMemberAddedSubscription"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data", app.graphql.schema.SubscriptionRootCompanion.getSubscriptionRootType()).selections(app.graphql.selections2.ChatMemberAddedSelections.selections).build()

  /**
   * Writes the single chatId variable through a shared helper that receives this whole operation,
   * instead of writing the name and value inline.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    app.graphql.adapter.ChatVariableWriters.writeChatIdVariable(writer, customScalarAdapters, this)
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<ChatMemberAddedData> = com.apollographql.apollo3.api.ObjectAdapter(
        app.graphql.adapter.ChatMemberAddedAdapter,
        false
      )

  /**
   * Returns the same literal as OPERATION_ID; the two are separate strings, so editing one means
   * editing the other.
   */
  override fun id(): String = "148f97ec289de854dea1cb3783c466bfbc70ca2d8d2a1d86e67b94840cd03977"

  /**
   * `${'$'}` is a Kotlin template escape that yields a literal dollar sign, so `$chatId` reaches
   * the text instead of being read as string interpolation.
   */
  override fun document(): String = "subscription ChatMemberAddedSubscription(${'$'}chatId: BigInt!) { chatMemberAdded(chatId: ${'$'}chatId) { __typename id ... on Bot { __typename id botId deletionState displayName messagePointLimit { __typename ...BotMessagePointLimitFragment } isTrustedBot ...BotImageInfoFragment canUserAccessBot } } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }"

  /**
   * Two operations are equal exactly when their chatId matches, so instances built for the same
   * chat can stand in for each other as map or set keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatMemberAddedSubscription) return false
    if (chatId != other.chatId) return false
    return true
  }

  override fun hashCode(): Int = chatId.hashCode()

  override fun toString(): String = "ChatMemberAddedSubscription(chatId=$chatId)"

  public companion object {
    public const val OPERATION_ID: String =
        "148f97ec289de854dea1cb3783c466bfbc70ca2d8d2a1d86e67b94840cd03977"
  }
}
