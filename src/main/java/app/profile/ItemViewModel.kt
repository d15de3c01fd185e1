/*
 * TextPair receives the name and policy text once at construction, while text, getTitle and
 * getIconUrl read the agency on each call.
 */
package app.profile

import app.detail.TextPair
import com.dorderio.android.data.model.Agency

/**
 * One agency of an e-learning course: its name and logo as the issuing agency, and its policy
 * text (text) as a resource row.
 */
class ItemViewModel(val agency: Agency) : TextPair(agency.name, agency.policyText) {

    val text: String? get() = agency.policyText

    fun getTitle(): String = agency.name

    fun getIconUrl(): String = agency.logoUrl
}
