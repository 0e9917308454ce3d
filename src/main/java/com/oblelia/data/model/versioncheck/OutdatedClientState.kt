package com.oblelia.data.model.versioncheck

/**
 * Whether this build must, should or need not be updated, as the viewer state reports it.
 */
enum class OutdatedClientState {
    UPDATE_REQUIRED,
    UPDATE_ENCOURAGED,
    UPDATE_NOT_NEEDED,
}
