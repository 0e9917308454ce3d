package app.graphql.adapter

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import n6.f_2
import n6.g_2
import poe.graphql.MessageAdded
import poe.graphql.MessageAddedData

object MessageAddedAdapter : a_2 {
    @JvmField
    val RESPONSE_NAMES = w4_2.K("messageAdded")

    override fun b(reader: f_2, customScalarAdapters: z_2): Any {
        var messageAdded: MessageAdded? = null

        while(true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // Reading and writing both use e_2.c(AttachmentAdapter, true), so a value written
                // by a reads back through b.
                0 -> messageAdded = e_2.c(AttachmentAdapter, true).b(
                    reader,
                    customScalarAdapters
                ) as MessageAdded?
                else -> break
            }
        }

        // The !! means a missing or null messageAdded fails the read with NullPointerException.
        return MessageAddedData(messageAdded = messageAdded!!)
    }

    override fun a(writer: g_2, customScalarAdapters: z_2, value: Any?) {
        value as MessageAddedData
        writer.y0("messageAdded")
        e_2.c(AttachmentAdapter, true).a(writer, customScalarAdapters, value.messageAdded)
    }

}
