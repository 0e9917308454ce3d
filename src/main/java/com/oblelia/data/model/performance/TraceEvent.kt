package com.oblelia.data.model.performance

/**
 * The first screen a cold start ends on; its names label the cold start logs and traces.
 */
enum class TraceEvent {
    HOME,
    LOGIN,
    PHONE_LOGIN,
    EMAIL_LOGIN,
    UPDATE_REQUIRED,
    ERROR,
    ;

    /** Name in the cold start timer log. */
    val poeTraceName: String
        get() = name.lowercase()

    /** Name inside the Firebase trace names. */
    val firebaseTraceName: String
        get() = name
}
