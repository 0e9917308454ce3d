/*
 * Reads and writes the single exploreBotsCategoryObjects field of a response as a list of
 * categories, and hands each element to CategoryAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import poe.graphql.ExploreBotsCategoryObject as CategoryWithBots
import poe.graphql.ExploreBotsCategoryObjectsData

object ExploreBotsAdapter : Adapter<ExploreBotsCategoryObjectsData> {
    val fieldNames = listOf("exploreBotsCategoryObjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBotsCategoryObjectsData {
        var exploreBotsCategoryObjects: List<CategoryWithBots>? = null

        whileLoop@ while (true) {
            // Any index outside fieldNames, including the result at the end of the object, ends
            // the loop.
            when (reader.selectName(fieldNames)) {
                // list() reads the surrounding JSON array and obj() opens and closes each
                // element's object around CategoryAdapter; an empty array gives an empty list.
                0 -> exploreBotsCategoryObjects = CategoryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // If exploreBotsCategoryObjects never appeared, the !! throws NullPointerException.
        return ExploreBotsCategoryObjectsData(exploreBotsCategoryObjects!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreBotsCategoryObjectsData) {
        writer.name("exploreBotsCategoryObjects")
        CategoryAdapter.obj().list().toJson(writer, customScalarAdapters, value.exploreBotsCategoryObjects)
    }
}
