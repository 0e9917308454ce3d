/*
 * A view model that only exposes the cookie jar it is given.
 */
package com.oblelia.ui.components.webview

import com.oblelia.di.PoeCookieJar
import com.oblelia.viewmodel.BaseViewModel

class WebViewViewModel(
    val poeCookieJar: PoeCookieJar
) : BaseViewModel()
