/*
 * Pairs a string tag with a value that may be null.
 */
package app.graphql.util

class TagPair(@JvmField val tag: String, @JvmField val value: String?)
