/*
 * Converts the setAppRatingPrePromptState mutation result, whose single required field is an
 * object handled by ViewerAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AppRatingPromptData
import poe.graphql.SetAppRatingPrePromptState

object SetAppRatingPrePromptStateAdapter : Adapter<AppRatingPromptData> {
    val responseNames = listOf("setAppRatingPrePromptState")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppRatingPromptData) {
        writer.name("setAppRatingPrePromptState")
        ViewerAdapter2.obj().toJson(writer, customScalarAdapters, value.setAppRatingPrePromptState)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppRatingPromptData {
        var setAppRatingPrePromptState: SetAppRatingPrePromptState? = null
        // selectName returns 0 for the listed key, and any other result ends the loop; the
        // unlabeled break inside when leaves the while loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> setAppRatingPrePromptState = ViewerAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appeared, the variable stays null and the !! throws
        // NullPointerException instead of building partial data.
        return AppRatingPromptData(
            setAppRatingPrePromptState = setAppRatingPrePromptState!!
        )
    }
}
