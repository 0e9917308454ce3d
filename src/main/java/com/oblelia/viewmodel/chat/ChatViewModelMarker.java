/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.oblelia.viewmodel.chat;

public final class ChatViewModelMarker {
}
