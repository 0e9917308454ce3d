package adapters

import app.graphql.schema.AgreementResults
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.e_2
import json.JsonReader
import json.JsonWriter2

/**
 * Each field is written only when it is Optional.Present. An Absent field emits no key at all, so
 * the server sees it as omitted rather than null.
 */
object ConsentInputAdapter : Adapter<AgreementResults> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: AgreementResults
  ) {
    val variableTermsOfService = value.termsOfService
    if (variableTermsOfService is Optional.Present) {
      // The key must precede its value; writing a name with no value after it leaves the object
      // malformed.
      writer.name("termsOfService")
      e_2.d(e_2.k).d(writer,
          customScalarAdapters, variableTermsOfService)
    }
    val variableKoCollectionAndUseOfData = value.koCollectionAndUseOfData
    if (variableKoCollectionAndUseOfData is Optional.Present) {
      writer.name("koCollectionAndUseOfData")
      e_2.d(e_2.k).d(writer,
          customScalarAdapters, variableKoCollectionAndUseOfData)
    }
    val variableKoSharingDataToThirdParties = value.koSharingDataToThirdParties
    if (variableKoSharingDataToThirdParties is Optional.Present) {
      writer.name("koSharingDataToThirdParties")
      e_2.d(e_2.k).d(writer,
          customScalarAdapters, variableKoSharingDataToThirdParties)
    }
    val variableKoTransferOfDataOutsideKo = value.koTransferOfDataOutsideKo
    if (variableKoTransferOfDataOutsideKo is Optional.Present) {
      writer.name("koTransferOfDataOutsideKo")
      e_2.d(e_2.k).d(writer,
          customScalarAdapters, variableKoTransferOfDataOutsideKo)
    }
    val variableKoReceiveMarketingEmails = value.koReceiveMarketingEmails
    if (variableKoReceiveMarketingEmails is Optional.Present) {
      writer.name("koReceiveMarketingEmails")
      e_2.d(e_2.k).d(writer,
          customScalarAdapters, variableKoReceiveMarketingEmails)
    }
  }

  /**
   * This input type is never read back, so reading it always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
