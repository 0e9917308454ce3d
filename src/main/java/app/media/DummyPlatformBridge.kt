/*
 * Implements Paging's logger, media3's DRM, metadata-decoder, sample-stream and
 * track-selection-factory interfaces, and several coil-shaped helpers, all on one class whose
 * members mostly do nothing, return fixed values or throw. On the DRM side, opening a session
 * always fails, and every key, provisioning or crypto call throws IllegalStateException. The
 * metadata side maps five MIME types to decoders, and supportsFormat accepts the same five. The
 * companion's createTypeface is the base that w() and y() build on. l() throttles a count of open
 * file descriptors whose state lives in the shared FileDescriptorCounter object.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaDrmException
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.paging.Logger as m1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.text.font.FontWeight
import coil.memory.MemoryCache.Key as CacheKey
import coil.memory.MemoryCache.Value as CachedValue
import app.font.TypefaceStyles
import app.functions.Function0
import androidx.media3.common.Format as TrackFormat
import androidx.media3.decoder.CryptoConfig
import androidx.media3.decoder.DecoderInputBuffer as InputBuffer
import androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener as DrmEventListener
import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest
import androidx.media3.exoplayer.drm.ExoMediaDrm as MediaDrmBridge
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableSeekMap
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.icy.IcyDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder as Scte35Decoder
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory as PlaybackComponent
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import androidx.media3.exoplayer.source.SampleStream as SampleSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection as BandwidthTrackSelection
import androidx.media3.exoplayer.trackselection.BaseTrackSelection
import androidx.media3.exoplayer.trackselection.FixedTrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection as TrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition as TrackSelectionDefinition
import androidx.media3.exoplayer.trackselection.ExoTrackSelection.Factory as TrackSelectionFactory
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Size
import androidx.media3.common.util.Log as Logger
import app.util.ComposeUtils.concatWithInt
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.common.DrmInitData
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.components.modals.AddBotConfirmation
import androidx.media3.common.MimeTypes as MimeTypeStrings

// Dropped supertypes (no class outside their library can implement them, or no real type matches):
// Compose PlatformTypefaces, coil NetworkObserver/HardwareBitmapService/StrongMemoryCache (Kotlin-internal), media3 OggSeeker (package-private), apollo g0_2 and kotlin k_2 (unidentified), accompanist PermissionState (its permission name is gone).
class DummyPlatformBridge : m1_2, MediaDrmBridge, PlaybackComponent, SampleSource, TrackSelectionFactory {

    companion object {
        /**
         * Resolves a platform typeface. A non-empty name goes to Typeface.create with the style
         * that TypefaceStyles.toTypefaceStyle derives from weight and style. Otherwise the default
         * family in that derived style is used.
         */
        @JvmStatic
        fun createTypeface(str: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            // Typeface.DEFAULT is returned only when all three hold: style 0, weight Normal, and a null
            // or empty name.
            if (fontStyle == 0 && fontWeight == FontWeight.Normal && (str == null || str.length == 0)) {
                return Typeface.DEFAULT
            }
            val fontStyle2 = TypefaceStyles.toTypefaceStyle(fontWeight, fontStyle)
            // An empty name is treated like null here, so "" and null both fall back to
            // Typeface.defaultFromStyle.
            return if (str != null && str.length != 0) Typeface.create(str, fontStyle2) else Typeface.defaultFromStyle(fontStyle2)
        }

        /**
         * Copies a mentioned bot's fields into an AddBotConfirmation and passes onConfirm through
         * unchanged.
         */
        @JvmStatic
        fun createBotModal(mentionedBotModel: MentionedBotModel, onConfirm: Function0<kotlin.Unit>): AddBotConfirmation {
            val str = mentionedBotModel.displayName
            val imageModel = mentionedBotModel.imageModel
            val creatorModel = mentionedBotModel.creatorModel
            // A missing creator yields an empty handle rather than null, so the modal always
            // receives a String.
            val str2 = creatorModel?.handle ?: ""
            // Only the per-message point cost is taken from the bot's message point limit.
            val messagePointsStatus = mentionedBotModel.messagePointLimit.pointsPerMessage
            val trustedBot = mentionedBotModel.isTrustedBot
            val poweredBy = mentionedBotModel.poweredBy
            val botPricing = mentionedBotModel.botPricing
            return AddBotConfirmation(str, imageModel, str2, messagePointsStatus, trustedBot, poweredBy, onConfirm, botPricing)
        }
    }

    /**
     * None of the three constructors stores its arguments, so instances made through any of them
     * behave alike.
     */
    constructor(view: View, value: Int, text: String)

    constructor(view: RecyclerView)

    constructor()

    override fun acquire() {
    }

    override fun maybeThrowError() {
    }

    /**
     * Reports zero samples skipped whatever position is requested.
     */
    override fun skipData(value: Long): Int {
        return 0
    }

    /**
     * Throws on every call, since no session can be obtained from openSession.
     */
    override fun createCryptoConfig(session: ByteArray): CryptoConfig {
        throw IllegalStateException()
    }

    fun E(value: Long) {
    }

    override fun requiresSecureDecoder(session: ByteArray, name: String): Boolean {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // Session creation fails with this checked exception on every call, and the message says
        // the DRM is a dummy.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Returns a new decoder instance on each call. A null MIME type skips the when, and an
     * unlisted type falls through its empty else branch; both reach the exception below.
     */
    override fun createDecoder(format: TrackFormat): MetadataDecoder {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return AppInfoTableDecoder()
                "application/x-icy" -> return IcyDecoder()
                "application/id3" -> return Id3Decoder(null)
                "application/x-emsg" -> return EventMessageDecoder()
                "application/x-scte35" -> return Scte35Decoder()
                else -> {
                }
            }
        }
        // The message embeds the MIME type, which prints as "null" when the format had none.
        throw IllegalArgumentException(
            "Attempted to create decoder for unsupported MIME type: " + mimeType
        )
    }

    /**
     * Result slot i always corresponds to definition i. A null definition or one with an empty
     * track array leaves its slot null.
     */
    override fun createTrackSelections(definitions: Array<TrackSelectionDefinition?>, bandwidthMeter: androidx.media3.exoplayer.upstream.BandwidthMeter, mediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId, timeline: androidx.media3.common.Timeline): Array<TrackSelection?> {
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null) {
                val tracks = definition.tracks
                if (tracks.size != 0) {
                    val length = tracks.size
                    val group = definition.group
                    val selection: BaseTrackSelection
                    // A single track gets a fixed selection. Two or more get an adaptive selection
                    // (media3 keeps its checkpoint builder private, so none is passed here).
                    if (length == 1) {
                        selection = FixedTrackSelection(group, tracks[0], definition.type)
                    } else {
                        // The adaptive selection receives the caller's bandwidth meter and chooses
                        // among the given tracks at playback time.
                        selection = BandwidthTrackSelection(group, tracks, bandwidthMeter)
                        if (25000L < 10000) {
                            Logger.w(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    fun specifiedFor(type: Int): Int {
        // For example, specifiedFor(7) is 6, while 0, 8 or any negative value gives 3.
        return if (type == 7) 6 else 3
    }

    fun clearItemsForOwner(view: View, start: Int, end: Int) {
    }

    /**
     * Keeps this check in step with createDecoder, so any format accepted here can be decoded
     * without the IllegalArgumentException.
     */
    override fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || MimeTypeStrings.APPLICATION_SCTE35 == mimeType
                || "application/x-icy" == mimeType || MimeTypeStrings.APPLICATION_AIT == mimeType
    }

    fun a() {
    }

    fun b(value: Int) {
    }

    fun c(key: CacheKey): CachedValue? {
        // A lookup that misses for every key, so callers always go on to load the value.
        return null
    }

    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    fun d(): com.google.accompanist.permissions.PermissionStatus {
        // Reports the permission as granted without consulting any platform state.
        return com.google.accompanist.permissions.PermissionStatus.Granted
    }

    /**
     * Level 3 goes to Log.d and level 2 to Log.v, both under the "Paging" tag. Any other level
     * throws, for example level 4 gives "debug level 4 is requested but Paging only supports…".
     */
    override fun log(level: Int, message: String, tr: Throwable?) {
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

    override fun restoreKeys(session: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(session: ByteArray): Map<String, String> {
        throw IllegalStateException()
    }

    override fun closeSession(session: ByteArray) {
    }

    fun i(input: ExtractorInput): Long {
        // Returns -1 without reading anything from the input.
        return -1L
    }

    fun j(): SeekMap {
        // The seek map cannot seek, and its duration is fixed by the constant given.
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun setOnEventListener(listener: DrmEventListener?) {
    }

    // Re-counts the open file descriptors at most every 30 calls or every 30 seconds.
    fun l(): Boolean {
        // Holding the lock object makes the check, reset and listing one step, so two callers
        // cannot both re-count at once. The cached verdict e is returned whether or not a re-count
        // ran.
        val allowed = synchronized(FileDescriptorCounter.a) {
            // The post-increment compares the old count. With c at 30 the test passes, c briefly
            // becomes 31 and is then reset to 0. The time test fires on its own once uptime
            // exceeds d by more than 30000 ms.
            if (FileDescriptorCounter.c++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.d + 30000) {
                FileDescriptorCounter.c = 0
                FileDescriptorCounter.d = SystemClock.uptimeMillis()
                val files = FileDescriptorCounter.b.list()
                // A null listing counts as zero entries, giving true. Fewer than 800 entries
                // allows, 800 or more refuses until the next re-count.
                FileDescriptorCounter.e = (files ?: emptyArray<String>()).size < 800
            }
            FileDescriptorCounter.e
        }
        return allowed
    }

    override fun readData(holder: FormatHolder, buffer: InputBuffer, readFlags: Int): Int {
        // holder and readFlags are ignored, so every read has the same outcome whatever state the
        // caller is in.
        buffer.setFlags(4)
        return -4
    }

    override fun isReady(): Boolean {
        // Always reports ready, so a caller never waits before calling readData.
        return true
    }

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    fun p(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(response: ByteArray) {
        throw IllegalStateException()
    }

    fun shutdown() {
    }

    override fun isLoggable(level: Int): Boolean {
        // Defers to the platform's per-tag log level for "Paging".
        return Log.isLoggable("Paging", level)
    }

    fun u(): Boolean {
        return true
    }

    override fun getKeyRequest(scope: ByteArray, schemeData: List<DrmInitData.SchemeData>?, keyType: Int, parameters: HashMap<String, String>?): KeyRequest {
        throw IllegalStateException()
    }

    /**
     * Tries a weight-specific variant of the generic family name and keeps it only when it
     * resolves to something other than a default typeface.
     */
    fun w(fontFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        // Try a weight-specific family name first, falling back to the plain family.
        var name: String = fontFamily.name
        // Integer division buckets the weight by hundreds. Weight 350 gives group 3 and "-light",
        // 500 gives "-medium", and 400, 600 and 700 add no suffix.
        val weightGroup = fontWeight.weight / 100
        if (weightGroup >= 0 && weightGroup < 2) {
            name = name + "-thin"
        } else if (2 <= weightGroup && weightGroup < 4) {
            name = name + "-light"
        } else if (weightGroup != 4) {
            if (weightGroup == 5) {
                name = name + "-medium"
            } else if ((6 > weightGroup || weightGroup >= 8) && 8 <= weightGroup && weightGroup < 11) {
                name = name + "-black"
            }
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, fontWeight, fontStyle)
            // The candidate is rejected when it equals the default typeface in the derived style
            // or createTypeface's null-name result. That is how an unknown suffixed name, which
            // Typeface.create resolves to a fallback, is detected.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toTypefaceStyle(fontWeight, fontStyle))
                && candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        // When no variant is accepted, the unsuffixed family name is used.
        return typeface ?: createTypeface(fontFamily.name, fontWeight, fontStyle)
    }

    override fun getCryptoType(): Int {
        return 1
    }

    fun y(fontWeight: FontWeight, fontStyle: Int): Typeface {
        // A null name makes createTypeface return Typeface.DEFAULT itself for FontWeight.Normal
        // and style 0.
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Returns false when either dimension is a pixel size of 100 or less. A non-pixel dimension
     * never causes false. For example, 200 by 50 pixels gives false and 200 by 200 gives true.
     */
    fun z(size: Size): Boolean {
        val width = size.width
        if (width !is PixelDimension || width.px > 100) {
            val height = size.height
            if (height !is PixelDimension || height.px > 100) {
                return true
            }
        }
        return false
    }

    // Members of ExoMediaDrm and SampleStream that the merge no longer held, as media3's dummy ones.
    override fun release() {
    }

    /**
     * The listener setters keep nothing, so no key-status or expiration callbacks are ever
     * delivered.
     */
    override fun setOnKeyStatusChangeListener(listener: MediaDrmBridge.OnKeyStatusChangeListener?) {
    }

    override fun setOnExpirationUpdateListener(listener: MediaDrmBridge.OnExpirationUpdateListener?) {
    }

    override fun getMetrics(): android.os.PersistableBundle? {
        return null
    }

    /**
     * Property reads answer with empty values instead of throwing, unlike the key and provisioning
     * calls above.
     */
    override fun getPropertyString(propertyName: String): String {
        return ""
    }

    override fun getPropertyByteArray(propertyName: String): ByteArray {
        return androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
    }

    override fun setPropertyString(propertyName: String, value: String) {
    }

    override fun setPropertyByteArray(propertyName: String, value: ByteArray) {
    }
}

// The state of coil's file-descriptor counter, whose own fields are private to coil; l() reads it.
private object FileDescriptorCounter {
    /**
     * The lock shared by every l() call.
     */
    val a = Any()
    /**
     * Listing this directory yields one entry per descriptor the process has open.
     */
    val b = java.io.File("/proc/self/fd")
    /**
     * Calls to l() since the last re-count.
     */
    var c = 0
    /**
     * Uptime of the last re-count. It starts when the object is first used, so the first
     * time-based re-count comes 30 seconds after that.
     */
    var d = SystemClock.uptimeMillis()
    /**
     * Starts true, so the first call, with c at 0 and no time elapsed, allows without counting.
     */
    var e = true
}

