package app.graphql.adapter

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import n6.f_2
import n6.g_2
import poe.graphql.ChatSetMessagePointPriceThresholdData
import poe.graphql.ChatSetMessagePointPriceThresholdData2

object SetMessagePointPriceThresholdAdapter : a_2 {
    @JvmField
    val RESPONSE_NAMES = w4_2.K("chatSetMessagePointPriceThreshold")

    override fun b(reader: f_2, customScalarAdapters: z_2): Any {
        var chatSetMessagePointPriceThreshold: ChatSetMessagePointPriceThresholdData2? = null

        while(true) {
            // The loop stops on any result other than 0, the index of the only name in
            // RESPONSE_NAMES. If the name repeats, the last value read wins.
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> chatSetMessagePointPriceThreshold = n0_2(
                    ChatWrapperAdapter2, false
                ).b(reader, customScalarAdapters) as ChatSetMessagePointPriceThresholdData2?
                else -> break
            }
        }

        // The !! throws NullPointerException when the field never appeared or was null, so a
        // response without it fails here.
        return ChatSetMessagePointPriceThresholdData(chatSetMessagePointPriceThreshold = chatSetMessagePointPriceThreshold!!)
    }

    override fun a(writer: g_2, customScalarAdapters: z_2, value: Any?) {
        value as ChatSetMessagePointPriceThresholdData
        writer.y0("chatSetMessagePointPriceThreshold")
        writer.f()
        ChatWrapperAdapter2.a(writer, customScalarAdapters, value.chatSetMessagePointPriceThreshold)
        writer.k()
    }

}
