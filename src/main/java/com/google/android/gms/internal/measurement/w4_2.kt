package com.google.android.gms.internal.measurement

/**
 * Shared helper bag (not a gms class): the minifier merged into it small list helpers and many of
 * the app's own composables (the home screen's loaded content, the drawer's pieces). Each member
 * is written by its own callers' part, as an extension of this companion beside its callers.
 */
open class w4_2 {
    companion object
}
