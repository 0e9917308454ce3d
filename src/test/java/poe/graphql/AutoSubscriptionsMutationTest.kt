package poe.graphql

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import app.graphql.schema.SubscriptionInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The mutation the app sends at start to register its live subscriptions, through the app's own
 * variable writer and response adapters on the Apollo runtime.
 */
class AutoSubscriptionsMutationTest {

    private val mutation = AutoSubscriptionsMutation(
        listOf(
            SubscriptionInput("messageAdded", Optional.Present("subscription messageAdded { id }"), Optional.Absent),
            SubscriptionInput("viewerStateUpdated", Optional.Absent, Optional.Present("3f2a")),
        )
    )

    @Test
    fun writesTheSubscriptionsVariable() {
        val request = buildJsonString { mutation.composeJsonRequest(this) }

        assertTrue(request, request.contains("\"operationName\":\"AutoSubscriptionsMutation\""))
        assertTrue(
            request,
            request.contains(
                "\"variables\":{\"subscriptions\":[" +
                    "{\"subscriptionName\":\"messageAdded\",\"query\":\"subscription messageAdded { id }\"}," +
                    "{\"subscriptionName\":\"viewerStateUpdated\",\"queryHash\":\"3f2a\"}]}"
            )
        )
    }

    @Test
    fun readsTheServerAnswerIntoItsData() {
        // The backend stand-in answers a key that an adapter reads under a string-pool constant
        // under that constant's value as well (stubs/server/backend/Pool.java).
        val autoSubscribe = """{"__typename":"AutoSubscribe","viewer":{"id":"Vmlld2VyOjA=","uid":4711}}"""
        val json = """{"data":{"autoSubscribe":$autoSubscribe,"${XqHTdwrM.DYWZzkSAlJtMu}":$autoSubscribe}}"""

        val response = mutation.parseJsonResponse(json)

        assertEquals(AutoSubscribeData2(AutoSubscribeData(Viewer6("Vmlld2VyOjA=", 4711L))), response.data)
    }
}
