/*
 * Describes a mutation with no variables. It calls removeUserPhoneNumber and reads back the
 * viewer's id and primaryPhoneNumber. Apollo gets the name, document and id from the overrides and
 * parses the reply with RemoveUserPhoneNumberAdapter into RemoveUserPhoneNumberData. rootField()
 * gives the shape for the normalized cache. Because the class has no state, all its instances are
 * interchangeable.
 */
package poe.graphql

import app.graphql.adapter.RemoveUserPhoneNumberAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.RemoveUserPhoneNumberSelections

public class SettingsRemoveUserPhoneNumberMutation() : Mutation<RemoveUserPhoneNumberData> {
    override fun name(): String {
        return "SettingsRemoveUserPhoneNumberMutation"
    }

    // The operation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        // The root field is named data and takes no conditions or arguments. Its selections come
        // from RemoveUserPhoneNumberSelections and must match the viewer fields in document().
        return CompiledField.Builder(
            "data", type).condition(emptyList).arguments(emptyList).selections(RemoveUserPhoneNumberSelections.__selections).build()
    }

    override fun adapter(): ObjectAdapter<RemoveUserPhoneNumberData> {
        // Passing false makes the object adapter unbuffered, so the wrapped adapter reads the JSON
        // stream in order.
        return ObjectAdapter(
            RemoveUserPhoneNumberAdapter,
            false
        )
    }

    override fun id(): String {
        return "4d443c35b40fe324a59d92bb0229c97e13fbc497cb1cf3d97b57d38246742931"
    }

    override fun document(): String {
        return "mutation SettingsRemoveUserPhoneNumberMutation { removeUserPhoneNumber { viewer { id primaryPhoneNumber } } }"
    }

    public override operator fun equals(other: Any?): Boolean {
        // With no fields, any two instances are equal. The check compares exact runtime classes,
        // and null is never equal.
        return other != null && other.javaClass == this::class.java
    }

    public override fun hashCode(): Int {
        // Hashing the class object gives every instance the same hash, which matches equals.
        return this::class.hashCode()
    }
    /**
     * These constants repeat the literals returned by name(), id() and document(). Both places
     * must change together.
     */
    public companion object {
        public val OPERATION_ID: String = "4d443c35b40fe324a59d92bb0229c97e13fbc497cb1cf3d97b57d38246742931"

        public val OPERATION_DOCUMENT: String = "mutation SettingsRemoveUserPhoneNumberMutation { removeUserPhoneNumber { viewer { id primaryPhoneNumber } } }"

        public val OPERATION_NAME: String = "SettingsRemoveUserPhoneNumberMutation"
    }
}
