/*
 * Converts the poeSetProfilePhoto mutation result to and from SetProfilePhotoData, with
 * StatusViewerAdapter handling the single nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetProfilePhoto
import poe.graphql.SetProfilePhotoData

object SetProfilePhotoMutationAdapter : Adapter<SetProfilePhotoData> {
    val responseNames = listOf("poeSetProfilePhoto")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetProfilePhotoData) {
        writer.name("poeSetProfilePhoto")
        // The adapter is not wrapped in nullable, so the field is always written as an object.
        StatusViewerAdapter.obj().toJson(writer, customScalarAdapters, value.poeSetProfilePhoto)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetProfilePhotoData {
        var poeSetProfilePhoto: PoeSetProfilePhoto? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Keys other than poeSetProfilePhoto do not produce index 0, so they never reach
                // this branch.
                0 -> poeSetProfilePhoto = StatusViewerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without poeSetProfilePhoto throws NullPointerException instead of returning
        // data.
        return SetProfilePhotoData(
            poeSetProfilePhoto = poeSetProfilePhoto!!
        )
    }
}
