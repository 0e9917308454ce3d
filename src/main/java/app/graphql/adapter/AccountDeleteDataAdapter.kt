/*
 * Converts the account-delete mutation result between JSON and AccountDeleteData. Its single
 * required accountDelete object is read and written through ViewerStatusAdapter2, wrapped with
 * obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AccountDelete
import poe.graphql.AccountDeleteData

object AccountDeleteDataAdapter : Adapter<AccountDeleteData> {
    private val FIELD_NAMES = listOf("accountDelete")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDeleteData {
        var accountDelete: AccountDelete? = null
        loop@ while (true) {
            // selectName returns 0 for the accountDelete key and skips any key not in FIELD_NAMES.
            // It returns -1 once the object has no more fields, which ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> accountDelete = ViewerStatusAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // accountDelete!! throws NullPointerException when the key never appeared, so a response
        // without it fails instead of producing a partial object.
        return AccountDeleteData(
            accountDelete = accountDelete!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountDeleteData) {
        // Only the field name and value are written; opening and closing the enclosing object is
        // left to whatever wraps this adapter.
        writer.name("accountDelete")
        ViewerStatusAdapter2.obj().toJson(writer, customScalarAdapters, value.accountDelete)
    }
}
