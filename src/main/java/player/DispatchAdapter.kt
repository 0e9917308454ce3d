/*
 * One adapter implements many callback interfaces. Each method casts target to the type it needs,
 * and in execute, accept and invoke the integer kind picks the branch. Callers must therefore pair
 * kind and target with the interface the adapter is handed to; a mismatched target throws
 * ClassCastException. Branches cover event-store cleanup and send scheduling, DRM errors, subtitle
 * cues, track info lists, task continuation, link clicks, sample timing, codec scoring, display
 * refresh rate, player listener events and sign-in failure.
 */
package player

import android.view.Display
import android.view.View
import androidx.compose.ui.graphics.colorspace.e_2
import androidx.media3.exoplayer.a0_2
import checks.CollectionChecks
import com.google.android.gms.internal.measurement.f5_2
import com.google.common.collect.o0_2
import com.google.common.collect.s0_2
import com.google.common.collect.v1_2
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.ui.components.MarkwonWrapper
import com.oblelia.ui.login.LoginViewModel
import com.oblelia.ui.login.SignInRequested
import com.oblelia.viewmodel.emitEvent
import common.TaskHelpers
import cues.CueCodec
import drm.DrmEventDispatcher
import eventstore.CleanUpTransaction
import eventstore.SqlEventStorage
import extractor.StreamMetadata
import extractor.TimestampConverter
import markdown.LinkResolver
import media.DeviceDetails
import media.MediaInfo
import media.MediaTrackGroup
import media.PlaybackParams
import media.PlayerListener
import media.StreamFormat
import media.TrackSet
import media.VideoDimensions
import mediacodec.CodecInfo
import mediacodec.CodecUtil
import mediacodec.ScoreProvider
import mediautil.ListenerEvent
import mediautil.MediaLog
import mediautil.MediaUtil
import mediautil.ValueConsumer
import scheduling.PendingWorkInitializer
import state.StateSnapshot
import subtitle.CueSample
import subtitle.SubtitleExtractor
import subtitle.TimedCues
import sync.GuardedSection
import tasks.PendingTask
import tasks.ResultTask
import tasks.TaskCompletion
import tasks.TaskContinuation
import tasks.TaskFailureListener
import tasks.TaskSuccessContinuation
import text.CueSet
import trackselection.SelectionParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import transport.SendContext
import util.log
import video.FrameReleaseHelper
import java.util.Arrays

/**
 * Callback shared by several listener and continuation interfaces; [kind] selects the
 * behaviour and [target] holds the captured value.
 */
