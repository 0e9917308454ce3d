/*
 * Pairs one untyped payload with an integer kind tag, so a single class serves many unrelated
 * roles: consent-status maps, a pattern cache, a work database, swipe dismissal, binder requests,
 * logging and writes forwarded to a c6_2. Each constructor fixes the kind and builds or stores the
 * matching payload. Each method then casts the payload to the type it expects and throws if the
 * holder was built for another role. Only toString, sendRequest and getSerializedSize branch on
 * kind themselves. The consent map round-trips: parseConsents reads the same "1"-prefixed code
 * string that toString writes for kind 8.
 */
package app.net

import android.os.Parcel
import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.Fv.DIqmrOKtFWzH
import androidx.core.view.h0_2
import androidx.work.impl.WorkDatabase

import accessibility.ViewAction
import accessibility.ViewCommand

import billing.ProductEntry
import billing.ProductQuery

import binder.RemoteProxy

import cache.CacheUtils

import callbacks.ResultListener

import clients.RequestPayload
import clients.ServiceClient

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.bb_2
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.w5_2
import com.google.android.gms.internal.play_billing.f_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.i18n.phonenumbers.internal.a_2
import com.google.i18n.phonenumbers.internal.b_2

import deferred.DeferredResult

import java.net.URL
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashSet
import java.util.regex.Pattern

import app.misc.AnalyticsSource
import app.misc.ConsentStatus
import app.misc.ConsentType
import app.misc.ConsentPolicy
import app.misc.AppIdentity
import app.misc.LoginEvent
import app.misc.ExploreBotEvent

import listeners.EventListener

import logging.LogClient
import logging.LogService

import remote.RemoteInvocation

import remoteapi.ApiClient
import remoteapi.ApiHost
import remoteapi.ApiService
import remoteapi.BaseStub
import remoteapi.ResultBinder

import tasks.CompletedTask
import tasks.SuccessStep
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskSource

import util.Guard

/**
 * kind is read only by toString, sendRequest and getSerializedSize; payload is mutable, and
 * setProductList replaces it.
 */
