/*
 * Serializes an AgreementResults input object as a set of optional boolean fields inside an object
 * the caller has opened. Each of the five consent fields is checked in turn and written only when
 * its Optional is Present. The output can therefore hold anywhere from zero to five keys, always
 * in this fixed order. Reading this type back is not supported and throws.
 */
package adapters

import app.graphql.schema.AgreementResults
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentInputAdapter : Adapter<AgreementResults> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgreementResults
  ) {
    // The three states stay distinct on the wire: Absent omits the key, Present(null) writes
    // "termsOfService": null, and Present(true) writes "termsOfService": true.
    val variableTermsOfService = value.termsOfService
    if (variableTermsOfService is Optional.Present) {
      writer.name("termsOfService")
      PresentAdapter(NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, variableTermsOfService)
    }
    val variableKoCollectionAndUseOfData = value.koCollectionAndUseOfData
    if (variableKoCollectionAndUseOfData is Optional.Present) {
      writer.name("koCollectionAndUseOfData")
      PresentAdapter(NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, variableKoCollectionAndUseOfData)
    }
    val variableKoSharingDataToThirdParties = value.koSharingDataToThirdParties
    if (variableKoSharingDataToThirdParties is Optional.Present) {
      writer.name("koSharingDataToThirdParties")
      PresentAdapter(NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, variableKoSharingDataToThirdParties)
    }
    val variableKoTransferOfDataOutsideKo = value.koTransferOfDataOutsideKo
    if (variableKoTransferOfDataOutsideKo is Optional.Present) {
      writer.name("koTransferOfDataOutsideKo")
      PresentAdapter(NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, variableKoTransferOfDataOutsideKo)
    }
    // With every field Absent, nothing is written and the enclosing object ends up empty.
    val variableKoReceiveMarketingEmails = value.koReceiveMarketingEmails
    if (variableKoReceiveMarketingEmails is Optional.Present) {
      writer.name("koReceiveMarketingEmails")
      PresentAdapter(NullableBooleanAdapter).toJson(writer,
          customScalarAdapters, variableKoReceiveMarketingEmails)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
