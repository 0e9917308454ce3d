/*
 * Keeps three untyped slots, payload, extra and state, whose meaning depends on the kind number
 * each constructor sets, and builds several unrelated roles on top of them. The roles are:
 * choosing and sniffing stream extractors, writing timestamped samples to a track, fanning out DRM
 * provisioning, measuring constraint widgets, posting lifecycle events, sending crash reports, and
 * printing a linked name/value list. Each role's methods cast the slots to the types its own
 * constructor stored, so calling a method on a holder built by another constructor throws at the
 * cast. Some roles need a call order: prepare before writeBuffer, initExtractor before
 * getDurationUs, and provisionRequired before failAll has sessions to fail.
 */
package app.common

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.v4_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.k1_2

import audioprocessing.AudioFormatSpec
import audioprocessing.AudioProcessor
import audioprocessing.SonicProcessor

import audiosink.BotUiState

import cancellation.CancelListener

import checks.Assertions

import com.google.common.collect.ImmutableList

import constraint.ConstraintWidget
import constraint.ConstraintWidgetContainer
import constraint.DimensionBehaviour

import constraintmeasure.Measure

import crash.CrashReportController
import crash.UncaughtExceptionTask

import crashsettings.AppSettings

import datasource.DataReader

import drm.DrmSession
import drm.RequestTask
import drm.SessionProvisioner

import extractor.DefaultExtractorInput
import extractor.Extractor
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.TrackOutput

import geometry.Bounds

import inputcontent.ContentInfo

import java.io.EOFException
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import layout.Measurer

import media.ConstructorSupplier
import media.MediaSourceEntry
import media.MediaSourceEntryBuilder
import media.MimeTypeUtils

import mediaextraction.ProgressiveExtractor

import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster
import mediautil.Util

import source.LoadEventInfo
import source.UnrecognizedStreamException

import tasks.PendingTaskImpl
import tasks.TaskContinuation

import utils.CacheUtils

import v4.SectionPayloadReader
import v4.TrackIdGenerator

/**
 * Multi-purpose holder whose [kind] selects which role it plays and how
 * [payload], [extra] and [state] are interpreted.
 */
