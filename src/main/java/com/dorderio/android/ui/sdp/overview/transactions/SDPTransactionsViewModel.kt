/*
 * Exposes the repository's transaction list and builds the header text for the transactions
 * screen, where the contact-us phrase is a clickable link. The link is drawn in the link color
 * with an underline. A tap runs onClick, which calls the view model's click handler.
 */
package com.dorderio.android.ui.sdp.overview.transactions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import ui.base.BaseViewModel
import repository.SDPRepository
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.string as StringRes

class SDPTransactionsViewModel(private val repository: SDPRepository) : BaseViewModel() {

    val transactions = repository.transactions

    fun buildHeaderText(context: Context): Spannable {
        val text = context.getString(StringRes.transactionsHeader)
        val builder = SpannableStringBuilder().apply {
            append(text)
            val linkText = context.getString(StringRes.transactionsHeaderContactUsHighlight)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onHubspotClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, ColorRes.linkText)
                    ds.isUnderlineText = true
                }
            }
            // Finds the highlight by its first occurrence in the header. If the translated header
            // lacks it, no span is set and the text stays plain. For example, a 10-character
            // highlight at index 40 spans 40 to 50.
            val startIndex = text.indexOf(linkText)
            if (startIndex >= 0) {
                // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the span join the
                // link.
                setSpan(
                    clickableSpan,
                    startIndex,
                    startIndex + linkText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        // valueOf copies the builder's text and spans into a SpannableString.
        return SpannableString.valueOf(builder)
    }
}
