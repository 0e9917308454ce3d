/*
 * Declares an empty abstract base that NavigateToHome, NavigateToLogin and ShowUpdateRequired
 * extend.
 */
package com.oblelia.ui.mainactivity;

public abstract class MainActivityEvent {
}
