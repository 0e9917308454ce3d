package app.graphql.adapter

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import n6.f_2
import n6.g_2
import poe.graphql.DeletedChatIdModel
import poe.graphql.TimestampData

object DeleteChatAdapter : a_2 {
    @JvmField
    val RESPONSE_NAMES = w4_2.K("deleteChat")

    override fun b(reader: f_2, customScalarAdapters: z_2): Any {
        var deleteChat: DeletedChatIdModel? = null

        while(true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> deleteChat = n0_2(DeletedChatIdAdapter, false).b(
                    reader,
                    customScalarAdapters
                ) as DeletedChatIdModel?
                else -> break
            }
        }

        // The !! makes deleteChat required: a missing or null field throws NullPointerException
        // instead of building TimestampData.
        return TimestampData(deleteChat = deleteChat!!)
    }

    override fun a(writer: g_2, customScalarAdapters: z_2, value: Any?) {
        // Any value that is not TimestampData throws ClassCastException before anything is
        // written.
        value as TimestampData
        writer.y0("deleteChat")
        writer.f()
        DeletedChatIdAdapter.a(writer, customScalarAdapters, value.deleteChat)
        writer.k()
    }

}
