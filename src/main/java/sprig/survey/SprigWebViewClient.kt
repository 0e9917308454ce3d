/*
 * Drives the survey web view. Links with either of two prefixes open outside it. Once a page
 * finishes loading inside a SprigWebView, the client calls the page's configure function with the
 * environment and a JSON object of request headers.
 */
package sprig.survey

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import com.sebaslogen.resaca.IB.KZAKhus
import kotlinx.serialization.json.internal.Ei.CRlS
import locale.LocaleCompat
import org.json.JSONObject
import strings.pool.StringKeys

internal object SprigWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?,
    ): Boolean {
        // Returning true stops the WebView from loading the link itself; other or null URLs return
        // false and load in place. FLAG_ACTIVITY_NEW_TASK is needed because the view's context may
        // be the application context, from which Android requires a new task to start an activity.
        if (url != null && (url.startsWith(oVtVTufBGmB.cLlnnuShUvQwjez) || url.startsWith("https://"))) {
            view.context.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            return true
        } else {
            return false
        }
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)

        if (view is SprigWebView) {
            val builder = StringBuilder("configure('").append(view.environment).append("', '")
            // Falls back to "Unknown" when the version name is null; the same value feeds both the
            // user-agent header and x-ul-app-version.
            val versionName =
                view.context.packageManager.getPackageInfo(
                    view.context.packageName,
                    0,
                ).versionName ?: "Unknown"
            val osVersion = Build.VERSION.RELEASE ?: "Unknown"
            val apiLevel = Build.VERSION.SDK_INT.toString()
            // toLanguageTags gives a comma-separated list, for example "en-US,fr-FR" for two
            // default locales, which is sent as accept-language.
            val locales: LocaleList = LocaleCompat.getDefaultLocales()
            val headers =
                mapOf(
                    "userleap-platform" to StringKeys.userleapPlatform,
                    "x-ul-mobile-user-agent" to
                        "UserLeap/android;Version=2.11.0;OSVersion=" +
                        osVersion +
                        ";OSAPILevel=" +
                        apiLevel +
                        CRlS.CuoYW +
                        versionName + ';',
                    "x-ul-mobile-sdk-version" to "2.11.0",
                    "x-ul-app-version" to versionName,
                    "x-ul-os-version" to osVersion,
                    "x-ul-os-api-level" to apiLevel,
                    KZAKhus.XNJPRMqa to view.appKey,
                    "accept-language" to locales.toLanguageTags(),
                )
            // The result has the form configure('ENV', '{...}'); with the header map serialized as
            // one JSON object.
            val javascript =
                builder
                    .append(JSONObject(headers as Map<*, *>).toString())
                    .append("');")
                    .toString()
            view.evaluateJavascript(
                javascript,
                EvaluateJsCallback(null),
            )
        }
    }
}
