/*
 * Gathers static helpers and a small link handler. The helpers quote values for multipart headers,
 * build a form-data part, pack sign-in request options into a Bundle, read an ID token credential
 * back from a result Bundle and check whether logging is on. An instance opens links with an
 * ACTION_VIEW intent and, as a text transformer, passes the processed text through unchanged. The
 * helpers share no state; each call builds its own builder, bundle or credential.
 */
package app.misc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.compose.ui.viewinterop.tR.yBiD

import app.auth.IdTokenCredential
import app.logging.Logger
import app.markdown.LinkHandler
import app.routing.RouteTarget
import app.text.TextTransformer
import app.util.ComposeUtils

class LinkHelper(@JvmField var variant: Int) : com.google.protobuf.a0_2, RouteTarget, TextTransformer, LinkHandler {

    // Values outside 16..29 fall back to variant 15; the second argument is not used.
    constructor(variant: Int, extra: Int) : this(if (variant in 16..29) variant else 15)

    companion object {
        @JvmStatic
        fun appendQuotedValue(value: String, target: StringBuilder) {
            target.append('"')
            var i = 0
            val length = value.length
            while (i < length) {
                val ch = value[i]
                if (ch == '\n') {
                    target.append("%0A")
                } else if (ch == '\r') {
                    target.append("%0D")
                } else if (ch == '\"') {
                    target.append("%22")
                } else {
                    target.append(ch)
                }
                i++
            }
            target.append('"')
        }

        @JvmStatic
        fun newLoggerIfEnabled(): Logger? = if (Logger.enabled) Logger() else null

        @JvmStatic
        fun createFormDataPart(name: String, filename: String?, body: okhttp3.l0_2): okhttp3.b0_2 {
            val at = ComposeUtils.newBuilderWith("form-data; name=")
            val formType = okhttp3.c0_2.e
            appendQuotedValue(name, at)
            if (filename != null) {
                at.append("; filename=")
                appendQuotedValue(filename, at)
            }
            val contentDisposition = at.toString()
            // The list holds header names and values in alternating order; only the
            // Content-Disposition pair is added, with its value trimmed.
            val headers = ArrayList<String>(20)
            androidx.compose.ui.node.t1_2.h("Content-Disposition")
            headers.add("Content-Disposition")
            headers.add(contentDisposition.trim())
            val headersKt = okhttp3.u_2(headers.toTypedArray())
            if (headersKt.f("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type".toString())
            }
            if (headersKt.f("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length".toString())
            }
            return okhttp3.b0_2(headersKt, body)
        }

        @JvmStatic
        fun buildSiwgBundle(serverClientId: String, hostedDomainFilter: String?, nonce: String?): Bundle =
            Bundle().apply {
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                    serverClientId
                )
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE",
                    nonce
                )
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER",
                    hostedDomainFilter
                )
                putBoolean(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                    true
                )
                putString(
                    "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
                )
            }

        @JvmStatic
        fun parseGoogleIdCredential(data: Bundle): IdTokenCredential =
            try {
                IdTokenCredential(
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!,
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!,
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
                    if (Build.VERSION.SDK_INT >= 33) {
                        androidx.activity.o_2.j(data) as Uri?
                    } else {
                        data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                    },
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                )
            } catch (e: Exception) {
                throw com.google.android.gms.internal.fido.c_2(e)
            }

        @JvmStatic
        val isLoggerEnabled: Boolean
            get() = Logger.enabled

    }

    /**
     * A link with no scheme gets a default one added before the intent is built. The extra carries
     * this app's package name as the browser application id, and a missing handler is logged as a
     * warning, not thrown.
     */
    override fun resolveLink(view: View, link: String) {
        val linkTemp = Uri.parse(link)
        val linkUri = if (TextUtils.isEmpty(linkTemp.scheme)) linkTemp.buildUpon()
                    .scheme(yBiD.zCnRQljRl).build()
             else linkTemp
        val context: Context = view.context

        val intent = Intent("android.intent.action.VIEW", linkUri)
        intent.putExtra(
            "com.android.browser.application_id",
            context.packageName
        )
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkResolverDef", "Actvity was not found for the link: '$link'")
        }
    }

    /**
     * Ignores the original text and returns the processed text as it is.
     */
    override fun filterText(originText: String, processedText: String): CharSequence {
        return processedText
    }
}
