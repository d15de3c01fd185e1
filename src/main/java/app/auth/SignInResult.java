/*
 * Bundles an account id, email, token, scope list, GoogleSignInAccount and PendingIntent, and
 * carries them across process boundaries as a safe parcel. The constructor requires only the scope
 * list to be non-null. writeToParcel emits the six values as field ids 1 to 6, and CREATOR reads
 * them back. Equality and hashing both cover all six fields, so two results match only when every
 * field matches.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class SignInResult extends AbstractSafeParcelable {

    /**
     * Android looks this static field up by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    private final String accountId;
    private final String email;
    private final String token;
    /**
     * Raw List; writeToParcel writes it with writeStringList, so its elements are expected to be
     * strings.
     */
    private final List scopes;
    private final PendingIntent pendingIntent;
    private final GoogleSignInAccount account;

    public SignInResult(String accountId, String email, String token, List scopes, GoogleSignInAccount account, PendingIntent pendingIntent) {
        this.accountId = accountId;
        this.email = email;
        this.token = token;
        // The only required argument: a null scope list throws here, at construction, so later
        // calls never see a null list.
        this.scopes = Preconditions.checkNotNull(scopes);
        this.pendingIntent = pendingIntent;
        this.account = account;
    }

    public String getEmail() {
        return this.email;
    }

    public List getScopes() {
        return this.scopes;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult other = (SignInResult) obj;
        // Compares field by field with null-tolerant Objects.equal, so two results whose token is
        // null on both sides still match.
        return Objects.equal(
                this.accountId,
                other.accountId) && Objects.equal(
                        this.email,
                        other.email) && Objects.equal(
                                this.token,
                                other.token) && Objects.equal(
                                        this.scopes,
                                        other.scopes) && Objects.equal(
                                                this.pendingIntent,
                                                other.pendingIntent) && Objects.equal(
                                                        this.account,
                                                        other.account);
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public String getAccountId() {
        return this.accountId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal results always produce equal
        // hashes.
        return Objects.hashCode(this.accountId, this.email, this.token, this.scopes, this.pendingIntent, this.account);
    }

    public GoogleSignInAccount getAccount() {
        return this.account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot and finishObjectHeader fills it in after the
        // six fields, so the reader's end offset covers exactly this object. The trailing false on
        // each write omits a null value instead of writing a null marker.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getAccountId(), false);
        SafeParcelWriter.writeString(parcel, 2, getEmail(), false);
        SafeParcelWriter.writeString(parcel, 3, this.token, false);
        SafeParcelWriter.writeStringList(parcel, 4, getScopes(), false);
        SafeParcelWriter.writeParcelable(parcel, 5, getAccount(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
