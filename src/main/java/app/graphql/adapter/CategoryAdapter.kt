/*
 * Maps an explore-bots category, made of four required strings, to and from
 * ExploreBotsCategoryObject. toJson writes the fields in RESPONSE_NAMES order. fromJson accepts
 * them in any order through selectName, so the list and the when branches must stay in step.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.ExploreBotsCategoryObject

object CategoryAdapter : Adapter<ExploreBotsCategoryObject> {
    /**
     * selectName returns the index in this list, so id is 0, categoryName 1,
     * translatedCategoryName 2 and translatedDescriptiveCategoryName 3. Reordering the list
     * without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "categoryName", "translatedCategoryName",
        "translatedDescriptiveCategoryName")

    /**
     * Only name and value pairs are written here; the caller opens and closes the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreBotsCategoryObject) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("categoryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
        writer.name("translatedCategoryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.translatedCategoryName)
        writer.name("translatedDescriptiveCategoryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.translatedDescriptiveCategoryName)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBotsCategoryObject {
        var id: String? = null
        var categoryName: String? = null
        var translatedCategoryName: String? = null
        var translatedDescriptiveCategoryName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> translatedCategoryName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> translatedDescriptiveCategoryName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is non-null, so a response missing any of the four throws
        // NullPointerException here.
        return ExploreBotsCategoryObject(id!!, categoryName!!, translatedCategoryName!!, translatedDescriptiveCategoryName!!)
    }

}
