package app.media

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaDrmException
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.ui.text.font.v_2
import androidx.paging.m1_2
import androidx.recyclerview.widget.RecyclerView
import app.cache.BitmapCache
import app.cache.CacheKey
import app.cache.CachedValue
import app.font.TypefaceStyles
import app.functions.Function0
import app.media.core.TrackFormat
import app.media.decoder.CryptoConfig
import app.media.decoder.InputBuffer
import app.media.drm.DrmEventListener
import app.media.drm.KeyRequest
import app.media.drm.MediaDrmBridge
import app.media.drm.ProvisionRequest
import app.media.extractor.ExtractorInput
import app.media.extractor.SeekMap
import app.media.extractor.UnseekableSeekMap
import app.media.metadata.MetadataDecoder
import app.media.metadata.binary.BinaryMetadataDecoder
import app.media.metadata.icy.IcyDecoder
import app.media.metadata.id3.Id3Decoder
import app.media.metadata.scte35.Scte35Decoder
import app.media.playback.PlaybackComponent
import app.media.seeker.StreamSeeker
import app.media.source.SampleSource
import app.media.track.BandwidthTrackSelection
import app.media.track.BaseTrackSelection
import app.media.track.FixedTrackSelection
import app.media.track.TrackSelection
import app.media.track.TrackSelectionDefinition
import app.media.track.TrackSelectionFactory
import app.size.PixelDimension
import app.size.Size
import app.util.Logger
import app.util.ComposeUtils.concatWithInt
import com.apollographql.apollo3.api.g0_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.common.collect.s0_2
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.components.modals.AddBotConfirmation
import com.oblelia.ui.components.webview.strings.MimeTypeStrings

