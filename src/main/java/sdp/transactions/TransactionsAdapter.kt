/*
 * Turns an SDP summary response into the rows of a transactions list for an adapter backed by the
 * view model. Position 0 always maps to the view model itself and uses the header layout, and
 * every later position maps into a private item list offset by one. updateSummary rebuilds that
 * list from scratch. It produces either a single empty-state message, or month headers interleaved
 * with one course row per transaction. It then signals a full data change, and the runtime type of
 * each item picks its row layout.
 */
package sdp.transactions

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.binding.ListHeaderSdpTransactionsBinding
import app.binding2.SpannableLabel
import app.binding2.TextWithIndex
import com.dorderio.android.R
import app.model.CourseItemModel
import app.util.DateTimeUtils
import com.dorderio.android.App
import com.dorderio.android.data.model.SDPTransaction
import com.dorderio.android.data.model.SDPTransactionStatus
import com.dorderio.android.data.remote.response.SDPSummaryResponse
import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel
import org.joda.time.DateTime
import ui.base.BindingViewHolder
import ui.base.MessageModel
import ui.base.ViewModelAdapter

class TransactionsAdapter(viewModel: SDPTransactionsViewModel) : ViewModelAdapter(viewModel) {

    /**
     * Holds MonthHeader, MessageModel and CourseItemModel entries, where items[i] is shown at
     * adapter position i + 1; only updateSummary changes it.
     */
    private val items = mutableListOf<BaseObservable>()

    // Position 0 is the header, bound to the view model; the rows follow it.
    override fun getItem(position: Int): Any {
        return if (position == 0) viewModel else items[position - 1]
    }

    /**
     * Apart from the header, the layout follows the item's type, so every CourseItemModel row
     * falls through to the transaction row layout.
     */
    override fun getLayoutIdForPosition(position: Int) = if (position == 0) {
        R.layout.list_header_sdp_transactions
    } else when (items[position - 1]) {
        is MonthHeader -> R.layout.list_section_sdp_transaction
        is MessageModel -> R.layout.list_item_inline_empty
        else -> R.layout.list_item_sdp_transaction
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The header's moreInfo text gets LinkMovementMethod so that links inside it respond to
        // taps.
        if (position == 0) {
            (holder.binding as ListHeaderSdpTransactionsBinding).moreInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getContentItemCount(): Int {
        // The extra one is the header, so the count is 1 before any summary arrives and 2 when the
        // summary has no transactions.
        return items.size + 1
    }

    fun updateSummary(context: Context, summaryResponse: SDPSummaryResponse) {
        // Clearing first makes each call replace the list rather than append to it.
        items.clear()
        val transactions = summaryResponse.summary.transactions

        // No transactions yields one message item and no month headers.
        if (transactions.isEmpty()) {
            items.add(
                MessageModel(
                    context.getString(R.string.transactionsEmptyTitle),
                    context.getString(R.string.transactionsEmptyBody)
                )
            )
        }
        else {
            // Colours are resolved once per call from the application context and then shared by
            // every row built below.
            val pendingColor = ContextCompat.getColor(App.appContext, R.color.sdpPending)
            val completedAccessColor = ContextCompat.getColor(App.appContext, R.color.sdpCompletedAccess)
            val overdueColor = ContextCompat.getColor(App.appContext, R.color.sdpOverdue)
            val defaultColor = ContextCompat.getColor(App.appContext, R.color.textDefault)
            val completedRefundColor = ContextCompat.getColor(App.appContext, R.color.sdpCompletedRefund)
            fun addMonthHeader(date: DateTime) {
                // formatLocalized can return null, and in that case no header is added while that
                // month's rows are still appended.
                val title = DateTimeUtils.formatLocalized(date, "MMM YYYY")
                if (title != null) {
                    items.add(MonthHeader(title))
                }
            }
            fun addRow(transaction: SDPTransaction) {
                // Only COMPLETED_ACCESS gets the access icon; the other three statuses all use the
                // refund icon.
                val imageRes = if (transaction.status == SDPTransactionStatus.COMPLETED_ACCESS) R.drawable.ic_completed_access else R.drawable.ic_refund
                val title: String
                val labelColor: Int
                val dateColor: Int
                // Every branch assigns all three vals. Pending and overdue refunds tint both the
                // label and the end date, while completed ones keep the date in the default
                // colour.
                when (transaction.status) {
                    SDPTransactionStatus.COMPLETED_ACCESS -> {
                        title = context.getString(R.string.completedAccess)
                        labelColor = completedAccessColor
                        dateColor = defaultColor
                    }
                    SDPTransactionStatus.COMPLETED_REFUND -> {
                        title = context.getString(R.string.completedRefund)
                        labelColor = completedRefundColor
                        dateColor = defaultColor
                    }
                    SDPTransactionStatus.PENDING_REFUND -> {
                        title = context.getString(R.string.pendingRefund)
                        labelColor = pendingColor
                        dateColor = pendingColor
                    }
                    SDPTransactionStatus.OVERDUE_REFUND -> {
                        title = context.getString(R.string.overdueRefund)
                        labelColor = overdueColor
                        dateColor = overdueColor
                    }
                }
                items.add(
                    CourseItemModel(
                        iconData = SpannableLabel(imageRes, labelColor),
                        overdue = transaction.status == SDPTransactionStatus.OVERDUE_REFUND,
                        description = title,
                        amount = TextWithIndex(transaction.amount.display, defaultColor),
                        subTitle = transaction.refundDate?.let {
                            // The subtitle exists only when refundDate is set, and its colour
                            // repeats the pending or overdue tint, otherwise the default.
                            val date = DateTimeUtils.formatLocalized(it, "MM/dd/yy")
                            TextWithIndex(
                                text = context.getString(R.string.refundDate, date),
                                index =  when (transaction.status) {
                                    SDPTransactionStatus.PENDING_REFUND -> pendingColor
                                    SDPTransactionStatus.OVERDUE_REFUND -> overdueColor
                                    else -> defaultColor
                                }
                            )
                        },
                        privateSubTitle = if (transaction.hasIncludedFees) context.getString(R.string.includesFees) else null,
                        endDate = TextWithIndex(
                            text = DateTimeUtils.formatLocalized(transaction.date, "MM/dd/yy").orEmpty(),
                            index = dateColor
                        )
                    )
                )
            }
            // A header goes before the first row and before any row whose date differs from the
            // previous row's in year() or monthOfYear(). Only neighbours are compared, so input must arrive
            // grouped. Example: three rows where only the third differs gives header, row, row,
            // header, row: 5 items, count 6.
            transactions.forEachIndexed { index, transaction ->
                if (index == 0) {
                    // The first transaction always opens a header, whatever its date.
                    addMonthHeader(transaction.date)
                }
                else if (transactions[index - 1].date.let { date ->
                        date.year() != transaction.date.year() || date.monthOfYear() != transaction.date.monthOfYear()
                    }) {
                    // Year is checked as well as month, so March 2023 following March 2024 still
                    // starts a new section.
                    addMonthHeader(transaction.date)
                }
                // The row is appended after any header, so each header sits directly above the
                // rows of its month.
                addRow(transaction)
            }
        }

        // A full refresh is needed because the whole list was rebuilt and every position may have
        // shifted.
        notifyDataSetChanged()
    }
}
