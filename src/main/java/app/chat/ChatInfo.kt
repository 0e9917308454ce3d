/*
 * Holds a chat's response fields as an Apollo Fragment.Data and nests its default bot as a
 * DefaultBotObject2; only title and pointPriceThresholdPerMessage may be null.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import kotlinx.serialization.json.internal.Ei.CRlS

data class ChatInfo(
    val id: String,
    val botMembersCount: Int,
    val chatId: Long,
    val defaultBotObject: DefaultBotObject2,
    val lastInteractionTime: Long,
    val membersIncludeUntrustedBot: Boolean,
    val title: String?,
    val isDeleted: Boolean,
    val isContextOptimizationOn: Boolean,
    val pointPriceThresholdPerMessage: Int?
) : Fragment.Data {
    /**
     * Lists every property in declaration order, with the constant oVtVTufBGmB.mFnBEXQUvY placed
     * before id and CRlS.CxX at the end.
     */
    override fun toString(): String =
        "${oVtVTufBGmB.mFnBEXQUvY}$id, botMembersCount=$botMembersCount, chatId=$chatId, " +
            "defaultBotObject=$defaultBotObject, lastInteractionTime=$lastInteractionTime, " +
            "membersIncludeUntrustedBot=$membersIncludeUntrustedBot, title=$title, isDeleted=$isDeleted, " +
            "isContextOptimizationOn=$isContextOptimizationOn, " +
            "pointPriceThresholdPerMessage=$pointPriceThresholdPerMessage${CRlS.CxX}"
}
