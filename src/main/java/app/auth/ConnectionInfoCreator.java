/*
 * Deserializes a ConnectionInfo from a safe-parcel payload by walking field headers until the end
 * offset given by the object header. Ids 1 to 4 and 6 to 8 are read as strings, id 5 as a Uri and
 * id 9 as a KeyCredential, each nested object through its own CREATOR. The nine locals are then
 * passed to the constructor in id order.
 */
package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.credentials.KeyCredential;

public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
    @Override
    public final ConnectionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so any id the writer left out reaches the constructor as null,
        // and a repeated id overwrites the earlier value.
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        Uri uri = null;
        String sixth = null;
        String seventh = null;
        String eighth = null;
        KeyCredential credential = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case ends in continue, which jumps back to the while test. Unknown ids fall to
            // the default branch, which skips the field by the length in its header so the
            // position keeps advancing.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    fourth = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 6:
                    sixth = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    seventh = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    eighth = SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    credential = (KeyCredential) SafeParcelReader.createParcelable(parcel, header, KeyCredential.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Fails the read with an exception when the position is not exactly at the end offset, for
        // example when a field length ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(first, second, third, fourth, uri, sixth, seventh, eighth, credential);
    }

    @Override
    public final ConnectionInfo[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
