/*
 * Runs the client side of sign-up and login through GraphQL mutations: the Apple nonce, Google and
 * Apple sign-up-or-login, and email or phone verification codes. Each mutation returns a Result.
 * On success a method reads status and errorMessage from the payload and passes them to a callback
 * or return value; on failure it substitutes the generic error string or nulls. signIn maps a
 * LoginMethod to an AuthProvider, and signInWithProvider runs LoginCompletionCoroutine in a child
 * scope. loginInProgress is shared with LoginStateSaver.
 */
package com.oblelia.data.model.login

import android.content.Context
import app.graphql.schema.AgreementResults
import app.graphql.schema.StatusCode
import auth.LoginMethod
import com.oblelia.R
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ViewerStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import poe.graphql.GenerateAppleAuthNonceMutation
import poe.graphql.LoginWithVerificationCodeMutation
import poe.graphql.SignupOrLoginWithAppleMutation
import poe.graphql.SignupOrLoginWithGoogleMutation
import poe.graphql.SignupWithVerificationCodeMutation

class LoginModel(
    val context: Context,
    val graphQLUtil: GraphQLUtil,
    val availableBotsRepository: AvailableBotsRepository,
    val viewerStateRepository: ViewerStateRepository,
    val apolloClient: com.apollographql.apollo3.ApolloClient,
    val autoSubscriptionsModel: AutoSubscriptionsModel,
) {
    var loginInProgress = false

    companion object {}

    /**
     * Null means the mutation failed; the nonce is read only from a successful result, so
     * getOrThrow cannot throw here.
     */
    suspend fun generateAppleAuthNonce(): String? {
        val nonceResult = graphQLUtil.mutate(GenerateAppleAuthNonceMutation(), "LoginModel")
        return if (nonceResult.isSuccess) {
            nonceResult.getOrThrow().generateAppleAuthNonce.nonce
        } else {
            null
        }
    }

    suspend fun signInWithProvider(provider: AuthProvider, statusCode: StatusCode) {
        try {
            // The call returns only after every coroutine started in this scope has finished; a
            // failure in any of them, or in run() itself, reaches the catch below and is rethrown.
            coroutineScope {
                with(LoginCompletionCoroutine(statusCode, this@LoginModel, provider)) { run() }
            }
        } catch (e: Throwable) {
            // A failed login ends the sign-up's login too; a successful one ends once LOGGED_IN is
            // saved (LoginStateSaver).
            loginInProgress = false
            throw e
        }
    }

    /**
     * Exactly one callback runs per call: onSuccess only for StatusCode.success, and onError with
     * the server message or the generic string for any other status or a failed mutation.
     */
    suspend fun verifyCode(
        verificationCode: String,
        chatKey: String,
        email: String,
        onSuccess: (StatusCode) -> Unit,
        onError: (String) -> Unit
    ) {
        val verificationCodeSuccess = graphQLUtil.mutate(
            LoginWithVerificationCodeMutation(
                verificationCode,
                chatKey,
                email
            ), "LoginModel"
        )
        if (verificationCodeSuccess.isSuccess) {
            val loginData = verificationCodeSuccess.getOrThrow()
            val status = loginData.loginWithVerificationCode.status
            if (status == StatusCode.success) {
                onSuccess.invoke(StatusCode.success)
            } else {
                // Falls back to the generic message when the server sends none
                onError(
                    loginData.loginWithVerificationCode.errorMessage
                        ?: context.getString(R.string.generic_error_message)
                )
            }
        } else {
            onError.invoke(context.getString(R.string.generic_error_message))
        }
    }

    /**
     * E.g. LoginMethod.google gives GOOGLE; every value other than google and apple falls to
     * VERIFICATION_CODE.
     */
    suspend fun signIn(method: LoginMethod, statusCode: StatusCode) {
        val authProvider = when (method) {
            LoginMethod.google -> AuthProvider.GOOGLE
            LoginMethod.apple -> AuthProvider.APPLE
            else -> AuthProvider.VERIFICATION_CODE
        }

        signInWithProvider(authProvider, statusCode)
    }

    /**
     * Runs LoginRunBlock on the main dispatcher with this scope; the result, which may be null, is
     * whatever that block returns.
     */
    suspend fun requestVerificationCode(
        emailAddress: String? = null,
        phoneNumber: String? = null
    ): LoginResult? {
        return withContext(Dispatchers.Main) {
            LoginRunBlock(emailAddress, phoneNumber, this@LoginModel).invoke(this)
        }
    }

    suspend fun handleSignInResult(
        appleResponse: JSONObject? = null,
        birthDate: String? = null,
        consentResults: AgreementResults? = null,
        onResult: (StatusCode, String?) -> Unit,
        onError: (String) -> Unit
    ) {
        // optString returns an empty string for a missing key, so these are non-null whenever a
        // response is given; they are null only when appleResponse or its user object is null.
        val idToken = appleResponse?.optString("id_token")
        val responseState = appleResponse?.optString("state")
        val user = appleResponse?.optJSONObject("user")
        val firstName = user?.optString("firstName")
        val lastName = user?.optString("lastName")

        val handleSignInResultWithDefaultsFuture = graphQLUtil.mutate(
            SignupOrLoginWithAppleMutation(
                idToken, responseState, firstName, lastName, birthDate, consentResults
            ), "LoginModel"
        )

        // onResult gets the server status even when it is not success; onError runs only when the
        // mutation itself fails.
        if (handleSignInResultWithDefaultsFuture.isSuccess) {
            val loginResult = handleSignInResultWithDefaultsFuture.getOrThrow()
            val statusCode = loginResult.signupOrLoginWithApple.status
            val errorMessage = loginResult.signupOrLoginWithApple.errorMessage
            onResult.invoke(statusCode, errorMessage)
        } else {
            onError.invoke(context.getString(R.string.generic_error_message))
        }
    }

    /**
     * Returns (null, null) when the mutation fails, so a null status marks a failed request rather
     * than a server answer.
     */
    suspend fun fetchLoginResult(
        idToken: String? = null,
        birthDate: String? = null,
        consentResults: AgreementResults? = null
    ): Pair<StatusCode?, String?> {
        val chatKeyResult =
            graphQLUtil.mutate(SignupOrLoginWithGoogleMutation(idToken, birthDate, consentResults), "LoginModel")
        return if (chatKeyResult.isSuccess) {
            val loginResult = chatKeyResult.getOrThrow()
            val statusCode = loginResult.signupOrLoginWithGoogle.status
            val errorMessage = loginResult.signupOrLoginWithGoogle.errorMessage
            Pair(statusCode, errorMessage)
        } else {
            Pair(null, null)
        }
    }

    /**
     * Unlike the other methods, a failure still goes to onResult, with a null status and the
     * generic message.
     */
    suspend fun submitLogin(
        verificationCode: String? = null,
        chatKey: String? = null,
        phoneNumber: String? = null,
        birthdate: String? = null,
        consentResults: AgreementResults? = null,
        onResult: (StatusCode?, String?) -> Unit
    ) {
        val loginResult = graphQLUtil.mutate(
            SignupWithVerificationCodeMutation(
                verificationCode,
                chatKey,
                phoneNumber,
                birthdate,
                consentResults
            ), "LoginModel"
        )

        if (loginResult.isSuccess) {
            val loginData = loginResult.getOrThrow()
            val statusCode = loginData.signupWithVerificationCode.status
            val errorMessage = loginData.signupWithVerificationCode.errorMessage
            onResult.invoke(statusCode, errorMessage)
        } else {
            onResult.invoke(null, context.getString(R.string.generic_error_message))
        }
    }
}
