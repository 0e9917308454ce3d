package com.oblelia.ui.login

/**
 * The sign-up agreements the consent step lists, one a field of AgreementResults; getConsent
 * reads each one's checked state.
 */
enum class ConsentTerm {
    TERMS_OF_SERVICE,
    KO_COLLECTION_AND_USE_OF_DATA,
    KO_SHARING_TO_THIRD_PARTIES,
    KO_SHARING_OF_DATA_OUTSIDE_KO,
    KO_RECEIVE_MARKETING_EMAILS,
}

/** The consent step's entries are [TermsToCheck] (checked state, required, text). */
typealias TermItem = TermsToCheck

/** Sign-up finished: the same one-shot effect as [SignupSuccessState]. */
typealias SignupCompleteState = SignupSuccessState