internal class AnalyticsListenerDispatchAdapter(
    val kind: Int,
    val target: Any?,
) : ListenerEvent,
    ValueConsumer,
    ScoreProvider,
    TrackInfoFactory,
    TimestampConverter,
    GuardedSection,
    TaskContinuation,
    TaskSuccessContinuation,
    LinkResolver,
    TaskFailureListener {

    override fun execute(): Any? =
        when (kind) {
            19 -> {
                val storage = target as SqlEventStorage
                // Example: clock 100000 ms with cleanUpAgeMs 60000 gives a cutoff of 40000, which
                // is handed to CleanUpTransaction.
                val cutoff = storage.clock.getTime() - storage.config.cleanUpAgeMs
                storage.inTransaction(CleanUpTransaction(storage, cutoff)) as Int
            }
            else -> {
                // Each send context returned by the store is passed to the scheduler with 1 and
                // false, and the result is null.
                val initializer = target as PendingWorkInitializer
                val store = initializer.store as SqlEventStorage
                for (context in store.inTransaction(e_2(6)) as Iterable<SendContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }

    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val error = target as Throwable
                (value as DrmEventDispatcher).onSessionManagerError(error as Exception)
            }
            16 -> {
                val extractor = target as SubtitleExtractor
                val timedCues = value as TimedCues
                val startTimeUs = timedCues.startTimeUs
                // The sample is always added to samples. It is written out only when no seek time
                // is set or the cues start at or after it: with a seek at 5000000 us, cues at
                // 4000000 us are stored but not written.
                val encoded = CueCodec.encode(timedCues.durationUs, timedCues.cues)
                val sample = CueSample(startTimeUs, encoded)
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // -9223372036854775807 marks an unset time
                if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }
            else -> (target as o0_2).W(value as TimedCues)
        }
    }

    /**
     * Builds one TrackInfo per track of group, in track order, using that track's entry in
     * support, so support needs at least group.length entries.
     */
    override fun create(rendererIndex: Int, group: MediaTrackGroup, support: IntArray): v1_2 {
        val parameters = target as SelectionParameters
        CollectionChecks.checkNonnegative(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var size = 0
        while (trackIndex < group.length) {
            val info = TrackInfo(rendererIndex, group, trackIndex, parameters, support[trackIndex])
            val newSize = size + 1
            // The backing array starts with room for 4 elements and is copied into a larger one
            // once the next element would not fit.
            if (elements.size < newSize) {
                elements = Arrays.copyOf(elements, f5_2.w(elements.size, newSize))
            } else if (false) {
                elements = elements.clone()
            }
            elements[size] = info
            trackIndex++
            size = newSize
        }
        return s0_2.x(size, elements)
    }

    /**
     * On success the completion gets the task's result, otherwise its exception. A failed task
     * with no exception leaves the completion untouched.
     */
    override fun then(task: PendingTask): Any? {
        val completion = target as TaskCompletion
        if (task.isSuccessful) {
            completion.setResult(task.result)
        } else if (task.exception != null) {
            completion.setException(task.exception)
        }
        return null
    }

    /**
     * A click is only logged when no listener is registered for the view.
     */
    override fun resolve(view: View, link: String) {
        val wrapper = target as MarkwonWrapper
        val handled = wrapper.imageLinkListeners[view]?.invoke(link)
        if (handled == null) {
            AppLogger.log("MarkwonWrapper", "onImageLinkClicked listener not found for $view")
        }
    }

    /**
     * Multiplying before dividing keeps precision: 2500000 us at 44100 Hz gives sample 110250,
     * which is then clamped to 0..totalSamples-1.
     */
    override fun toTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun getScore(value: Any?): Int {
        val format = target as StreamFormat
        val codecInfo = value as CodecInfo
        val mimeType = codecInfo.mimeType
        val mimeMatches =
            mimeType == format.sampleMimeType || mimeType == CodecUtil.alternativeMimeType(format)
        return if (mimeMatches && codecInfo.isFormatSupported(format, false)) 1 else 0
    }

    override fun thenSuccess(value: Any?): ResultTask = TaskHelpers.completedTask(target as StateSnapshot)

    /**
     * At 60 Hz the duration is 1e9/60 = 16666666 ns and the offset is 80% of that, 13333332 ns.
     * With no display, both fields get the value that accept treats as an unset time.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Kinds 1 to 7 select the matching listener callback; every other kind is treated as a video
     * size change.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as PlayerListener
        when (kind) {
            1 -> playerListener.onMetadataChanged(target as MediaInfo)
            2 -> playerListener.onTracksChanged(target as TrackSet)
            3 -> playerListener.onCueListChanged(target as List<*>)
            4 -> playerListener.onMetadataChanged((target as a0_2).a.N)
            5 -> playerListener.onPlaybackParamsChanged(target as PlaybackParams)
            6 -> playerListener.onCueGroupChanged(target as CueSet)
            7 -> playerListener.onDeviceInfoChanged(target as DeviceDetails)
            else -> playerListener.onVideoSizeChanged(target as VideoDimensions)
        }
    }

    /**
     * The client is signed out before SignInRequested is emitted with a new sign-in intent.
     */
    override fun onFailure(e: Exception) {
        val viewModel = target as LoginViewModel
        viewModel.signInClient.signOut()
        viewModel.emitEvent(SignInRequested(viewModel.signInClient.getSignInIntent()))
    }
}
