/*
 * A user id with its followee list; toString ends with a DdyrWxKHoc constant.
 */
package poe.graphql

import app.config.DdyrWxKHoc

data class UserWithHandle (
    val id: String,
    val followees: List<Any>
) {
    override fun toString(): String =
        "UserWithHandle(id=$id, followees=$followees" + DdyrWxKHoc.BgSwHFBpDcbc
}
