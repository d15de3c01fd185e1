/*
 * Carries a picked file's name, URI strings, content type and extension between Android components
 * as a Parcelable. Only strings are stored; the uri, file and contentUri properties parse them
 * into objects on each read. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR is what Android calls to rebuild instances.
 */
package app.routing

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class FileInfo(
    val fileName: String,
    private val uriString: String,
    private val contentUriString: String,
    val contentType: String,
    private val extension: String,
) : Parcelable {
    /**
     * Reads the strings back in exactly the order writeToParcel writes them; a null string read
     * here fails the !! and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(uriString)
        parcel.writeString(contentUriString)
        parcel.writeString(contentType)
        parcel.writeString(extension)
    }

    override fun describeContents(): Int = 0

    @Suppress("MemberVisibilityCanBePrivate")
    val uri: Uri
        get() = Uri.parse(uriString)

    val file: File
        get() = File(uriString)

    val contentUri: Uri
        get() = Uri.parse(contentUriString)

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(parcel)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
