package com.oblelia.data.model.login

/**
 * The login state kept in DataStore ("cached_login_state"); UNKNOWN until one has been stored.
 */
enum class CachedLoginState {
    LOGGED_IN,
    LOGGED_OUT,
    UNKNOWN,
}
