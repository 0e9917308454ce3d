package poe.graphql

import app.graphql.adapter.SetChatThresholdMutationAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetAllChatDefaultMessagePointPriceThresholdMutation
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import com.oblelia.contentprovider.kgz.ZZjuYQe
import json.JsonOutput

/**
 * Operation with one required Int variable; being a data class, two instances are equal only when
 * their thresholds are equal.
 */
data class SettingsSetAllChatDefaultMessagePointPriceThresholdMutation(
    val priceThresholdInPoints: Int,
) : l0_2 {
    override fun a(): String = ZZjuYQe.UZnYB

    override fun b(): r_2 {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        val selections = SetAllChatDefaultMessagePointPriceThresholdMutation.setAllChatDefaultMessagePointPriceThresholdSelections
        val fields = SetAllChatDefaultMessagePointPriceThresholdMutation.setAllChatDefaultMessagePointPriceThresholdSelections
        // The root field is "data" with no alias, arguments or conditions; only the selected
        // fields differ between operations.
        return r_2("data", type, null, emptyList, emptyList, fields)
    }

    /**
     * Writes the value under the same name the query text declares, $priceThresholdInPoints, so
     * renaming either side alone breaks the request.
     */
    override fun c(writer: JsonOutput, customScalarAdapters: z_2) {
        writer.name("priceThresholdInPoints")
        e_2.b.a(writer, customScalarAdapters, priceThresholdInPoints)
    }

    override fun d(): n0_2{
        val adapter = SetChatThresholdMutationAdapter
        val adapters = e_2.a
        return n0_2(adapter, false)
    }

    override fun e(): String = "e24a330568a206b2d9dc7291cdd607c9c115a291a571019e35f88b89f2b1e693"

    /**
     * The response re-selects the viewer id and the point info with its id and __typename around
     * the fragment fields.
     */
    override fun f(): String =
        "mutation SettingsSetAllChatDefaultMessagePointPriceThreshold(\$priceThresholdInPoints: Int!) { setAllChatDefaultMessagePointPriceThreshold(priceThresholdInPoints: \$priceThresholdInPoints) { viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } } }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }"

    companion object
}
