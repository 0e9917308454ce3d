/*
 * Keeps measurement state in memory. A MeasurementService holds one MeasurementManager, which owns
 * a store of records, bundles, consent settings and instance states, each mapped by app id. The
 * store starts uninitialized, and checkInitialized throws until ensureReady has been called on the
 * manager, so that call must come first. Consent settings are parsed from their serialized form by
 * fromSerialized, and an app with none stored gets a default in which every type is granted.
 */
package app.misc

// Stand-in for the analytics measurement service's internals that LatexDrawableTask's kinds 0 to 2
// look up (a merged class): an in-memory service with only the members those branches call.

class AppMetadata(val appId: String, val serializedConsent: String?)

class BundleResult(val bundle: Any?)

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

/** Consent per type; a type with no entry is granted. Serialized as `G1` + one char per type ('1' granted, '0' denied). */
class ConsentSettings(val granted: Map<ConsentType, Boolean>, val source: Int) {
  fun isGranted(type: ConsentType): Boolean = granted[type] ?: true

  companion object {
    fun fromSerialized(source: Int, serialized: String?): ConsentSettings {
      val map = HashMap<ConsentType, Boolean>()
      // Example: "G110" grants AD_STORAGE and denies ANALYTICS_STORAGE. A character other than '1'
      // denies its type, while "G1" alone, null or another prefix leaves the map empty, so both
      // types are granted.
      if (serialized != null && serialized.startsWith("G1")) {
        ConsentType.values().forEachIndexed { i, type ->
          serialized.getOrNull(2 + i)?.let { map[type] = it == '1' }
        }
      }
      return ConsentSettings(map, source)
    }
  }
}

class MeasurementStore {
  var initialized = false
  val records = HashMap<String, MutableList<Any>>()

  fun queryByAppId(appId: String): List<Any> = records[appId]?.toList() ?: emptyList()
}

class ConsentLog {
  fun log(message: String) {
    android.util.Log.v("Measurement", message)
  }
}

class MeasurementLogger {
  val consentLog = ConsentLog()
}

class InstanceState(val metadata: AppMetadata) {
  var appInstanceId: String? = null

  fun resolveAppInstanceId(): String {
    // The id, 32 hex characters from a random UUID with its dashes removed, is made on the first
    // call and reused after that.
    return appInstanceId ?: java.util.UUID.randomUUID().toString().replace("-", "").also { appInstanceId = it }
  }
}

class MeasurementManager {
  val store = MeasurementStore()
  val bundles = HashMap<String, Any?>()
  val consents = HashMap<String, ConsentSettings>()
  val instances = HashMap<String, InstanceState>()
  private val logger = MeasurementLogger()

  fun ensureReady() {
    store.initialized = true
  }

  fun loadBundle(appId: String): Any? = bundles[appId]

  fun getConsentSettings(appId: String): ConsentSettings =
    consents[appId] ?: ConsentSettings.fromSerialized(100, null)

  fun getInstanceState(metadata: AppMetadata): InstanceState =
    instances.getOrPut(metadata.appId) { InstanceState(metadata) }

  fun logger(): MeasurementLogger = logger

  companion object {
    fun checkInitialized(store: MeasurementStore) {
      check(store.initialized) { "Not initialized" }
    }
  }
}

class MeasurementService(val manager: MeasurementManager)
