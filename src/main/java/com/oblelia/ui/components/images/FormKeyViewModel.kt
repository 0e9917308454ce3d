/*
 * Keeps a form key in a state flow and derives the OkHttp request headers from it, exposing them
 * through defaultState. The key starts from the settings model's stored value; if that is empty,
 * it is fetched on the IO dispatcher. Each key change rebuilds the headers, and an empty key
 * yields null instead of headers.
 */
package com.oblelia.ui.components.images

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.di.PoeCookieJar
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as n0_2
import okhttp3.Headers.Builder as t_2
import okhttp3.Headers as u_2
import java.net.URLEncoder
import java.util.Locale
import util.JsonUtils

class FormKeyViewModel(
  val networkSettingsModel: NetworkSettingsModel,
  val poeCookieJar: PoeCookieJar
) : BaseViewModel() {
  val formKeyState: MutableStateFlow<String>

  val requestFlow: MappedStateFlow<String, u_2?>

  init {
    this.formKeyState = MutableStateFlow<String>("")
    // This must be built after formKeyState because it reads that flow. For example, cookie name s
    // with value a b gives the Cookie header s=a+b, since URLEncoder turns a space into a plus.
    this.requestFlow = MappedStateFlow<String, u_2?>(this.formKeyState, {
      val formKey = it
      if (formKey.isNotEmpty()) t_2()
          .apply {
            add("Quora-Formkey", formKey)

            // The user agent is built once and cached in JsonUtils, so later changes to the locale
            // do not alter it.
            var userAgent = JsonUtils.userAgent
            if (userAgent == null) {
              userAgent = "Poe a2.59.8 rv:5918 env:prod (${Build.MODEL}; Android OS ${Build.VERSION.RELEASE}; ${Locale.getDefault()})"
              JsonUtils.userAgent = userAgent
            }
            add("User-Agent", userAgent)

            val bearerTokenValue = poeCookieJar.cookieValue?.let {
              "${poeCookieJar.cookieName}=${URLEncoder.encode(it, "UTF-8")}"
            }
            if (bearerTokenValue != null) add("Cookie", bearerTokenValue)
          }
          .build() else null
    })

    this.formKeyState.value = this.networkSettingsModel.settingsVersion
    if (this.formKeyState.value.length == 0) {
      viewModelScope.launch(n0_2.IO) {
        formKeyState.value = networkSettingsModel.getSettings()
      }
    }
  }

  override fun defaultState(): StateFlow<u_2?> {
    return this.requestFlow
  }
}
