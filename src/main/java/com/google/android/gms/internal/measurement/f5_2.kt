package com.google.android.gms.internal.measurement

import com.oblelia.util.ServerAddress

/**
 * Shared helper bag. This file holds its URL builder; the bag's other members are written by
 * their own callers' part.
 */
open class f5_2 {
    companion object {
        /**
         * Joins the server's base address ([ServerAddress.baseUrl]), [path] and the query
         * [params] into the URL of a request.
         */
        @JvmStatic
        fun A(path: String, params: Map<String, String>): String {
            val builder = ServerAddress.baseUrl.newBuilder().addPathSegments(path.trimStart('/'))
            for ((name, value) in params) {
                builder.addQueryParameter(name, value)
            }
            return builder.build().toString()
        }
    }
}
