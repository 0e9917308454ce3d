/*
 * Apollo mutation that sends one integer, priceThresholdInPoints, to
 * setAllChatDefaultMessagePointPriceThreshold and reads back the viewer id and its message point
 * info. serializeVariables writes that integer under the name document() declares, adapter()
 * parses the reply into SetAllChatDefaultMessagePointPriceThresholdData, and rootField() supplies
 * the selection tree. As a data class, equality and hashing follow the threshold value, so two
 * instances with the same threshold count as the same operation.
 */
package poe.graphql

import app.graphql.adapter.SetChatThresholdMutationAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetAllChatDefaultMessagePointPriceThresholdMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.oblelia.contentprovider.kgz.ZZjuYQe
import com.apollographql.apollo3.api.json.JsonWriter

data class SettingsSetAllChatDefaultMessagePointPriceThresholdMutation(
    val priceThresholdInPoints: Int,
) : Mutation<SetAllChatDefaultMessagePointPriceThresholdData> {
    override fun name(): String = ZZjuYQe.UZnYB

    override fun rootField(): CompiledField {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        val selections = SetAllChatDefaultMessagePointPriceThresholdMutation.setAllChatDefaultMessagePointPriceThresholdSelections
        val fields = SetAllChatDefaultMessagePointPriceThresholdMutation.setAllChatDefaultMessagePointPriceThresholdSelections
        // The root field is named data, has no conditions or arguments, and takes its selections
        // from the prebuilt selection list.
        return CompiledField.Builder("data", type).condition(emptyList).arguments(emptyList).selections(fields).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $priceThresholdInPoints variable in document(), which is
        // declared Int!, so it is always written.
        writer.name("priceThresholdInPoints")
        // IntAdapter writes the Kotlin Int as a JSON number, so a threshold of 300 goes out as
        // "priceThresholdInPoints": 300.
        IntAdapter.toJson(writer, customScalarAdapters, priceThresholdInPoints)
    }

    override fun adapter(): ObjectAdapter<SetAllChatDefaultMessagePointPriceThresholdData> {
        val adapter = SetChatThresholdMutationAdapter
        val adapters = StringAdapter
        // The false flag reads the response straight from the stream instead of buffering it
        // first.
        return ObjectAdapter(adapter, false)
    }

    /**
     * Operation id for persisted queries, to be kept in step with the document text below.
     */
    override fun id(): String = "e24a330568a206b2d9dc7291cdd607c9c115a291a571019e35f88b89f2b1e693"

    /**
     * The reply gives the viewer id and, through MessagePointInfoFragment, the point balance,
     * usage, allotment, reset times, top-up limit, default per-message threshold and warning
     * banner fields.
     */
    override fun document(): String =
        "mutation SettingsSetAllChatDefaultMessagePointPriceThreshold(\$priceThresholdInPoints: Int!) { setAllChatDefaultMessagePointPriceThreshold(priceThresholdInPoints: \$priceThresholdInPoints) { viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } } }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }"

    companion object
}