class TypedHolder(
  public var kind: Int,
  variant: Int,
) : ProgressiveExtractor, ContentInfo, CancelListener, SectionPayloadReader, TaskContinuation, Cloneable {
  /**
   * Calls the primary constructor directly, so the kind-only constructor's setup does not run and
   * all three slots stay null for kind 21.
   */
  public constructor() : this(21, 0)

  /**
   * Main value of the current role; its type depends on kind, and every accessor casts it without
   * checking.
   */
  public var payload: Any? = null

  /**
   * Secondary value; several roles use it as a lazily filled "chosen" item, such as the picked
   * extractor or the session being provisioned.
   */
  public var extra: Any? = null

  /**
   * Third value; often the output side, such as the track, the extractor input or the tail node of
   * a linked list.
   */
  public var state: Any? = null

  /**
   * Seeds the slots only for kinds 14, 19 and 22 and for the fallback branch; the primary
   * constructor runs first, so kind is already set when the switch runs.
   */
  public constructor(kind: Int) : this(kind, 0) {
    when (kind) {
      14 -> {
        payload = Collections.emptyList<Any?>()
        extra = Collections.emptyList<Any?>()
      }

      19 -> {
        // Kind 19 gets two separate fresh objects plus a mutable list, which clone later fills
        // with per-item copies.
        payload = com.google.android.gms.internal.measurement.d_2("", 0L, null)
        extra = com.google.android.gms.internal.measurement.d_2("", 0L, null)
        state = ArrayList<Any?>()
      }

      22 -> {
        payload = com.google.common.collect.e0_2.a()
      }

      else -> {
        // Every kind other than 14, 19 and 22 gets a lock, a flow and a fresh object, even if that
        // kind never uses them.
        payload = ReentrantLock()
        extra = kotlinx.coroutines.flow.p_2.c(k1_2.d)
        state = androidx.paging.c_2()
      }
    }
  }

  /**
   * Twilight role: findLastKnownLocation reads the location manager from extra; the context stays
   * in payload.
   */
  public constructor(context: Context?, locationManager: LocationManager?) : this(1, 0) {
    state = TwilightState()
    payload = context
    extra = locationManager
  }

  public constructor(convert: androidx.compose.ui.text.font.b0_2, constructor: TypedHolder?) : this(2, 0) {
    payload = convert
    extra = constructor
    // State is read from field a of convert, so convert must also be an a0_2 or this cast throws.
    state = (convert as androidx.compose.ui.text.font.a0_2).a
  }

  /**
   * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
   * that has one; postStateChange posts to that Handler.
   */
  public constructor(provider: LifecycleOwner) : this(6, 0) {
    payload = LifecycleRegistry(provider)
    extra = Handler()
  }

  /**
   * Layout role: measure reuses the single Measure object in extra for every widget, and
   * applyDimensions lays out the container held in state.
   */
  public constructor(callback: ConstraintWidgetContainer?) : this(3, 0) {
    payload = ArrayList<Any?>()
    extra = Measure()
    state = callback
  }

  /**
   * Keeps the given object and an independent clone of it; state starts empty and receives copies
   * in clone().
   */
  public constructor(eventHandler: com.google.android.gms.internal.measurement.d_2) : this(19, 0) {
    payload = eventHandler
    extra = eventHandler.clone() as com.google.android.gms.internal.measurement.d_2
    state = ArrayList<Any?>()
  }

  /**
   * DRM role: payload collects sessions waiting for provisioning, and extra stays null until
   * provisionRequired picks the first session to drive the request.
   */
  public constructor(filter: SessionProvisioner?) : this(9, 0) {
    state = filter
    payload = HashSet<Any?>()
  }

  /**
   * Lets callers pick any kind and fill all three slots at once; note that state comes from the
   * first argument.
   */
  public constructor(viewItem: Any?, asset: Any?, set: Any?, type: Int) : this(type, 0) {
    state = viewItem
    payload = asset
    extra = set
  }

  public constructor(
    target: Any?,
    label: String?,
    detail: String?,
  ) : this(20, 0) {
    // Kind 20 only stores its values; no method here reads them back.
    payload = target
    extra = label
    state = detail
  }

  /**
   * The normalized MIME type becomes the format that prepare later hands to the created track.
   */
  public constructor(eventHandler: String?) : this(12, 0) {
    val builder = MediaSourceEntryBuilder()
    builder.sampleMimeType = MimeTypeUtils.normalize(eventHandler)
    payload = MediaSourceEntry(builder)
  }

  /**
   * Kind 18 head: extra and state both start at one empty node built with the two-int constructor,
   * so its slots are null. Extra keeps that node as the fixed start, and state tracks the tail
   * that append2 extends; variant is not used.
   */
  public constructor(player: String?, variant: Int) : this(18, 0) {
    val localField = TypedHolder(17, 0)
    extra = localField
    state = localField
    payload = player
  }

  /**
   * Measures the whole string with an anti-aliased Paint set to the given typeface and size, and
   * stores the result as left, top, width and height.
   */
  public constructor(this_asAndroidTypeface: String, textPaint: androidx.compose.ui.text.android.e_2) : this(24, 0) {
    payload = this_asAndroidTypeface.toCharArray()
    extra = textPaint
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.typeface = textPaint.c as Typeface?
    paint.textSize = textPaint.b
    val rect = Rect()
    paint.getTextBounds(this_asAndroidTypeface, 0, this_asAndroidTypeface.length, rect)
    state = Bounds(rect.left, rect.top, rect.width(), rect.height())
  }

  /**
   * Extractor-selection role: initExtractor later fills state with the input and extra with the
   * chosen extractor.
   */
  public constructor(result: ExtractorsFactory?) : this(10, 0) {
    payload = result
  }

  /**
   * Extra is both the lock and the "class missing" flag that createExtractor checks.
   */
  public constructor(traffic: ConstructorSupplier?) : this(11, 0) {
    payload = traffic
    extra = AtomicBoolean(false)
  }

  /**
   * Adds a default UI state and a freshly reset Sonic processor after the given processors.
   */
  public constructor(hasMappedText: Array<AudioProcessor>) :
      this(hasMappedText, BotUiState(), newSonicProcessor())

  public constructor(
    arrays: Array<AudioProcessor>,
    audio: BotUiState,
    video: SonicProcessor,
  ) : this(8, 0) {
    // The chain is the given processors plus two extra slots. For example, 3 processors give an
    // array of 5, with audio at index 3 and video at index 4.
    val baseArrays = arrayOfNulls<AudioProcessor>(arrays.size + 2)
    System.arraycopy(arrays, 0, baseArrays, 0, arrays.size)
    payload = baseArrays
    extra = audio
    state = video
    val outputBuffers = payload as Array<AudioProcessor?>
    outputBuffers[arrays.size] = audio

    outputBuffers[arrays.size + 1] = video
  }

  /**
   * Returns the current read position of the input that initExtractor stored, or -1 if none was
   * stored yet.
   */
  public fun getDurationUs(): Long {
    val input = state as ExtractorInput?
    return if (input != null) input.getPosition() else -1L
  }

  public override fun prepare(
    trackType: TimestampAdjuster?,
    extractorOutput: ExtractorOutput,
    idGenerator: TrackIdGenerator,
  ) {
    // Generates the track id before checking it, because checkInitialized requires a generated id;
    // the track is created with type 5 and given the payload format at once.
    this.extra = trackType
    idGenerator.generateNewId()
    idGenerator.checkInitialized()
    val h0Track = extractorOutput.track(idGenerator.trackId, 5)
    this.state = h0Track
    h0Track.format(payload as MediaSourceEntry?)
  }

  public override fun cancel() {
    (payload as Animator).end()
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      Log.v("FragmentManager", "Animator from operation " + extra + " has been canceled.")
    }
  }

  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any = when (kind) {
    19 -> {
      val copy = TypedHolder(
          (payload as com.google.android.gms.internal.measurement.d_2).clone()
              as com.google.android.gms.internal.measurement.d_2,
      )
      for (item in state as List<*>) {
        (copy.state as MutableList<Any?>).add(
            (item as com.google.android.gms.internal.measurement.d_2).clone()
                as com.google.android.gms.internal.measurement.d_2,
        )
      }
      copy
    }

    else -> throw CloneNotSupportedException()
  }

  public override fun writeBuffer(buffer: ParsableByteArray) {
    // Uses the adjuster stored by prepare; the check fails early if prepare was never called.
    Assertions.checkStateNotNull(extra as TimestampAdjuster?)
    val sdkInt = Util.SDK_INT
    val adjuster = extra as TimestampAdjuster
    val durationTimeUs: Long =
        synchronized(adjuster) {
          val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
          // The timestamp is the last unadjusted time plus the offset, for example 1000 + 500 =
          // 1500. If no time has been seen yet, the first sample timestamp is used instead.
          if (lastUnadjusted != -9223372036854775807L) {
            lastUnadjusted + adjuster.timestampOffsetUs
          } else {
            adjuster.getFirstSampleTimestampUs()
          }
        }
    val offsetAdjuster = extra as TimestampAdjuster
    val contentDuration: Long =
        synchronized(offsetAdjuster) { offsetAdjuster.timestampOffsetUs }
    // When either value equals the sentinel -9223372036854775807, nothing is written and the
    // buffer is left unread.
    if (durationTimeUs == -9223372036854775807L || contentDuration == -9223372036854775807L) {
      return
    }
    val format = payload as MediaSourceEntry
    // The format is rebuilt and pushed again only when the offset changed, so repeated calls with
    // a steady offset emit no new format.
    if (contentDuration != format.subsampleOffsetUs) {
      val sFormat = format.buildUpon()
      sFormat.subsampleOffsetUs = contentDuration
      val updated = MediaSourceEntry(sFormat)
      payload = updated
      (state as TrackOutput).format(updated)
    }
    // All remaining bytes go out as one sample with flag 1, at offset 0, using the timestamp
    // computed above.
    val output = buffer.bytesLeft()
    (state as TrackOutput).sampleData(output, 0, buffer)
    (state as TrackOutput).sampleMetadata(durationTimeUs, 1, output, 0, null)
  }

  /**
   * Looks up the constructor under a lock on the flag. Once a ClassNotFoundException has set the
   * flag, later calls skip the lookup and return whatever state holds; other lookup failures are
   * wrapped in RuntimeException.
   */
  public fun createExtractor(vararg uri: Any?): Extractor? {
    val instance =
        synchronized<Constructor<*>?>(extra as AtomicBoolean) {
          if ((extra as AtomicBoolean).get()) {
            return@synchronized state as Constructor<*>?
          }
          try {
            return@synchronized (payload as ConstructorSupplier).getConstructor()
          } catch (e: ClassNotFoundException) {
            (extra as AtomicBoolean).set(true)
          } catch (e2: Exception) {
            throw RuntimeException("Error instantiating extension", e2)
          }

          state as Constructor<*>?
        }
    // A null constructor gives a null extractor rather than an exception; the vararg arguments are
    // passed to the constructor as given.
    if (instance == null) {
      return null
    }
    try {
      return instance.newInstance(*uri) as Extractor
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }

  /**
   * Returns the provider's last location only while the provider is enabled. Any exception,
   * including a null manager hitting !!, is logged and gives null.
   */
  public fun findLastKnownLocation(provider: String?): Location? {
    try {
      if ((extra as LocationManager?)!!.isProviderEnabled(provider)) {
        return (extra as LocationManager?)!!.getLastKnownLocation(provider)
      }
    } catch (e: Exception) {
      Log.d("TwilightManager", "Failed to get last known location", e)
    }
    return null
  }

  public fun getTypeface(): Typeface = state as Typeface

  /**
   * A null settings object gives an already-completed null task. Otherwise the result completes
   * when both the exception-event task and the report-sending task finish.
   */
  public override fun sendReports(settingsData: Any?): PendingTaskImpl<*> {
    val settings = settingsData as AppSettings?
    if (settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
      return CacheUtils.forResult(null)
    }
    val facilityTask = CrashReportController.logAppExceptionEvent((state as UncaughtExceptionTask).controller)
    val task = state as UncaughtExceptionTask
    val coordinator = task.controller.reportingCoordinator
    val executor = payload as Executor
    // The string in extra is passed to the coordinator only for on-demand tasks; otherwise null is
    // passed.
    val reportActionTask = coordinator.sendReports(if (task.isOnDemand) extra as String? else null, executor)
    val tasks = arrayOf(facilityTask, reportActionTask)
    return CacheUtils.whenAll(Arrays.asList(*tasks))
  }

  public override fun getClipDescription(): ClipDescription? = extra as ClipDescription?

  public fun initExtractor(
    input: DataReader?,
    uri: Uri?,
    responseHeaders: Map<String, List<String>>?,
    position: Long,
    length: Long,
    output: ExtractorOutput,
  ) {
    // State always receives the new input, even when an extractor was already chosen and the
    // method returns early.
    val defaultExtractorInput = DefaultExtractorInput(input, position, length)
    state = defaultExtractorInput
    if (extra != null) return
    val extractors = (payload as ExtractorsFactory).createExtractors(uri, responseHeaders)
    // A single candidate is taken without sniffing.
    if (extractors.size == 1) {
      extra = extractors[0]
    } else {
      for (extractor in extractors) {
        val success =
            try {
              // Candidates are tried in order and the first successful sniff wins; the peek
              // position is reset so the chosen extractor starts at the beginning.
              if (extractor.sniff(defaultExtractorInput)) {
                extra = extractor
                defaultExtractorInput.peekBufferPosition = 0
                break
              }
              // A sniff that returns false or hits end of file must not have consumed input; the
              // read position must still equal the start position, or checkState fails.
              extra != null || defaultExtractorInput.readPosition == position
            } catch (e: EOFException) {
              extra != null || defaultExtractorInput.readPosition == position
            } catch (throwable: Throwable) {
              // Any other error is rethrown after the same check and after the peek position is
              // reset.
              Assertions.checkState(extra != null || defaultExtractorInput.readPosition == position)
              defaultExtractorInput.peekBufferPosition = 0
              throw throwable
            }
        Assertions.checkState(success)
        defaultExtractorInput.peekBufferPosition = 0
      }
      if (extra == null) {
        // Builds, for example, "None of the available extractors (A, B) could read the stream."
        // from the candidates' simple class names.
        val builder = StringBuilder("None of the available extractors (")
        val sdkInt = Util.SDK_INT
        val names = StringBuilder()
        for (i in extractors.indices) {
          names.append(extractors[i].javaClass.simpleName)
          if (i < extractors.size - 1) {
            names.append(", ")
          }
        }
        val cause = builder.append(names.toString()).append(") could read the stream.").toString()
        throw UnrecognizedStreamException(Objects.requireNonNull(uri), cause)
      }
    }
    (extra as Extractor).initialize(output)
  }

  /** Returns false while the current value is still [state] and no parent holder has finished. */
  public fun isFinished(): Boolean {
    if ((payload as v4_2<*>).value === state) {
      val parent = extra as TypedHolder?
      if (parent == null || !parent.isFinished()) {
        return false
      }
    }
    return true
  }

  public fun measure(
    layout: Measurer,
    widget: ConstraintWidget,
    fromHorizontal: Boolean,
  ): Boolean {
    // Fills the shared Measure from the widget; index 0 of the behavior and default arrays is
    // horizontal and index 1 is vertical.
    val spec = extra as Measure
    val behaviors = widget.listDimensionBehaviors
    spec.horizontalBehavior = behaviors[0]
    spec.verticalBehavior = behaviors[1]
    spec.horizontalDimension = widget.getWidth()
    (extra as Measure).verticalDimension = widget.getHeight()
    val current = extra as Measure
    current.measuredNeedsSolverPass = false
    current.useCurrentDimensions = fromHorizontal
    val horizontalBehavior = current.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
    val verticalBehavior = current.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
    val horizontalDimensionFixed = horizontalBehavior && widget.dimensionRatio > 0.0f
    val verticalDimensionFixed = verticalBehavior && widget.dimensionRatio > 0.0f
    val fillVerticalBehavior = widget.resolvedMatchConstraintDefault
    // A match-constraint side with a positive dimension ratio and resolved default 4 is measured
    // as FIXED instead.
    if (horizontalDimensionFixed && fillVerticalBehavior[0] == 4) {
      current.horizontalBehavior = DimensionBehaviour.FIXED
    }
    if (verticalDimensionFixed && fillVerticalBehavior[1] == 4) {
      current.verticalBehavior = DimensionBehaviour.FIXED
    }
    layout.measure(widget, current)
    widget.setWidth((extra as Measure).measuredWidth)
    widget.setHeight((extra as Measure).measuredHeight)
    val result = extra as Measure
    widget.hasBaseline = result.measuredHasBaseline
    widget.baselineDistance = result.measuredBaseline
    // The baseline flag from the measurer is replaced by whether the measured baseline distance is
    // positive.
    widget.hasBaseline = widget.baselineDistance > 0
    // The flag is reset so the reused Measure does not carry it into the next call.
    result.useCurrentDimensions = false
    return result.measuredNeedsSolverPass
  }

  /**
   * Clears the current provisioning session, then snapshots and empties the set before notifying.
   * Sessions added during onError callbacks therefore land in the empty set and are not iterated;
   * the error code is 1 for key errors and 3 otherwise.
   */
  public fun failAll(error: Exception?, sessionKeyDrmError: Boolean) {
    extra = null
    val sessions = ImmutableList.copyOf(payload as Set<*>)
    (payload as MutableSet<*>).clear()
    val activeTasksIt = sessions.listIterator(0)
    while (activeTasksIt.hasNext()) {
      val session = activeTasksIt.next() as DrmSession
      session.onError(error, if (sessionKeyDrmError) 1 else 3)
    }
  }

  public override fun getInputContentInfo(): Any? = null

  public override fun getUri(): Uri? = payload as Uri?

  public fun postStateChange(lifecycle: androidx.lifecycle.r_2) {
    // The previously posted runnable is run directly before the new one is created and posted to
    // the front of the handler's queue.
    val prevI = state as androidx.lifecycle.j1_2?
    prevI?.run()
    val runnable = androidx.lifecycle.j1_2(payload as LifecycleRegistry, lifecycle)
    state = runnable
    (extra as Handler).postAtFrontOfQueue(runnable)
  }

  public override fun onFinish() {}

  /**
   * Every session joins the waiting set, but only the first one while extra is null starts a
   * request. Later sessions wait until failAll or other handling clears extra.
   */
  public fun provisionRequired(session: DrmSession) {
    (payload as MutableSet<Any?>).add(session)
    if (extra != null) {
      return
    }
    extra = session
    val request = session.mediaDrm.getProvisionRequest()
    session.currentProvisionRequest = request
    val handler = session.requestHandler
    val sdkInt = Util.SDK_INT
    // Sends message 0 with a task id from the shared incrementing counter, true, the current
    // elapsed time and the provisioning request.
    handler.obtainMessage(
        0,
        RequestTask(LoadEventInfo.idSource.getAndIncrement(), true, SystemClock.elapsedRealtime(), request),
    ).sendToTarget()
  }

  public override fun getFallbackUri(): Uri? = state as Uri?

  public fun applyDimensions(viewPort: ConstraintWidgetContainer, width: Int, height: Int) {
    val prevAllowDiagonalExit = viewPort.minWidth
    val prevAllowDiagonalEnter = viewPort.minHeight
    viewPort.minWidth = 0
    viewPort.minHeight = 0
    viewPort.setWidth(width)
    viewPort.setHeight(height)
    viewPort.minWidth = if (prevAllowDiagonalExit < 0) 0 else prevAllowDiagonalExit
    viewPort.minHeight = if (prevAllowDiagonalEnter < 0) 0 else prevAllowDiagonalEnter
    (this.state as ConstraintWidgetContainer).layout()
  }

  public override fun toString(): String {
    return when (kind) {
      18 -> {
        // Walks the linked name/value holders that follow the head holder.
        val stringBuilder = StringBuilder(32)
        stringBuilder.append(payload as String?)
        stringBuilder.append('{')
        var it: TypedHolder? = (extra as TypedHolder).state as TypedHolder?
        var str = ""
        while (it != null) {
          val obj = it.extra
          stringBuilder.append(str)
          val str2 = it.payload as String?
          if (str2 != null) {
            stringBuilder.append(str2)
            stringBuilder.append('=')
          }
          if (obj != null && obj.javaClass.isArray) {
            // Wrapping the value in a one-element array and trimming the first and last characters
            // prints an array such as [x, y] in full, including nested arrays.
            val objectsAsIndexedString = Arrays.deepToString(arrayOf<Any>(obj))
            stringBuilder.append(objectsAsIndexedString, 1, objectsAsIndexedString.length - 1)
          } else {
            stringBuilder.append(obj)
          }
          it = it.state as TypedHolder?
          str = ", "
        }
        stringBuilder.append('}').toString()
      }

      else -> super.toString()
    }
  }

  /**
   * Links a new node after the current tail and makes it the tail. This only works on a kind 18
   * holder, whose state is always a node.
   */
  public fun append2(name: String?, `value`: String?) {
    val newHolder = TypedHolder(17, 0)
    (state as TypedHolder).state = newHolder
    state = newHolder
    newHolder.extra = `value`
    newHolder.payload = name
  }

  companion object {
    @JvmField
    public var instance: TypedHolder? = null

    /**
     * Starts with speed and pitch at 1, all formats unset, every buffer sharing the one empty
     * buffer, and the pending output rate at -1.
     */
    private fun newSonicProcessor(): SonicProcessor {
      val activityArrayState = SonicProcessor()
      activityArrayState.speed = 1.0f
      activityArrayState.pitch = 1.0f
      val notSet = AudioFormatSpec.NOT_SET
      activityArrayState.pendingInputAudioFormat = notSet
      activityArrayState.pendingOutputAudioFormat = notSet
      activityArrayState.inputAudioFormat = notSet
      activityArrayState.outputAudioFormat = notSet
      val key = AudioProcessor.EMPTY_BUFFER
      activityArrayState.buffer = key
      activityArrayState.shortBuffer = key.asShortBuffer()
      activityArrayState.outputBuffer = key
      activityArrayState.pendingOutputSampleRate = -1
      return activityArrayState
    }
  }
}
