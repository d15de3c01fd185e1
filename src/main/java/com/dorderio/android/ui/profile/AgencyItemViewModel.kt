/*
 * Exposes one agency's fields as getters for data binding. The hire date is formatted through
 * DateTimeUtils. The compliance flag is true whenever the agency does not support compliance, so
 * the badge depends only on agencies that do.
 */
package com.dorderio.android.ui.profile

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Agency

/**
 * Row model for one agency on the profile screen: logo, name, hire date and compliance badge.
 * A click hands the agency to the listener.
 */
class AgencyItemViewModel(
    private val agency: Agency,
    private val listener: OnAgencyClickListener?
) : BaseObservable() {

    interface OnAgencyClickListener {
        fun onAgencyClick(agency: Agency)
    }

    fun getLogoUrl(): String? = agency.logoUrl

    /** The row's title line (the list item layout binds it as its second text). */
    fun getEmail(): String? = agency.name

    /**
     * The result is nullable, and the row shows whatever DateTimeUtils returns for the stored hire
     * date.
     */
    fun getHireDate(): String? = DateTimeUtils.formatLocalDateMedium(agency.hireDate)

    /** Agencies without compliance support never show the attention badge. */
    fun isCompliant(): Boolean = !agency.isComplianceSupported() || agency.isCompliant

    fun onItemClicked() {
        // With a null listener the click is ignored.
        listener?.onAgencyClick(agency)
    }
}
