package channel

import org.json.JSONObject

/**
 * The stored settings answer [settingsJson] with its channel's min_seq set to [minSeq], so a later
 * start resumes the updates channel from there.
 */
fun withMinSeq(settingsJson: String, minSeq: Long): String {
    val settings = JSONObject(settingsJson)
    settings.getJSONObject("tchannelData").put("minSeq", minSeq)
    return settings.toString()
}
