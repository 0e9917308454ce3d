/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.oblelia.domain.usecases.chat;

public final class ChatUseCases {

}
