/*
 * Empty abstract base class for chat navigation outcomes, extended by action results.
 */
package com.oblelia.viewmodel.chat;

public abstract class ChatNavigationResult {
}