class DummyPlatformBridge : v_2, m1_2, coil.network.i_2, coil.util.m_2, g0_2, com.google.accompanist.permissions.d_2,
    BitmapCache, MediaDrmBridge, PlaybackComponent, SampleSource, kotlin.coroutines.k_2, StreamSeeker,
    TrackSelectionFactory {

    companion object {
        @JvmStatic
        fun createTypeface(str: String?, fontWeight: androidx.compose.ui.text.font.o_2, fontStyle: Int): Typeface {
            // Typeface.DEFAULT is returned only when all three hold: style 0, weight H, and a null
            // or empty name.
            if (androidx.compose.ui.text.font.m_2.a(fontStyle, 0) && fontWeight == androidx.compose.ui.text.font.o_2.H && (str == null || str.length == 0)) {
                return Typeface.DEFAULT
            }
            val fontStyle2 = TypefaceStyles.toTypefaceStyle(fontWeight, fontStyle)
            // A null or empty name never reaches Typeface.create. It uses the style default
            // instead.
            return if (str != null && str.length != 0) Typeface.create(str, fontStyle2) else Typeface.defaultFromStyle(fontStyle2)
        }

        @JvmStatic
        fun createBotModal(mentionedBotModel: MentionedBotModel, onConfirm: Function0<kotlin.Unit>): AddBotConfirmation {
            val str = mentionedBotModel.displayName
            val imageModel = mentionedBotModel.imageModel
            val creatorModel = mentionedBotModel.creatorModel
            // A missing creator becomes an empty handle rather than null.
            val str2 = creatorModel?.handle ?: ""
            val messagePointsStatus = mentionedBotModel.messagePointLimit.points
            val trustedBot = mentionedBotModel.isTrustedBot
            val poweredBy = mentionedBotModel.poweredBy
            val botPricing = mentionedBotModel.botPricing
            return AddBotConfirmation(str, imageModel, str2, messagePointsStatus, trustedBot, poweredBy, onConfirm, botPricing)
        }
    }

    constructor(view: View, value: Int, text: String)

    constructor(view: RecyclerView)

    constructor()

    override fun A() {
    }

    override fun B() {
    }

    override fun C(value: Long): Int {
        return 0
    }

    override fun D(session: ByteArray): CryptoConfig {
        throw IllegalStateException()
    }

    override fun E(value: Long) {
    }

    override fun F(name: String, session: ByteArray): Boolean {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // This always throws, so callers must handle MediaDrmException rather than expect a
        // session.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    fun createDecoder(format: TrackFormat): MetadataDecoder {
        val mimeType = format.mimeType
        if (mimeType != null) {
            // Only these five types get a decoder. Any other type, including a null one, falls
            // through to the exception, and its message includes the type.
            when (mimeType) {
                "application/vnd.dvb.ait" -> return BinaryMetadataDecoder(0)
                "application/x-icy" -> return IcyDecoder()
                "application/id3" -> return Id3Decoder(null)
                "application/x-emsg" -> return BinaryMetadataDecoder(1)
                "application/x-scte35" -> return Scte35Decoder()
                else -> {
                }
            }
        }
        throw IllegalArgumentException(
            androidx.datastore.preferences.a_2.w("Attempted to create decoder for unsupported MIME type: ", mimeType)
        )
    }

    fun createTrackSelections(definitions: Array<TrackSelectionDefinition?>): Array<TrackSelection?> {
        val checkpoints = BandwidthTrackSelection.buildCheckpoints(definitions)
        // The output always has the same length as the input. A null definition or one with no
        // tracks leaves its slot null.
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null) {
                val tracks = definition.tracks
                if (tracks.size != 0) {
                    val length = tracks.size
                    val group = definition.group
                    val selection: BaseTrackSelection
                    // A single track gets a fixed selection. Two or more get a bandwidth selection
                    // using the checkpoint at the same index.
                    if (length == 1) {
                        selection = FixedTrackSelection(tracks[0], definition.type, group)
                    } else {
                        val checkpoint = checkpoints.get(i) as s0_2
                        selection = BandwidthTrackSelection(group, tracks)
                        if (25000L < 10000) {
                            Logger.warn(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                        s0_2.z(checkpoint)
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    fun specifiedFor(type: Int): Int {
        return if (type == 7) 6 else 3
    }

    fun clearItemsForOwner(view: View, start: Int, end: Int) {
    }

    fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.mimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || MimeTypeStrings.metadataMimeType == mimeType
                || "application/x-icy" == mimeType || MimeTypeStrings.alternateMimeType == mimeType
    }

    override fun a() {
    }

    override fun b(value: Int) {
    }

    override fun c(key: CacheKey): CachedValue? {
        return null
    }

    override fun d(): com.google.accompanist.permissions.g_2 {
        return com.google.accompanist.permissions.f_2.a
    }

    override fun e(level: Int, message: String) {
        // Only levels 2 and 3 are accepted. Any other level throws before anything is logged.
        if (level == 3) {
            Log.d("Paging", message)
        } else {
            if (level != 2) {
                throw IllegalArgumentException(
                    concatWithInt(
                        "debug level ", level,
                        " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"
                    )
                )
            }
            Log.v("Paging", message)
        }
    }

    override fun f(session: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun g(session: ByteArray): Map<String, String> {
        throw IllegalStateException()
    }

    override fun h(session: ByteArray) {
    }

    override fun i(input: ExtractorInput): Long {
        return -1L
    }

    override fun j(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun k(listener: DrmEventListener?) {
    }

    // Re-counts the open file descriptors at most every 30 calls or every 30 seconds.
    override fun l(): Boolean {
        // All reads and writes of the counter, the timestamp and the cached result happen under
        // this one lock.
        val allowed = synchronized(coil.util.l_2.a) {
            // The post-increment compares the old count, so after a reset the calls that see 0 to
            // 29 skip the recount and the 31st call recounts.
            if (coil.util.l_2.c++ >= 30 || SystemClock.uptimeMillis() > coil.util.l_2.d + 30000) {
                coil.util.l_2.c = 0
                coil.util.l_2.d = SystemClock.uptimeMillis()
                // A null listing, from a directory that cannot be read, counts as zero entries, so
                // the result becomes true.
                val files = coil.util.l_2.b.list()
                coil.util.l_2.e = (files ?: emptyArray<String>()).size < 800
            }
            coil.util.l_2.e
        }
        return allowed
    }

    override fun m(holder: d5_2, buffer: InputBuffer, readFlags: Int): Int {
        // Every call ignores the holder and readFlags, and each one sets flags to 4 and returns
        // -4.
        buffer.flags = 4
        return -4
    }

    override fun n(): Boolean {
        return true
    }

    override fun o(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun p(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    override fun r(): ProvisionRequest {
        throw IllegalStateException()
    }

    override fun s(response: ByteArray) {
        throw IllegalStateException()
    }

    override fun shutdown() {
    }

    override fun t(level: Int): Boolean {
        // Whether a level is enabled is left entirely to the platform setting for the "Paging"
        // tag.
        return Log.isLoggable("Paging", level)
    }

    override fun u(): Boolean {
        return true
    }

    override fun v(scope: ByteArray, schemeData: List<*>, keyType: Int, parameters: HashMap<String, String>?): KeyRequest {
        throw IllegalStateException()
    }

    override fun w(fontFamily: androidx.compose.ui.text.font.p_2, fontWeight: androidx.compose.ui.text.font.o_2, fontStyle: Int): Typeface {
        // Try a weight-specific family name first, falling back to the plain family.
        var name: String = fontFamily.d
        // Integer division groups the weights. 0–199 gets "-thin", 200–399 "-light", 500–599
        // "-medium" and 800–1099 "-black". 400–499, 600–799 and values from 1100 up get no suffix.
        // A weight of 350 gives group 3 and "-light". A weight of -150 gives group -1 and no
        // suffix.
        val weightGroup = fontWeight.a / 100
        if (weightGroup >= 0 && weightGroup < 2) {
            name = androidx.datastore.preferences.a_2.i(name, "-thin")
        } else if (2 <= weightGroup && weightGroup < 4) {
            name = androidx.datastore.preferences.a_2.i(name, "-light")
        } else if (weightGroup != 4) {
            if (weightGroup == 5) {
                name = androidx.datastore.preferences.a_2.i(name, "-medium")
            } else if ((6 > weightGroup || weightGroup >= 8) && 8 <= weightGroup && weightGroup < 11) {
                name = androidx.datastore.preferences.a_2.i(name, "-black")
            }
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, fontWeight, fontStyle)
            // The suffixed name is kept only if it resolved to something other than both the
            // default typeface for this style and the nameless typeface. Matching either one means
            // the platform fell back because the name was unknown.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toTypefaceStyle(fontWeight, fontStyle))
                && candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        // Without a usable suffixed face, the plain family name is used, and createTypeface
        // handles an empty name.
        return typeface ?: createTypeface(fontFamily.d, fontWeight, fontStyle)
    }

    override fun x(): Int {
        return 1
    }

    override fun y(fontWeight: androidx.compose.ui.text.font.o_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun z(size: Size): Boolean {
        val width = size.width
        // This returns true only when neither dimension is a pixel size of 100 or less, and a
        // non-pixel dimension counts as large. For example, 101×101 px gives true, while 100×500
        // px gives false.
        if (width !is PixelDimension || width.px > 100) {
            val height = size.height
            if (height !is PixelDimension || height.px > 100) {
                return true
            }
        }
        return false
    }
}
