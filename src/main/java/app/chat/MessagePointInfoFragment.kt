/*
 * Message point balance, usage, reset times and warning banner data, carried as Apollo fragment
 * data.
 */
package app.chat

import app.graphql.schema.WarningBannerType
import com.apollographql.apollo3.api.Fragment

data class MessagePointInfoFragment(
    val id: String,
    val dailyMessagePointsAvailable: Boolean,
    val messagePointBalance: Int,
    val messagePointResetTime: Long,
    val messagePointUsage: Int,
    val maxDailyTopUpAmount: Int,
    val subscriberBonusGrantResetTime: Long?,
    val totalMessagePointAllotment: Int,
    val allChatDefaultPointPriceThresholdPerMessage: Int,
    val warningBannerType: WarningBannerType?,
    val warningBannerPercent: String
) : Fragment.Data {
    /**
     * The data class equals still covers all eleven properties, and this hashCode folds the same
     * eleven in declaration order. Int fields are added unchanged: if id hashes to 7, availability
     * is true and the balance is 5, the first three steps give (7*31 + 1)*31 + 5 = 6763.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // The boolean hashes as 1 or 0.
        result = result * 31 + (if (dailyMessagePointsAvailable) 1 else 0)
        result = result * 31 + messagePointBalance
        result = result * 31 + messagePointResetTime.hashCode()
        result = result * 31 + messagePointUsage
        result = result * 31 + maxDailyTopUpAmount
        result = result * 31 + (subscriberBonusGrantResetTime?.hashCode() ?: 0)
        result = result * 31 + totalMessagePointAllotment
        result = result * 31 + allChatDefaultPointPriceThresholdPerMessage
        result = result * 31 + (warningBannerType?.hashCode() ?: 0)
        result = result * 31 + warningBannerPercent.hashCode()
        return result
    }
}
