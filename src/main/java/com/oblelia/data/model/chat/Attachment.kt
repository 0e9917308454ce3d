/*
 * Models a chat message attachment, built from server fragment objects by the companion's
 * fromFragment overloads or rebuilt from a Parcel through CREATOR. writeToParcel and
 * createFromParcel must handle fields in the same order: id, the nested file info, url, the inline
 * flag as an int, then a presence int followed by the long for attachmentId. The image and video
 * checks come from the MIME type's top-level type.
 */
package com.oblelia.data.model.chat

import android.os.Parcel
import android.os.Parcelable
import app.chat.MessageAttachmentFragment
import app.chat.MessageAttachmentsFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull

data class Attachment(
    val id: String,
    val fileInfo: FileInfoModel,
    val url: String?,
    val isInline: Boolean,
    val attachmentId: Long?,
) : Parcelable {
    /**
     * An unparsable MIME type gives null and so false; for example "image/png" has type "image"
     * and gives true.
     */
    val isImage: Boolean
        get() = fileInfo.mimeType.toMediaTypeOrNull()?.type == "image"

    val isVideo: Boolean
        get() = fileInfo.mimeType.toMediaTypeOrNull()?.type == "video"

    /** Uploaded: the server has given the attachment its url. */
    val isReady: Boolean
        get() = url != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> =
            object : Parcelable.Creator<Attachment> {
                // Reads in the order writeToParcel writes, and a null id string becomes an empty
                // string.
                override fun createFromParcel(parcel: Parcel): Attachment {
                    // For attachmentId, takeIf always reads the presence int, and only a nonzero
                    // flag goes on to read the following long; otherwise the value is null.
                    return Attachment(
                        id = parcel.readString() ?: "",
                        fileInfo = FileInfoModel.CREATOR.createFromParcel(parcel),
                        url = parcel.readString(),
                        isInline = parcel.readInt() != 0,
                        attachmentId = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<Attachment?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Casts each list element to app.chat.Attachment, so an element of another type throws
         * ClassCastException; the result keeps the list's order.
         */
        fun fromFragment(messageAttachmentsFragment: MessageAttachmentsFragment): ArrayList<Attachment> {
            return messageAttachmentsFragment.attachments.map { attachment -> fromFragment((attachment as app.chat.Attachment).messageAttachmentFragment) }.let { ArrayList(it) }
        }

        /**
         * Leaves contentUri null and copies every other file field from the fragment's file.
         */
        fun fromFragment(attachment: MessageAttachmentFragment): Attachment {
            return Attachment(
                id = attachment.id,
                fileInfo = FileInfoModel(
                    contentUri = null,
                    name = attachment.name,
                    size = attachment.file.size,
                    mimeType = attachment.file.mimeType,
                    width = attachment.file.width,
                    height = attachment.file.height,
                    thumbnailUrl = attachment.file.thumbnailUrl,
                ),
                url = attachment.url,
                isInline = attachment.isInline,
                attachmentId = attachment.attachmentId,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        fileInfo.writeToParcel(out, flags)
        out.writeString(url)
        out.writeInt(if (isInline) 1 else 0)
        // Writes 1 and then the long when attachmentId is present, or a single 0 otherwise, which
        // is the flag createFromParcel checks.
        attachmentId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
    }
}
