package com.oblelia.ui.chat;

/**
 * Abstract and without members; subclasses carry any data and define their own equality.
 */
public abstract class ChatEvent {
}
