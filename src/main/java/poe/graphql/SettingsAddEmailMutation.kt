/*
 * Describes the mutation that adds an email address once a verification code is supplied. The two
 * constructor strings are written as variables. The server returns a status, an optional error
 * message and the viewer's confirmed emails, which AddEmailInputAdapter parses into AddEmailData.
 */
package poe.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class SettingsAddEmailMutation(val verificationCode: String, val emailAddress: String) : Mutation<AddEmailData> {
    override fun name(): String = "SettingsAddEmailMutation"
    override fun id(): String = "389056d3ed6f824ad3e654a7caae78ad41cfd210eb7c1f5695991574850f59ca"
    override fun document(): String = OPERATION_DOCUMENT
    override fun adapter(): ObjectAdapter<AddEmailData> =
        ObjectAdapter(app.graphql.adapter.AddEmailInputAdapter, false)
    /**
     * Apollo calls this from inside the variables object, so only name and value pairs are
     * written. Each name must match a $variable in OPERATION_DOCUMENT, or the server treats that
     * variable as missing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("verificationCode"); StringAdapter.toJson(writer, customScalarAdapters, verificationCode)
        writer.name("emailAddress"); StringAdapter.toJson(writer, customScalarAdapters, emailAddress)
    }
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", app.graphql.schema.MutationRootType.type).selections(app.graphql.selections2.AddEmailFields.fields).build()

    companion object {
        private const val OPERATION_DOCUMENT = "mutation SettingsAddEmailMutation(\$verificationCode: String!, \$emailAddress: String!) { addEmail(verificationCode: \$verificationCode, emailAddress: \$emailAddress) { status errorMessage viewer { id confirmedEmails } } }"
    }
}
