/*
 * Exposes display-ready fields of a Profile to data binding. The profile may be a CommonProfile or
 * an AgencyProfile, and getters that need agency-only data cast to it. setProfile swaps the
 * profile, rebuilds the phone list model, recomputes the active-agency flag and then notifies
 * every binding.
 */
package app.profile

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import app.feed.FeedAdapter
import app.profile.phone.PhoneListViewModel
import app.util.DateTimeUtils
import app.util.PhoneNumbers
import com.dorderio.android.data.model.AgencyProfile
import com.dorderio.android.data.model.CommonProfile
import com.dorderio.android.data.model.Language
import com.dorderio.android.data.model.Profile
import com.dorderio.android.data.model.RelationType
import org.joda.time.LocalDate

class ProfileViewModel2(private var profile: Profile) : BaseObservable() {
    var profileDetails = PhoneListViewModel(profile); private set
    var hasActiveAgency = false; private set

    init {
        updateActiveAgency()
    }

    private fun updateActiveAgency() {
        // An agency counts as active only when its status is exactly "active"; the first match is
        // enough.
        val active = profile.agencies.firstOrNull { agency -> agency.status == "active" }
        hasActiveAgency = active != null
        // Data-binding property ids
        notifyPropertyChanged(135)
        notifyPropertyChanged(225)
    }

    fun setProfile(profile: Profile){
        this.profile = profile
        // Rebuilt because the previous PhoneListViewModel was constructed from the old profile.
        profileDetails = PhoneListViewModel(profile)
        updateActiveAgency()
        notifyChange()
    }

    fun isCompliant(): Boolean {
        return profile.isCompliant
    }

    fun hasSdpVisibleAgency(): Boolean {
        // Both conditions must hold on the same agency. An active agency that is not visible, plus
        // a visible agency that is inactive, gives false.
        val active = profile.agencies.firstOrNull { agency -> agency.status == "active" && agency.isSdpVisible }
        return active != null
    }

    fun isFeatureEnabled(): Boolean {
        return FeedAdapter.Companion.isFeatureEnabled
    }

    fun getEmergencyContactText(context: Context): String? {
        // With no emergency contact the result is null. Otherwise the non-null parts are joined by
        // newlines. For example, name "Ann" with an unrecognised relationship gives a null title,
        // which is skipped, so no blank line appears.
        val emergencyContact = profile.emergencyContact ?: return null
        val (name, relationship, homePhone, mobilePhone) = emergencyContact
        val builder = StringBuilder()
        appendPart(builder, name, "\n")
        appendPart(builder, getRelationTitle(relationship, context), "\n")
        appendPart(builder, PhoneNumbers.formatPhoneNumber(homePhone), "\n")
        appendPart(builder, PhoneNumbers.formatPhoneNumber(mobilePhone), "\n")
        return builder.toString()
    }

    private fun appendPart(builder: StringBuilder, part: String?, separator: String) {
        if (part != null) {
            // The separator goes only between parts, never before the first one.
            if (builder.isNotEmpty()) builder.append(separator)
            builder.append(part)
        }
    }

    val avatarUrl: String?
        get() = (profile as? CommonProfile)?.avatarUrl

    val dob: String?
        get() = profile.dob?.let { DateTimeUtils.formatLocalDateMedium(it) }

    val dobLocalDate: LocalDate?
        get() = profile.dob

    val gender: String?
        get() = (profile as? AgencyProfile)?.gender

    val languages: String?
        get() {
            // A CommonProfile has no languages and gives null; any other profile is cast to
            // AgencyProfile.
            if (profile is CommonProfile) return null
            val agencyProfile = profile as AgencyProfile
            val languages = agencyProfile.languages
            // An empty list gives null, but a non-empty list with no "Y" entries gives "". For
            // example, English=Y, French=N, Spanish=Y gives "English, Spanish".
            if (languages.isNotEmpty()) {
                val builder = StringBuilder()
                for (language in agencyProfile.languages) {
                    if ("Y" == language.value) {
                        if (builder.isNotEmpty()) builder.append(", ")
                        builder.append(language.displayName)
                    }
                }
                return builder.toString()
            }
            return null
        }

    fun setLanguages(languages: List<Language>) {
        (profile as AgencyProfile).languages = languages
        notifyPropertyChanged(160)
    }

    val fullName: String
        get() = profile.firstName + " " + profile.lastName

    val email: String?
        get() = profile.email

    /**
     * Unlike fullName, this adds the middle name when present. "Ann", "B", "Lee" gives "Ann B
     * Lee", and an empty middle name gives "Ann Lee".
     */
    val displayName: String
        get() {
            val nameBuilder = StringBuilder()
            nameBuilder.append(profile.firstName).append(" ")
            // TextUtils.isEmpty treats null and "" alike, so neither adds an extra space.
            if (!TextUtils.isEmpty(profile.middleName)) {
                nameBuilder.append(profile.middleName).append(" ")
            }
            nameBuilder.append(profile.lastName)
            return nameBuilder.toString()
        }

    val ssn: String?
        get() = (profile as? AgencyProfile)?.ssn

    companion object {
        fun getRelationTitle(relationship: String?, context: Context): String? {
            val type = RelationType.find(relationship)
            // An unrecognised relationship gives null instead of a string-resource lookup.
            return if (type != null) context.getString(type.title) else null
        }
    }
}
