/*
 * Describes a bot for explore listings as Apollo fragment data, nesting an image info fragment.
 * Equality, hashing and the text form cover all eight properties.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

class ExploreBotsFragment(
    val typename: String,
    val id: String,
    val botId: Long,
    val displayName: String,
    val description: String,
    val translatedBotTags: List<String>,
    val monthlyActiveUsers: Int?,
    val botImageInfoFragment: BotImageInfoFragment
) : Fragment.Data {
    /**
     * Checks the fields in declaration order. translatedBotTags compares as lists, so the same
     * tags in another order are unequal, and monthlyActiveUsers matches when it is null on both
     * sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExploreBotsFragment) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (botId != other.botId) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (translatedBotTags != other.translatedBotTags) {
            return false
        }
        if (monthlyActiveUsers != other.monthlyActiveUsers) {
            return false
        }
        if (botImageInfoFragment != other.botImageInfoFragment) {
            return false
        }
        return true
    }

    /**
     * Combines the eight fields in equals order, multiplying by 31 between them. A null
     * monthlyActiveUsers adds 0, so it hashes the same as a count of 0, yet equals still tells
     * those two apart.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + botId.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + translatedBotTags.hashCode()
        result = result * 31 + (monthlyActiveUsers?.hashCode() ?: 0)
        result = result * 31 + botImageInfoFragment.hashCode()
        return result
    }

    /**
     * Labels the type name __typename, as in the GraphQL response.
     */
    override fun toString(): String =
        "ExploreBotsFragment(__typename=$typename, id=$id, botId=$botId, displayName=$displayName" +
            ", description=$description, translatedBotTags=$translatedBotTags" +
            ", monthlyActiveUsers=$monthlyActiveUsers, botImageInfoFragment=$botImageInfoFragment)"
}
