/*
 * Reads a TokenPair from a safe parcel, taking fields 1 and 2 as strings in the constructor's
 * order and skipping any other field id. ensureAtEnd then checks that reading stopped at the
 * object's end offset.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenPairCreator implements Parcelable.Creator<TokenPair> {
    @Override
    public final TokenPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings default to null when their field is missing from the parcel.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenPair(first, second);
    }

    @Override
    public final TokenPair[] newArray(int size) {
        return new TokenPair[size];
    }
}
