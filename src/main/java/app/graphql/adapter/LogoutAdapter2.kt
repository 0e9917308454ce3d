/*
 * Carries the single logout field of a logout response and hands its object to ViewerAdapter6 in
 * both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.Logout
import poe.graphql.LogoutData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutAdapter2: Adapter<LogoutData> {
    val responseFields = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
		var logout: Logout? = null
		// The loop runs while the next name is logout and stops at any other result from
		// selectName.
		while (reader.selectName(responseFields) == 0) {
			logout = ObjectAdapter(ViewerAdapter6, false).fromJson(reader, customScalarAdapters)
		}
		// A response without logout throws NullPointerException here.
		return LogoutData(logout!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutData) {
		writer.name("logout")
		// beginObject and endObject supply the braces that ViewerAdapter6's field-only output
		// needs.
		ViewerAdapter6.let { writer.beginObject(); it.toJson(writer, customScalarAdapters, value.logout); writer.endObject() }
    }
}
