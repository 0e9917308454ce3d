/*
 * Reads and writes the loginWithVerificationCode field of a login response. The nested object goes
 * to StatusAdapter2, wrapped by obj() so that adapter sees only that object's fields. toJson
 * writes the single name into an object its caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.LoginWithVerificationCode
import poe.graphql.LoginWithVerificationCodeData

object LoginAdapter : Adapter<LoginWithVerificationCodeData> {
    val fieldNames = listOf("loginWithVerificationCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithVerificationCodeData {
        var loginWithVerificationCode: LoginWithVerificationCode? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> loginWithVerificationCode = StatusAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // If loginWithVerificationCode never appeared, the variable stays null and !! throws
        // NullPointerException.
        return LoginWithVerificationCodeData(
                loginWithVerificationCode = loginWithVerificationCode!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithVerificationCodeData) {
        writer.name("loginWithVerificationCode")
        StatusAdapter2.obj().toJson(writer, customScalarAdapters, value.loginWithVerificationCode)
    }
}
