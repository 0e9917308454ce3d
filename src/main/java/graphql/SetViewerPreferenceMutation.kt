package graphql

import app.graphql.schema.IDScalar
import app.graphql.schema.MutationRootType
import app.graphql.schema.ViewerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.notNull
import graphqltype.ViewerPreference

/**
 * Sets the viewer's theme preference on the server (ViewerStateRepositoryImpl.setViewerPreference)
 * and reads back the preference the server keeps, under the alias result.
 */
class SetViewerPreferenceMutation(
    val preference: ViewerPreference,
) : Mutation<SetViewerPreferenceMutation.Data> {
    override fun name(): String = OPERATION_NAME

    /** Same text as OPERATION_ID; keep the two in step with document(). */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type)
        .selections(
            listOf(
                CompiledField.Builder("setViewerPreference", SET_VIEWER_PREFERENCE_TYPE.notNull())
                    .alias("result")
                    .arguments(listOf(CompiledArgument.Builder("preference", CompiledVariable("preference")).build()))
                    .selections(
                        listOf(
                            CompiledField.Builder("viewer", ViewerType.type.notNull())
                                .selections(
                                    listOf(
                                        CompiledField.Builder("id", IDScalar.type.notNull()).build(),
                                        CompiledField.Builder("preference", ViewerPreference.type).build(),
                                    )
                                ).build()
                        )
                    ).build()
            )
        ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("preference")
        writer.value(preference.rawValue)
    }

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(DataAdapter, false)

    override fun equals(other: Any?): Boolean = other is SetViewerPreferenceMutation && preference == other.preference

    override fun hashCode(): Int = preference.hashCode()

    override fun toString(): String = "SetViewerPreferenceMutation(preference=$preference)"

    data class Data(val result: Result) : Mutation.Data

    data class Result(val viewer: Viewer)

    /** preference is null when the server keeps none. */
    data class Viewer(val id: String, val preference: ViewerPreference?)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var result: Result? = null
            while (true) {
                when (reader.selectName(listOf("result"))) {
                    0 -> result = ObjectAdapter(ResultAdapter, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(result!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("result")
            ObjectAdapter(ResultAdapter, false).toJson(writer, customScalarAdapters, value.result)
        }
    }

    private object ResultAdapter : Adapter<Result> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
            var viewer: Viewer? = null
            while (true) {
                when (reader.selectName(listOf("viewer"))) {
                    0 -> viewer = ObjectAdapter(ViewerAdapter, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Result(viewer!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
            writer.name("viewer")
            ObjectAdapter(ViewerAdapter, false).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    private object ViewerAdapter : Adapter<Viewer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
            var id: String? = null
            var preference: ViewerPreference? = null
            while (true) {
                when (reader.selectName(listOf("id", "preference"))) {
                    0 -> id = reader.nextString()
                    // A JSON null leaves the preference unset.
                    1 -> preference = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else ViewerPreference.safeValueOf(reader.nextString()!!)
                    else -> break
                }
            }
            return Viewer(id!!, preference)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
            writer.name("id")
            writer.value(value.id)
            writer.name("preference")
            if (value.preference == null) writer.nullValue() else writer.value(value.preference.rawValue)
        }
    }

    companion object {
        const val OPERATION_ID: String = "24b7b2f4252c9e9ffae910d60ae20c22b62ee528f5d9e9b8da1786b1de71353a"

        const val OPERATION_DOCUMENT: String =
            "mutation SetViewerPreferenceMutation(\$preference: ViewerPreference!) { result: setViewerPreference(preference: \$preference) { viewer { id preference } } }"

        const val OPERATION_NAME: String = "SetViewerPreferenceMutation"

        private val SET_VIEWER_PREFERENCE_TYPE: ObjectType = ObjectType.Builder("SetViewerPreferencePayload").build()
    }
}
