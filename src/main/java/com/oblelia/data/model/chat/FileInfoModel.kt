/*
 * Describes an attached file, including its URI, name, size, MIME type, optional dimensions and
 * thumbnail. It is made Parcelable by hand: writeToParcel and CREATOR must read and write fields
 * in exactly the same order and format.
 */
package com.oblelia.data.model.chat

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd

data class FileInfoModel @JvmOverloads constructor(
    val contentUri: Uri?,
    val name: String,
    val size: Long,
    val mimeType: String,
    val width: Long?,
    val height: Long?,
    val thumbnailUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contentUri, flags)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeString(mimeType)
        // Each nullable Long is written as an int flag followed by the value. A width of 640
        // writes 1 then 640, while null writes only 0.
        width?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        height?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(thumbnailUrl)
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FileInfoModel(contentUri=" + contentUri + xFbwvphsOjSVd.kgYSVj + name + ", size=" + size + ", mimeType=" + mimeType +
                ", width=" + width + ", height=" + height + ", thumbnailUrl=" + thumbnailUrl + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoModel> = object : Parcelable.Creator<FileInfoModel> {
            override fun createFromParcel(parcel: Parcel): FileInfoModel {
                // Reads in the order writeToParcel wrote. name and mimeType are non-null when
                // written, which is why they are asserted here. A flag of 0 gives a null
                // dimension.
                return FileInfoModel(
                    parcel.readParcelable(Uri::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FileInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
