package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.ExploreBotsCategoryObject

object CategoryAdapter : Adapter<ExploreBotsCategoryObject> {
    /**
     * Each name's position is the index matched in fromJson. Reordering this list without
     * reordering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "categoryName", "translatedCategoryName",
        "translatedDescriptiveCategoryName")

    /**
     * Writes the four fields in RESPONSE_NAMES order without opening an object, so the caller must
     * do that.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExploreBotsCategoryObject) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("categoryName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
        writer.name("translatedCategoryName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.translatedCategoryName)
        writer.name("translatedDescriptiveCategoryName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.translatedDescriptiveCategoryName)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBotsCategoryObject {
        var id: String? = null
        var categoryName: String? = null
        var translatedCategoryName: String? = null
        var translatedDescriptiveCategoryName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> categoryName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> translatedCategoryName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> translatedDescriptiveCategoryName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are non-null strings. If any is missing from the response, this throws
        // NullPointerException.
        return ExploreBotsCategoryObject(id!!, categoryName!!, translatedCategoryName!!, translatedDescriptiveCategoryName!!)
    }

}
