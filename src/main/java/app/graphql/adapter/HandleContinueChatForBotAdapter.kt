package app.graphql.adapter

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import n6.f_2
import n6.g_2
import poe.graphql.HandleContinueChatForBot
import poe.graphql.HandleContinueChatForBotData

object HandleContinueChatForBotAdapter : a_2 {
    @JvmField
    val RESPONSE_NAMES = w4_2.K("handleContinueChatForBot")

    override fun b(reader: f_2, customScalarAdapters: z_2): Any {
        var handleContinueChatForBot: HandleContinueChatForBot? = null

        while(true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // 0 is the position of handleContinueChatForBot in RESPONSE_NAMES; any other
                // result ends the loop.
                0 -> handleContinueChatForBot = n0_2(
                    ChatBotAdapter2, false
                ).b(reader, customScalarAdapters) as HandleContinueChatForBot?
                else -> break
            }
        }

        // A response that lacks the field, or holds null for it, throws NullPointerException here.
        return HandleContinueChatForBotData(handleContinueChatForBot = handleContinueChatForBot!!)
    }

    override fun a(writer: g_2, customScalarAdapters: z_2, value: Any?) {
        value as HandleContinueChatForBotData
        writer.y0("handleContinueChatForBot")
        writer.f()
        ChatBotAdapter2.a(writer, customScalarAdapters, value.handleContinueChatForBot)
        writer.k()
    }

}
