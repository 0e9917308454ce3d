/*
 * Describes the updatePrimaryPhoneNumber mutation. It sends a verification code and a phone number
 * as two required strings. It reads back a status, an error message and the viewer's id and
 * primary phone number. serializeVariables writes both values with StringAdapter under the
 * document's variable names, and adapter() parses the reply into UpdatePrimaryPhoneNumberData.
 * Equality and hashing cover both strings.
 */
package poe.graphql

import app.graphql.adapter.UpdatePrimaryPhoneNumberAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.UpdatePrimaryPhoneNumberSelections

public class SettingsUpdatePrimaryPhoneNumberMutation : Mutation<UpdatePrimaryPhoneNumberData> {
    public val code: String

    public val number: String


    /**
     * The argument order is code, then number. Swapping them at a call site still compiles but
     * sends each value under the other variable's name.
     */
    public constructor(verificationCode: String, phoneNumber: String) : super() {
        this.code = verificationCode
        this.number = phoneNumber
    }

    public override fun name(): String {
        return "SettingsUpdatePrimaryPhoneNumberMutation"
    }

    public override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", MutationRootType.type).condition(emptyList).arguments(emptyList).selections(UpdatePrimaryPhoneNumberSelections.selections).build()
    }

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These names must match $verificationCode and $phoneNumber in the document. Both are
        // written with the same StringAdapter instance.
        writer.name("verificationCode")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.code)
        writer.name("phoneNumber")
        adapter.toJson(writer, customScalarAdapters, this.number)
    }

    override fun adapter(): ObjectAdapter<UpdatePrimaryPhoneNumberData> {
        val adapter = UpdatePrimaryPhoneNumberAdapter
        val adapters: Adapter<String> = StringAdapter
        // Passing false makes the object adapter unbuffered, so UpdatePrimaryPhoneNumberAdapter
        // reads the JSON stream in order.
        return ObjectAdapter(adapter, false)
    }

    override fun id(): String {
        return "27c23f7f8cbe52e420348117395d1341d5a71b19172bfb8af49709ff47753494"
    }

    override fun document(): String {
        return "mutation SettingsUpdatePrimaryPhoneNumberMutation(\$verificationCode: String!, \$phoneNumber: String!) { updatePrimaryPhoneNumber(verificationCode: \$verificationCode, phoneNumber: \$phoneNumber) { status errorMessage viewer { id primaryPhoneNumber } } }"
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsUpdatePrimaryPhoneNumberMutation) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        return this.number == other.number
    }

    public override fun hashCode(): Int {
        // With hash codes 2 and 5, the result is 2*31+5 = 67. The order is code, then number, the
        // same as in equals.
        return this.code.hashCode() * 31 +
                this.number.hashCode()
    }

    public override fun toString(): String {
        return "SettingsUpdatePrimaryPhoneNumberMutation(verificationCode=" + this.code + ", phoneNumber=" + this.number + ')'
    }


    /**
     * These constants repeat the literals returned by name(), id() and document(). Both places
     * must change together.
     */
    public companion object {
        public val OPERATION_ID: String =
            "27c23f7f8cbe52e420348117395d1341d5a71b19172bfb8af49709ff47753494"

        public val OPERATION_DOCUMENT: String =
            "mutation SettingsUpdatePrimaryPhoneNumberMutation(\$verificationCode: String!, \$phoneNumber: String!) { updatePrimaryPhoneNumber(verificationCode: \$verificationCode, phoneNumber: \$phoneNumber) { status errorMessage viewer { id primaryPhoneNumber } } }"

        public val OPERATION_NAME: String =
            "SettingsUpdatePrimaryPhoneNumberMutation"
    }
}
