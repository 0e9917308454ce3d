package com.oblelia.contentprovider.constants

object UiStrings {
    /**
     * Joins the updates channel's shard label ("tch" + number) to the base host from the
     * settings, as a subdomain of it.
     */
    const val AUTHORITY_INFIX = "."
}
