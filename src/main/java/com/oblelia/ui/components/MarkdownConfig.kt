package com.oblelia.ui.components

/**
 * The settings a markdown renderer is built with, by which MarkwonWrapperCache shares renderers:
 * equal settings, one renderer. The first commit's [Config] holds them.
 */
typealias MarkdownConfig = Config
