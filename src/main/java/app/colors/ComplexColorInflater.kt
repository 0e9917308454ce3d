/*
 * Serves three roles picked by the constructor and recorded in kind, and each role reuses the
 * fields stack, extra and depth in its own way. Kind 0 comes from the companion's inflate, which
 * parses a compiled XML color resource into either a gradient Shader or, for a selector root, a
 * ColorStateList. Kind 1 wraps an array of StackTraceTrimmer and caps traces at 1024 frames by
 * trying each trimmer in turn. Kind 2 is a growable path stack: push adds or overwrites the top
 * entry, markNull blanks it, and toPath and toString render the entries as a path rooted at "$".
 */
package app.colors

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import androidx.core.view.t_2
import app.graphql.util.GradientColors
import h1.GradientStyleable
import ha.StackTraceTrimmer
import java.io.IOException
import kotlinx.coroutines.e0_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.internal.p_2
import okhttp3.internal.publicsuffix.MNBs.PGTfkpSVGw
import org.xmlpull.v1.XmlPullParserException

/**
 * Each member below casts stack and extra to the types that one kind stores, so each must be
 * called only on instances of that kind: trimStackTrace on kind 1, and grow, push, markNull and
 * toPath on kind 2.
 */
class ComplexColorInflater : StackTraceTrimmer {
    /**
     * Set once per constructor: 0 for the shader or color state list holder, 1 for the trimmer
     * chain, 2 for the path stack; toString reads it to decide whether to render a path.
     */
    val kind: Int
    /**
     * In kind 0 extra is a ColorStateList or null, in kind 1 a t_2, and in kind 2 an IntArray the
     * same length as stack, where -1 means no index, -2 marks a slot filled by push, and toPath
     * reads other values as element indices.
     */
    var extra: Any?
    var stack: Any?
    var depth: Int

