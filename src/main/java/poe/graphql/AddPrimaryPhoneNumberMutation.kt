/*
 * Describes a GraphQL mutation that sets a primary phone number, carrying the verification code
 * and the number as its two variables. Apollo calls serializeVariables to write those values,
 * sends either the document text or the fixed id, and parses the reply through the adapter from
 * adapter() into AddPrimaryPhoneNumberData, guided by the selections in rootField. Equality and
 * hashing cover only the two variables, so two instances built from the same code and number are
 * interchangeable.
 */
package poe.graphql

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import app.graphql.adapter.AddPrimaryPhoneNumberMutationAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.AddPrimaryPhoneNumberSelections
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

class AddPrimaryPhoneNumberMutation(
    val verificationCode: String,
    val phoneNumber: String
) : Mutation<AddPrimaryPhoneNumberData> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPrimaryPhoneNumberMutation) return false
if (verificationCode != other.verificationCode) return false
        if (phoneNumber != other.phoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = verificationCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsAddPrimaryPhoneNumberMutation(verificationCode=$verificationCode, phoneNumber=$phoneNumber)"
    }

    override fun name(): String {
        return "SettingsAddPrimaryPhoneNumberMutation"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationRootType.type).selections(AddPrimaryPhoneNumberSelections.selections).build()
    }

    /**
     * Writes each variable as a name followed by its value; both go through the non-null
     * StringAdapter, which matches the String! types declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("verificationCode")
        StringAdapter.toJson(writer, customScalarAdapters, verificationCode)
        writer.name(XqHTdwrM.STTom)
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
    }

    override fun adapter(): ObjectAdapter<AddPrimaryPhoneNumberData> {
        // Passing false makes the wrapper read fields straight from the stream instead of
        // buffering the response first.
        return ObjectAdapter(AddPrimaryPhoneNumberMutationAdapter, false)
    }

    override fun id(): String {
        // Returns a fixed identifier that Apollo can send in place of the full document text.
        return "83dce0f0e0f6a1935e676c066fd3350007021a417eb0b369a6315e88000a6cb8"
    }

    override fun document(): String =
        document

    companion object {
        /**
         * Asks for status, errorMessage and the viewer's id and primaryPhoneNumber; the parsing
         * adapter reads the reply in this shape.
         */
        val document = "mutation SettingsAddPrimaryPhoneNumberMutation(\$verificationCode: String!, \$phoneNumber: String!) { addPrimaryPhoneNumber(verificationCode: \$verificationCode, phoneNumber: \$phoneNumber) { status errorMessage viewer { id primaryPhoneNumber } } }"
    }
}
