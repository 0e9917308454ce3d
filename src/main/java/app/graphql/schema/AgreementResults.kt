package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object with the user's answers to the sign-up agreements; an absent answer is not sent.
 */
data class AgreementResults(
    val termsOfService: Optional<Boolean?> = Optional.Absent,
    val koCollectionAndUseOfData: Optional<Boolean?> = Optional.Absent,
    val koSharingDataToThirdParties: Optional<Boolean?> = Optional.Absent,
    val koTransferOfDataOutsideKo: Optional<Boolean?> = Optional.Absent,
    val koReceiveMarketingEmails: Optional<Boolean?> = Optional.Absent,
)