    /**
     * Kind 0 state: stack gets the shader, extra the color state list, and depth the int i, which
     * fromColorStateList fills with the list's default color and the gradient path fills with 0.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, i: Int) {
        this.kind = 0
        this.stack = shader
        this.extra = colorStateList
        this.depth = i
    }

    companion object {
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, i: Int, theme: Resources.Theme?): ComplexColorInflater {
            // The attribute set is built from the same parser, so attribute lookups below see the
            // tag the parser is currently on.
            val xml = resources.getXml(i)
            val asAttributeSet = Xml.asAttributeSet(xml)
            var next: Int
            // Skips prolog events until the first START_TAG (2) or END_DOCUMENT (1); the root
            // element's name then picks the gradient or selector branch.
            do {
                next = xml.next()
                if (next == 2) {
                    break
                }
            } while (next != 1)
            if (next == 2) {
                val name = xml.name
                if (name == "gradient") {
                    val name2 = xml.name
                    if (name2 == "gradient") {
                        // Root attributes are read from this typed array by index into
                        // GradientStyleable.Gradient, and each is taken only when e0_2.s reports
                        // it on the parser; otherwise it stays 0 or 0f, so an absent type gives a
                        // linear gradient and an absent tile mode gives CLAMP.
                        val obtainAttributes = e0_2.w(
                            resources,
                            theme,
                            asAttributeSet,
                            GradientStyleable.Gradient
                        )
                        val f = if (e0_2.s(
                                xml,
                                "startX"
                            )
                        ) obtainAttributes.getFloat(8, 0.0f) else 0.0f
                        val f2 = if (e0_2.s(
                                xml,
                                "startY"
                            )
                        ) obtainAttributes.getFloat(9, 0.0f) else 0.0f
                        val f3 = if (e0_2.s(
                                xml,
                                "endX"
                            )
                        ) obtainAttributes.getFloat(10, 0.0f) else 0.0f
                        val f4 = if (e0_2.s(
                                xml,
                                "endY"
                            )
                        ) obtainAttributes.getFloat(11, 0.0f) else 0.0f
                        val f5 = if (e0_2.s(
                                xml,
                                "centerX"
                            )
                        ) obtainAttributes.getFloat(3, 0.0f) else 0.0f
                        val f6 = if (e0_2.s(
                                xml,
                                "centerY"
                            )
                        ) obtainAttributes.getFloat(4, 0.0f) else 0.0f
                        // The type value picks the shader below: 1 gives RadialGradient, 2 gives
                        // SweepGradient, and any other value gives LinearGradient.
                        val i2 = if (e0_2.s(
                                xml,
                                "type"
                            )
                        ) obtainAttributes.getInt(2, 0) else 0
                        val i3 = if (e0_2.s(
                                xml,
                                "startColor"
                            )
                        ) obtainAttributes.getColor(0, 0) else 0
                        // Kept as a flag so the fallback without item children can tell a missing
                        // centerColor from one that is set to 0, and can choose the three-color
                        // form.
                        var hasAttribute = e0_2.s(
                            xml,
                            "centerColor"
                        )
                        val i4 = if (e0_2.s(
                                xml,
                                "centerColor"
                            )
                        ) obtainAttributes.getColor(
                            7,
                            0
                        ) else 0
                        val i5 = if (e0_2.s(
                                xml,
                                xFbwvphsOjSVd.FqRWUM
                            )
                        ) obtainAttributes.getColor(1, 0) else 0
                        // Used as the tile mode selector: 1 gives REPEAT, 2 gives MIRROR, and
                        // anything else gives CLAMP; the sweep branch ignores it.
                        val i6 = if (e0_2.s(
                                xml,
                                PGTfkpSVGw.MqTcYprwuGpAvC
                            )
                        ) obtainAttributes.getInt(6, 0) else 0
                        val f7 = if (e0_2.s(
                                xml,
                                "gradientRadius"
                            )
                        ) obtainAttributes.getFloat(5, 0.0f) else 0.0f
                        // All root values are already copied into locals, so this typed array can
                        // be recycled before the child loop obtains its own one for each item.
                        obtainAttributes.recycle()
                        // Depth of the gradient's direct children. The loop ends at END_DOCUMENT
                        // (1) or at an END_TAG (3) shallower than this depth, which is the closing
                        // gradient tag.
                        val depth = xml.depth + 1
                        // Offsets and colors are kept in parallel lists, where index i of one
                        // pairs with index i of the other; 20 is only the starting capacity, not a
                        // limit.
                        val arrayList = ArrayList<Float>(20)
                        val arrayList2 = ArrayList<Int>(20)
                        while (true) {
                            val next2 = xml.next()
                            if (next2 != 1) {
                                val depth2 = xml.depth
                                if (depth2 >= depth || next2 != 3) {
                                    // Only START_TAG elements named item at child depth count;
                                    // deeper tags and tags with other names are passed over
                                    // without error.
                                    if (next2 == 2 && depth2 <= depth && xml.name == "item") {
                                        val obtainAttributes2 = e0_2.w(
                                            resources,
                                            theme,
                                            asAttributeSet,
                                            GradientStyleable.Item
                                        )
                                        val hasValue = obtainAttributes2.hasValue(0)
                                        val hasValue2 = obtainAttributes2.hasValue(1)
                                        // Indices 0 and 1 of GradientStyleable.Item hold the color
                                        // and the offset; an item missing either one aborts the
                                        // whole inflate.
                                        if (!hasValue || !hasValue2) {
                                            throw XmlPullParserException(xml.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                                        }
                                        val color = obtainAttributes2.getColor(0, 0)
                                        val float = obtainAttributes2.getFloat(1, 0.0f)
                                        obtainAttributes2.recycle()
                                        arrayList2.add(color)
                                        arrayList.add(float)
                                    }
                                } else {
                                    break
                                }
                            } else {
                                break
                            }
                        }
                        // When items are present they replace the root color attributes entirely.
                        // For example, items (color A, offset 0f) and (color B, offset 1f) give
                        // colors [A, B] and offsets [0f, 1f], in document order.
                        val gradientColors = if (arrayList2.size > 0) {
                            val arrayList3 = arrayList2
                            val size = arrayList3.size
                            GradientColors().apply {
                                this.colors = IntArray(size)
                                this.offsets = FloatArray(size)
                                for (i7 in 0 until size) {
                                    (colors as IntArray)[i7] = arrayList3.get(i7)
                                    (offsets as FloatArray)[i7] = arrayList.get(i7)
                                }
                            }
                        } else {
                            // With no items, the colors come from the root: three values when
                            // centerColor was present, otherwise only startColor and the value
                            // read into i5.
                            if (hasAttribute) {
                                GradientColors(
                                    i3,
                                    i4,
                                    i5
                                )
                            } else {
                                GradientColors(i3, i5)
                            }
                        }
                        // LinearGradient runs from (startX, startY) to (endX, endY), while the
                        // sweep and radial forms use centerX and centerY, so the coordinates the
                        // chosen type does not take go unused.
                        val shader = if (i2 != 1) {
                            if (i2 != 2) {
                                val createLinearGradient = LinearGradient(
                                    f,
                                    f2,
                                    f3,
                                    f4,
                                    gradientColors.colors as IntArray,
                                    gradientColors.offsets as FloatArray,
                                    if (i6 != 1) {
                                        if (i6 != 2) {
                                            Shader.TileMode.CLAMP
                                        } else {
                                            Shader.TileMode.MIRROR
                                        }
                                    } else {
                                        Shader.TileMode.REPEAT
                                    }
                                )
                                createLinearGradient
                            } else {
                                val createSweepGradient = SweepGradient(
                                    f5,
                                    f6,
                                    gradientColors.colors as IntArray,
                                    gradientColors.offsets as FloatArray
                                )
                                createSweepGradient
                            }
                        } else {
                            // A radial gradient needs a radius above 0; when gradientRadius is
                            // absent, f7 stays 0f and this check throws.
                            if (f7 <= 0.0f) {
                                throw XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' "
                                            + "attribute with radial type"
                                )
                            }
                            val createRadialGradient = RadialGradient(
                                f5,
                                f6,
                                f7,
                                gradientColors.colors as IntArray,
                                gradientColors.offsets as FloatArray,
                                if (i6 != 1) {
                                    if (i6 != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                                } else {
                                    Shader.TileMode.REPEAT
                                }
                            )
                            createRadialGradient
                        }
                        // A gradient result carries the shader in stack, no color state list, and
                        // 0 as depth.
                        return ComplexColorInflater(shader, null, 0)
                    }
                    throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + name2)
                }
                // Any root name other than gradient or selector is rejected, with the parser's
                // position in the message.
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                // The parser is handed on while it sits at the selector start tag, so
                // ColorStateListInflater continues reading from there.
                return fromColorStateList(
                    ColorStateListInflater.inflate(
                        resources, xml, asAttributeSet, theme
                    )
                )
            }
            // Reached when END_DOCUMENT arrives before any start tag, for example in a resource
            // that has no elements.
            throw XmlPullParserException("No start tag found")
        }

        /**
         * Wraps a list that is already built as kind 0, keeping its default color in depth and
         * leaving stack null.
         */
        fun fromColorStateList(colorStateList: ColorStateList): ComplexColorInflater {
            return ComplexColorInflater(null, colorStateList, colorStateList.defaultColor)
        }
    }

    /**
     * Kind 2 starts empty: depth -1 means no entries, each parallel array has eight slots, and
     * every int slot holds -1, which toPath treats as no index for list descriptors.
     */
    constructor() {
        this.kind = 2
        this.stack = arrayOfNulls<Any>(8)
        this.extra = IntArray(8) {
            -1
        }
        this.depth = -1
    }

    /**
     * Kind 1: the trimmers are tried in array order, and 1024 is the frame count a trace must meet
     * or fall under to be returned as it is.
     */
    constructor(array: Array<StackTraceTrimmer>) {
        this.kind = 1
        this.depth = 1024
        this.stack = array
        this.extra = t_2(1024, 0)
    }

    /**
     * push calls this only when depth equals the current capacity, so newSize doubles that
     * capacity, for example 8 to 16; both arrays grow together so they keep the same length.
     */
    public final fun grow() {
        val newSize = depth * 2
        stack = (stack as Array<Any?>).copyOf(newSize)
        extra = (extra as IntArray).copyOf(newSize)
    }

    /**
     * A top slot marked -2 holds an object from an earlier push, and a new push overwrites it
     * instead of adding a level; otherwise depth moves up one. For example, from empty, push(a)
     * sets depth to 0, and then push(b) replaces a at depth 0.
     */
    public final fun push(obj: Any?) {
        if (depth < 0 || (extra as IntArray)[depth] != -2) {
            depth++
            if (depth == (stack as Array<Any?>).size) {
                grow()
            }
        }
        (stack as Array<Any?>)[depth] = obj
        (extra as IntArray)[depth] = -2
    }

    /**
     * Swaps the top object for the sentinel p_2.a, which toPath leaves out, but only when that
     * slot came from push; this requires depth to be at least 0.
     */
    public final fun markNull() {
        if ((extra as IntArray)[depth] == -2) {
            (stack as Array<Any?>)[depth] = p_2.a
        }
    }

    /**
     * Walks entries 0 to depth and appends one segment for each. A list descriptor gives [n]
     * unless its slot is -1, any other descriptor gives .name of element n when n is at least 0,
     * and any other object except the sentinel gives ['obj']. For example, a class descriptor
     * whose slot 1 names user, followed by a list descriptor with slot 3, gives $.user[3].
     */
    public final fun toPath(): String {
        return buildString {
            append("$")
            val low = depth + 1
            for (i in 0 until low) {
                val obj = (stack as Array<Any?>)[i]
                if (obj is SerialDescriptor) {
                    if (obj.kind == StructureKind.LIST) {
                        if ((extra as IntArray)[i] != -1) {
                            append("[")
                            append((extra as IntArray)[i])
                            append("]")
                        }
                    } else {
                        val int = (extra as IntArray)[i]
                        if (int >= 0) {
                            append(".")
                            append(obj.getElementName(int))
                        }
                    }
                } else if (obj !== p_2.a) {
                    append("['")
                    append(obj)
                    append("']")
                }
            }
        }
    }

    /**
     * Traces of 1024 frames or fewer come back untouched. Otherwise the trimmers run in order
     * until one returns at most 1024 frames. For example, with 3000 frames, a first result of 1500
     * moves on to the next trimmer, and a result of 900 ends the loop and is returned.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (elements.size <= this.depth) return elements
        val trimmers = stack as Array<StackTraceTrimmer>
        val count = trimmers.size
        var trimmed = elements
        for (i in 0 until count) {
            if (trimmed.size <= this.depth) {
                break
            }
            val trimmer = trimmers[i]
            // each trimmer is applied to the original trace
            trimmed = trimmer.trimStackTrace(elements)
        }
        // If the result is still over the limit, it is handed to extra's a. That result is the
        // last trimmer's output, or the original trace when the array is empty.
        return if (trimmed.size <= this.depth) trimmed else (extra as t_2).a(
            trimmed
        )
    }

    /**
     * Only kind 2 renders its path; kinds 0 and 1 fall back to the inherited toString.
     */
    override fun toString(): String {
        return if (this.kind != 2) {
            super.toString()
        } else {
            this.toPath()
        }
    }

}
