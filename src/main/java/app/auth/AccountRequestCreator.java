/*
 * Rebuilds an AccountRequest from a safe-parcel stream. It reads the object header to learn where
 * the object ends, then reads field headers in a loop. Field 1 becomes a nested TokenPair, field 2
 * a string and field 3 an int; any other id is skipped by its header length, so a parcel with
 * extra fields still reads.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator<AccountRequest> {
    @Override
    public final AccountRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel without field 3 yields
        // number 0, and one without field 1 or 2 passes null for it.
        int number = 0;
        String text = null;
        TokenPair tokenPair = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    text = SafeParcelReader.createString(parcel, header);
                }
            } else {
                tokenPair = (TokenPair) SafeParcelReader.createParcelable(parcel, header, TokenPair.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(tokenPair, text, number);
    }

    @Override
    public final AccountRequest[] newArray(int size) {
        return new AccountRequest[size];
    }
}
