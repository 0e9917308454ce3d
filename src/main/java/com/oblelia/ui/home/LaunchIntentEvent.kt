/*
 * Public home event that wraps an Android Intent for the home event handler.
 */
package com.oblelia.ui.home

import android.content.Intent

public class LaunchIntentEvent(public final val intent: Intent) : HomeEvent
