/*
 * Parcelable holder for an IntentSender together with an optional Intent, a request code and
 * flags.
 */
package app.media2

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.a_2

class IntentResult(
    val sender: IntentSender,
    val intent: Intent?,
    val requestCode: Int,
    val flags: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order sender, intent, requestCode, flags, and CREATOR must read
     * them back in that order; this.flags is needed because the parameter shadows the property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(requestCode)
        dest.writeInt(this.flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentResult> = a_2(6) as Parcelable.Creator<IntentResult>
    }
}
