/*
 * A shared no-op callback that discards the JSON object it receives.
 */
package com.oblelia.ui.components.webview

import org.json.JSONObject

internal val EmptyJsonCallback: (JSONObject) -> Unit = { }
