/*
 * Chat event that carries just an image URL string.
 */
package com.oblelia.ui.chat

class ImageUrlEvent(val imageUrl: String): ChatEvent()
