/*
 * Describes a GraphQL query that searches mentionable entities by text and returns one page of a
 * connection, with an optional page size. Requests carry query and first. Replies are modelled as
 * a connection of nullable edges whose nodes carry bot details through MentionedBotFragment, with
 * paging data through PageInfoFragment. Apollo serializes both variables, parses replies via
 * adapter(), and uses query and first to tell operations apart.
 */
package poe.graphql

import app.chat.MentionedBotFragment
import app.chat.PageInfoFragment
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import text.constants.QueryStringConstants

/**
 * first maps to the optional `$first: Int` in the document, and query maps to the required
 * String!.
 */
class SearchMentionedPaginationQuery(
  val first: Int?,
  val query: String
) : com.apollographql.apollo3.api.Query<SearchMentionedPaginationQuery.Data> {
  public data class Data(
    val searchMentionedEntityConnection: SearchMentionedEntityConnection?
  ) : com.apollographql.apollo3.api.Query.Data {
    public data class SearchMentionedEntityConnection(
      val id: String,
      val edges: List<Edge?>?,
      val pageInfoFragment: PageInfoFragment?
    ) {
      /**
       * The edge list, each edge and each node are all nullable, so readers must handle null at
       * every level; bot fields are selected only through `... on Bot`, so mentionedBotFragment is
       * nullable on the node.
       */
      public data class Edge(
        val id: String?,
        val node: Node?
      ) {
        public data class Node(
          val __typename: String,
          val mentionedBotFragment: MentionedBotFragment?
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (__typename != other.__typename) return false
            if (mentionedBotFragment != other.mentionedBotFragment) return false
            return true
          }

          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (mentionedBotFragment?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "Node(__typename=$__typename, mentionedBotFragment=$mentionedBotFragment)"
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Edge) return false
          if (id != other.id) return false
          if (node != other.node) return false
          return true
        }

        /**
         * Starts from 0 when id is null, so an Edge whose id and node are both null hashes to 0.
         */
        override fun hashCode(): Int {
          var result = id?.hashCode() ?: 0
          result = 31 * result + (node?.hashCode() ?: 0)
          return result
        }

        override fun toString(): String = "Edge(id=$id, node=$node)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMentionedEntityConnection) return false
        if (id != other.id) return false
        if (edges != other.edges) return false
        if (pageInfoFragment != other.pageInfoFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (edges?.hashCode() ?: 0)
        result = 31 * result + (pageInfoFragment?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "SearchMentionedEntityConnection(id=$id, edges=$edges, pageInfoFragment=$pageInfoFragment)"
    }
  }

  override fun name(): String = "SearchMentionedPaginationQuery"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data", app.graphql.schema.QueryRootType.type).selections(app.graphql.selections2.SearchMentionedEntityConnectionSelections.selections).build()

  /**
   * Writes query before first; NullableIntAdapter writes an explicit JSON null when first is null
   * rather than leaving the key out.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, query)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, first)
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<Data> = com.apollographql.apollo3.api.ObjectAdapter(
        app.graphql.adapter.SearchMentionedPaginationQueryAdapter,
        false
      )

  override fun id(): String = "70cde08e8917a7b1527c7a677b6a113b32277020e8636d952f2469200f839435"

  /**
   * Besides the operation, the text defines each fragment it reaches directly or through
   * MentionedBotFragment (image info, creator, message limit, pricing, paging), since GraphQL
   * requires every spread fragment to be defined.
   */
  override fun document(): String = "query SearchMentionedPaginationQuery(${'$'}query: String!, ${'$'}first: Int) { searchMentionedEntityConnection(query: ${'$'}query, first: ${'$'}first) { __typename id edges { id node { __typename ... on Bot { __typename id ...MentionedBotFragment } } } ...PageInfoFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment MentionedBotFragment on Bot { __typename id botId baseModelDisplayName handle isTrustedBot nickname displayName description viewerIsFollower serverBotDependenciesLimitsString isServerBot limitedAccessType isDown deletionState supportsRemix supportsResend ...BotImageInfoFragment creator { __typename id ...BotCreatorFragment } messagePointLimit { __typename id ...BotMessagePointLimitFragment } hasUserMessagedRecently noAccessMessage poweredBy hasMarkdownRendering botPricing { __typename ...BotPricingFragment } }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchMentionedPaginationQuery) return false
    if (query != other.query) return false
    if (first != other.first) return false
    return true
  }

  /**
   * An Int hashes to its own value, so with query hash h and first = 20 the result is 31*h + 20;
   * first = null gives the same 31*h as first = 0, and equals still tells those two apart.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + (first ?: 0)
    return result
  }

  /**
   * Opens with the class name and both variables, and takes its closing text from
   * QueryStringConstants.TO_STRING_SUFFIX rather than writing it inline.
   */
  override fun toString(): String =
      "SearchMentionedPaginationQuery(query=$query, first=$first${QueryStringConstants.TO_STRING_SUFFIX}"

  /**
   * OPERATION_ID repeats the literal returned by id(); since they are separate strings, changing
   * one means changing the other.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "70cde08e8917a7b1527c7a677b6a113b32277020e8636d952f2469200f839435"
  }
}