class TaggedHolder(
    @JvmField var kind: Int,
    @JvmField var payload: Any?
) : RemoteInvocation,
    TaskContinuation,
    ViewCommand,
    ResultListener,
    EventListener, ViewAction,
    SuccessStep {

    /**
     * Kind 1 with no payload; methods that cast the payload throw on such a holder.
     */
    constructor() : this(kind = 1, payload = null)

    /**
     * Kind 29: builds a b_2, stores the id in its b, then gives it an a_2 built from that b_2 and
     * hPropertyId * 4 / 3 + 1 (100 gives 134); getPattern later reads and writes that a.
     */
    constructor(hPropertyId: Int) : this(kind = 29, payload = null) {
        val holder = b_2()
        holder.b = hPropertyId
        val map = a_2(holder, hPropertyId * 4 / 3 + 1)
        holder.a = map
        payload = holder
    }

    /**
     * hPropertyId is ignored. Kind 28 nests a kind-29 holder built with 100; every other kind gets
     * an empty consent map, which is how parseConsents builds its empty result.
     */
    constructor(kind: Int, hPropertyId: Int) : this(
        kind = kind,
        payload =
        when (kind) {
            28 -> TaggedHolder(100)
            else -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        }
    )

    /**
     * Kind 0; insertAndGetId needs this payload.
     */
    constructor(workDatabase: WorkDatabase) : this(kind = 0, payload = workDatabase)

    /**
     * Kind 2; a null activity is stored as is.
     */
    constructor(signInHubActivity: SignInHubActivity?) :
            this(kind = 2, payload = signInHubActivity)

    /**
     * Kind 6: a null output throws NullPointerException before anything is stored; otherwise
     * output.c is pointed back at this holder, which is what adapter.c hands to schema.i in the
     * group and sized-message writers.
     */
    constructor(output: c6_2?) : this(kind = 6, payload = output ?: throw NullPointerException("output")) {
        (payload as c6_2).c = this
    }

    // Only configures the behavior; the holder itself keeps no payload.
    constructor(swipeDismissBehavior: SwipeDismissBehavior<*>) : this(kind = 21, payload = null) {
        // Both values are clamped to [0, 1], so they stay 0.1 and 0.6; c is reset to 0, which
        // dismissView reads as its swipe direction.
        swipeDismissBehavior.e = Math.min(Math.max(0F, 0.1F), 1F)
        swipeDismissBehavior.f = Math.min(Math.max(0F, 0.6F), 1F)
        swipeDismissBehavior.c = 0
    }

    /**
     * Kind 15; stores the group, possibly null.
     */
    constructor(toggleButton: MaterialButtonToggleGroup?) : this(kind = 15, payload = toggleButton)

    @Suppress("UNCHECKED_CAST")
    constructor(map: EnumMap<ConsentType, ConsentStatus>) : this(kind = 8, payload = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)) {
        (payload as EnumMap<ConsentType, ConsentStatus>).putAll(map)
    }

    /**
     * Kind 10; the policy is stored by the primary constructor before Guard.checkNotNull sees it.
     */
    constructor(policy: AnalyticsSource?) : this(kind = 10, payload = policy) {
        Guard.checkNotNull(policy)
    }

    companion object {
        // Reads a "1"-prefixed string holding one status code per consent type.
        @JvmStatic
        fun parseConsents(value: String): TaggedHolder {
            // With three consent types, "1abc" maps them in declaration order to fromCode('a'),
            // 'b' and 'c'; characters past the last type are ignored. A string no longer than the
            // type count, or not starting with '1', yields an empty kind-8 map.
            val map = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            if (value.length > ConsentType.values().size && value[0] == '1') {
                val types = ConsentType.values()
                var index = 1
                for (type in types) {
                    map[type] = ConsentStatus.fromCode(value[index])
                    index++
                }
                return TaggedHolder(map)
            }
            return TaggedHolder(8, 0)
        }

        @JvmStatic
        fun parseMode(value: String?): TaggedHolder {
            // Only a one-character string is decoded; null, empty or longer input gives
            // LoginEvent.UNINITIALIZED. The !! cannot fail because isEmpty already rejected null.
            // getStatusString encodes this kind-9 payload back.
            val mode = if (!TextUtils.isEmpty(value) && value!!.length <= 1) ConsentPolicy.decode(value[0]) else LoginEvent.UNINITIALIZED
            return TaggedHolder(9, mode)
        }
    }

    override fun dismissView(v: View): Boolean {
        // Acts only when r(v) on the payload returns true, and that result is also the return
        // value.
        val behaviorDismissView = (payload as SwipeDismissBehavior<*>).r(v)
        if (behaviorDismissView) {
            val direction = if (h0_2.d(v) == 1) 1 else 0
            val swipeDirection = (payload as SwipeDismissBehavior<*>).c
            // c 0 with flag 0 moves the view right by its width; c 0 with flag 1 moves it left; c
            // 1 with flag 0 moves it left; c 1 with flag 1 moves it right; any other c moves it
            // right.
            val targetTranslation =
                if ((swipeDirection == 0 && direction != 0) || (swipeDirection == 1 && direction == 0)) {
                    -v.width
                } else {
                    v.width
                }
            // The view is shifted a full width and made transparent in one step.
            v.offsetLeftAndRight(targetTranslation)
            v.alpha = 0F
        }
        return behaviorDismissView
    }

    fun createReader(): ProductQuery = ProductQuery(this)

    fun getPattern(patternString: String): Pattern {
        // The lock is on the b_2 and is not held across compile, so two threads missing at once
        // may both compile; the later put wins, and both get equivalent patterns.
        val cache = payload as b_2
        val cached = synchronized(cache) {
            cache.a.get(patternString)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(patternString)
            val cacheAgain = payload as b_2
            synchronized(cacheAgain) { cacheAgain.a.put(patternString, pattern) }
        }

        return pattern
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildResult(contex: TaskHandle?): Any? {
        // Copies the payload collection, so the completed task is unaffected by later changes to
        // it; the task handle argument is unused.
        val list = ArrayList<Any?>()
        list.addAll(payload as Collection<Any?>)
        return CacheUtils.completedTask(list)
    }

    /**
     * Runs an AvatarStyle built from this holder and i inside a WorkDatabase transaction and
     * converts the returned Number to Int; a non-Number result throws ClassCastException.
     */
    fun insertAndGetId(i: Int): Int = ((payload as WorkDatabase).runInTransaction(AvatarStyle(this, i)) as Number).toInt()

    /**
     * setResult and setException both forward to the DeferredResult payload.
     */
    fun setResult(result: Any?) {
        (payload as DeferredResult).set(result)
    }

    fun setException(e: Exception?) {
        (payload as DeferredResult).setException(e)
    }

    /**
     * Ignores its argument and always yields a completed task holding TRUE.
     */
    override fun mapToTrue(t: Any?): CompletedTask = CacheUtils.completedTask(java.lang.Boolean.TRUE)

    @Suppress("UNCHECKED_CAST")
    fun setProductList(list: ArrayList<*>) {
        // An empty list throws IllegalArgumentException before any type is checked.
        require(list.isNotEmpty()) { "Product list cannot be empty." }
        val productTypes = HashSet<String?>()
        for (i in list as ArrayList<ProductEntry>) {
            val productType = i.productType
            // Types equal to DIqmrOKtFWzH.LfpXnpQOMnDfJlM are not counted, so "a","a" passes while
            // "a","b" throws; a null type counts unless it equals that constant.
            if (DIqmrOKtFWzH.LfpXnpQOMnDfJlM != productType) {
                productTypes.add(i.productType)
            }
        }
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        // The payload is replaced only after both checks pass, whatever kind the holder had.
        payload = f_2.x(list)
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentFromCode(key: ConsentType, code: Int) {
        // -10 gives MANIFEST, 0 and -20 give API, 30 gives INITIALIZATION and -30 gives TCF; any
        // other code, such as 10, stores UNSET.
        @Suppress("RedundantExplicitType") val consentStatus: ConsentStatus = when (code) {
            -10 -> ConsentStatus.MANIFEST
            0, -20 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            -30 -> ConsentStatus.TCF
            else -> ConsentStatus.UNSET
        }

        (payload as EnumMap<ConsentType, ConsentStatus>)[key] = consentStatus
    }

    /**
     * Unlike setConsentFromCode, this stores a null status as null; toString writes it as UNSET.
     */
    @Suppress("UNCHECKED_CAST")
    fun setConsentStatus(key: ConsentType, consentStatus: ConsentStatus?) {
        (payload as EnumMap<ConsentType, ConsentStatus?>)[key] = consentStatus
    }

    /**
     * Needs the kind-9 payload from parseMode.
     */
    fun getStatusString(): String = ConsentPolicy.encode(payload as LoginEvent).toString()

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = @Suppress("RedundantExplicitType") when (kind) {
        27 -> (payload as URL).toString()
        8 -> {
            buildString {
                append("1")
                for (i in ConsentType.values()) {
                    val consentStatus: ConsentStatus = (payload as EnumMap<ConsentType, ConsentStatus?>)[i] ?: ConsentStatus.UNSET
                    append(ConsentStatus.toCode(consentStatus))
                }
            }
        }
        else -> super.toString()
    }

    fun logWithLevel(
        logLevel: bb_2,
        message: String?,
        params: List<Any?>,
        errorDecode: Boolean,
        iOE: Boolean
    ) {
        // For ERROR and WARN, errorDecode takes priority: the decode logger when set, otherwise
        // the without-IOE logger when iOE is false, else the plain one. Any other level uses info.
        @Suppress("RedundantExplicitType") val logger: ExploreBotEvent = when (logLevel) {
            bb_2.DEBUG -> (payload as AppIdentity).logger().debug
            bb_2.VERBOSE -> (payload as AppIdentity).logger().verbose
            bb_2.ERROR -> if (errorDecode) {
                (payload as AppIdentity).logger().errorForDecode
            } else if (!iOE) {
                (payload as AppIdentity).logger().errorWithoutIoe
            } else {
                (payload as AppIdentity).logger().error
            }
            bb_2.WARN -> if (errorDecode) {
                (payload as AppIdentity).logger().warnForDecode
            } else if (!iOE) {
                (payload as AppIdentity).logger().warnWithoutIoe
            } else {
                (payload as AppIdentity).logger().warn
            }
            else -> (payload as AppIdentity).logger().info
        }
        // Two params are passed before the message, not after; with zero or more than three
        // params, only the message is logged and the params are dropped.
        when (params.size) {
            1 -> logger.log(message, params[0])
            2 -> logger.log(params[0], params[1], message)
            3 -> logger.log(message, params[0], params[1], params[2])
            else -> logger.log(message)
        }
    }

    /**
     * Kind 3 sends a one-way binder transaction and completes the task itself; every other kind
     * expects an ApiHost payload and passes the task on inside a ResultBinder.
     */
    override fun sendRequest(httpMethod: Any?, url: Any?) {
        when (kind) {
            3 -> {
                val reason: ServiceClient = httpMethod as LogClient
                val callback = url as TaskSource
                val service: RemoteProxy = reason.serviceInterface() as LogService
                val invokeCount = payload as RequestPayload?
                val templateUrl = Parcel.obtain()
                templateUrl.writeInterfaceToken(service.descriptor)
                if (invokeCount == null) {
                    templateUrl.writeInt(0)
                } else {
                    templateUrl.writeInt(1)
                    invokeCount.writeToParcel(templateUrl, 0)
                }
                try {
                    // Transaction code 1, sent one-way.
                    service.remote.transact(1, templateUrl, null, 1)
                } finally {
                    // Recycled even if transact throws; the exception then propagates and the task
                    // is never completed.
                    templateUrl.recycle()
                }
                // Completed with null once transact returns, since the one-way call has no reply
                // parcel.
                callback.task.complete(null)
            }
            else -> {
                val host = payload as ApiHost
                val userId: ServiceClient = httpMethod as ApiClient
                val callback = url as TaskSource
                // The task is not completed here; it goes into the parcel wrapped in this binder.
                val byteString = ResultBinder(callback)
                val stub: BaseStub = userId.serviceInterface() as ApiService
                val parcel = stub.obtainData()
                parcel.writeStrongBinder(byteString)
                parcel.writeString(host.requestKey)
                // Sent with code 2, after the binder and the host's requestKey, in that order.
                stub.call(parcel, 2)
            }
        }
    }

    /**
     * Passes the raw IEEE 754 bits, so 1.0 becomes 0x3FF0000000000000; A takes the value first and
     * the field number second.
     */
    fun writeDoubleField(value: Double, fieldNumber: Int) {
        (payload as c6_2).A(java.lang.Double.doubleToRawLongBits(value), fieldNumber)
    }

    fun writeFieldNumber(tagId: Int, eventType: Int) {
        (payload as c6_2).C(tagId, eventType)
    }

    /**
     * Makes the same E call as writeInt32Value.
     */
    fun writeInt32Pair(value1: Int, value2: Int) {
        (payload as c6_2).E(value1, value2)
    }

    fun writeMessageField(fieldNumber: Int, message: w5_2?) {
        (payload as c6_2).I(fieldNumber, 2)
        (payload as c6_2).n(message)
    }

    // Start-group tag, message body, end-group tag.
    fun writeGroupField(fieldNumber: Int, schema: r7_2, group: Any?) {
        val adapter: c6_2 = payload as c6_2
        val message = group as g7_2
        adapter.I(fieldNumber, 3)
        schema.i(message, adapter.c)
        adapter.I(fieldNumber, 4)
    }

    // ZigZag-encodes the value before writing it as a varint.
    fun writeSInt64Field(tpId: Long, fieldTag: Int) {
        // Examples: 0 gives 0, -1 gives 1, 1 gives 2 and -2 gives 3; shr 63 is arithmetic,
        // yielding all ones for negatives.
        val negativeDirection = (tpId shr 63) xor (tpId shl 1)
        (payload as c6_2).G(negativeDirection, fieldTag)
    }

    fun writeInt32Field(value1: Int, value2: Int) {
        (payload as c6_2).K(value1, value2)
    }

    /**
     * The same ZigZag mapping on 32 bits: -1 becomes 1, 1 becomes 2, and Int.MIN_VALUE becomes -1
     * (all ones).
     */
    fun writeSInt32Field(i1: Int, i2: Int) {
        (payload as c6_2).K(i1, i2 shr 31 xor (i2 shl 1))
    }

    /**
     * Makes the same A call as writeInt64Field.
     */
    fun writeUInt64Field(userId: Long, i: Int) {
        (payload as c6_2).A(userId, i)
    }

    fun writeBoolField(f: Int, tag: Boolean) {
        val adapter = payload as c6_2
        adapter.I(f, 0)
        adapter.g((if (tag) 1 else 0).toByte())
    }

    /**
     * Raw float bits, so 1.0f becomes 0x3F800000, passed after the field number.
     */
    fun writeFloatField(i: Int, f: Float) {
        (payload as c6_2).C(i, java.lang.Float.floatToRawIntBits(f))
    }

    fun writeInt32Value(value1: Int, value2: Int) {
        (payload as c6_2).E(value1, value2)
    }

    fun writeFixed32Field(i: Int, int32Value: Int) {
        (payload as c6_2).C(i, int32Value)
    }

    fun writeInt64Field(long: Long, i: Int) {
        (payload as c6_2).A(long, i)
    }

    /**
     * writeFixed64Value makes the identical G call.
     */
    fun writeFixed64Field(long: Long, i: Int) {
        (payload as c6_2).G(long, i)
    }

    fun writeFixed64Value(value: Long, i: Int) {
        (payload as c6_2).G(value, i)
    }

    // Length-delimited field: tag, serialized size, then the message body.
    fun writeMessageWithSize(fieldNumber: Int, schema: r7_2, field: Any?) {
        val adapter = payload as c6_2
        val message = field as g7_2
        adapter.I(fieldNumber, 2)
        // The tag is already written here, so a message that is not also a q5_2 throws
        // ClassCastException after the tag but before the size and body.
        adapter.J((message as q5_2).a(schema))
        schema.i(message, adapter.c)
    }

    fun getSerializedSize(): @Suppress("RedundantExplicitType") Int = when (kind) {
        // Kind 6 always reports 1 without consulting the payload; other kinds need a w5_2 payload.
        6 -> 1
        else -> {
            @Suppress("UNCHECKED_CAST") (payload as w5_2).q()
        }
    }
}
