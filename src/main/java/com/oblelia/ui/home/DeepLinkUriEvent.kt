/*
 * Home event holding a deep link URI string, which may be null.
 */
package com.oblelia.ui.home

data class DeepLinkUriEvent(val deepLinkUriString: String?) : HomeEvent2
