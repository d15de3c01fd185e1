package app.util

import android.text.InputFilter
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The withdraw amount field keeps at most two decimals and one separator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalDigitsFilterTest {
    private fun amountField() = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf<InputFilter>(DecimalDigitsFilter(2))
    }

    @Test
    fun typingKeepsTwoDecimalsAndOneSeparator() {
        val field = amountField()
        "12.345".forEach { field.text.append(it) }
        assertEquals("12.34", field.text.toString())
        field.text.append(",")
        assertEquals("12.34", field.text.toString())
        field.text.insert(0, "9")
        assertEquals("912.34", field.text.toString())
    }
}
