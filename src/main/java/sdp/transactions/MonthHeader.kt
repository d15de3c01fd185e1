/*
 * Holds a formatted month title that the transactions adapter shows as a section row.
 */
package sdp.transactions

import androidx.databinding.BaseObservable

class MonthHeader(val title: String) : BaseObservable()
