package pay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.ItemTitleBinding
import app.binding.SdpOverviewBinding
import app.di.ResourceIdsGroupC
import app.sdp2.FragmentInjectionTarget
import app.iot.ApiClient
import app.iot.ApiResult
import app.payout.PayoutRepository
import app.remote.api.SdpBankingApi
import kotlinx.coroutines.runBlocking
import ui.alert.ConfirmDialogFragment
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsActivity
import com.dorderio.android.ui.sdp.bankaccounts.UnlinkConfirmDialog
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingActivity
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivity
import app.routing.Screen
import com.pelleza.link.LinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdp.redeem.ui.SDPRedeemFragment
import sdp.transactions.TransactionsFragment
import testing.AppTest
import testing.Stage
import java.time.Duration

/** Issue 22: opt-in, overview, withdraw, transactions, bank accounts and bank linking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the account linked in a_ is the one b_ unlinks
class PayTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(screen: FragmentActivity, text: String) =
        Stage.idleUntil { frames(); Stage.texts(screen).any { text in it } }

    /** The views under [view] (shown or not) whose text is [text]. */
    private fun withText(view: View, text: String): List<View> = when (view) {
        is TextView -> if (view.text?.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun overview() = Robolectric.buildActivity(SDPOverviewActivity::class.java, SDPOverviewActivity.createIntent(app)).setup().get()

    /** The activity tab's amount form, opened as the user does with "Redeem funds". */
    private fun redeemForm(screen: SDPOverviewActivity): SdpOverviewBinding {
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<SDPRedeemFragment>().single()
        withText(tab.requireView(), app.getString(com.dorderio.android.R.string.redeemFunds)).first().performClick()
        return DataBindingUtil.getBinding(tab.requireView())!!
    }

    /** The redeem button, two rows below the amount. */
    private fun redeemButton(binding: SdpOverviewBinding): View =
        (binding.inputField.parent as ViewGroup).let { form -> form.getChildAt(form.indexOfChild(binding.inputField) + 2) }

    private fun bankAccounts() = Robolectric.buildActivity(SDPBankAccountsActivity::class.java, SDPBankAccountsActivity.createIntent(app)).setup().get()

    /** Job 6: the overview's link card gets a link token, the bank-link flow names an account, the backend links it. */
    @Test
    fun a_linksBankAccount() {
        Stage.signIn()
        val screen = overview()
        waitFor(screen, "Everyday Checking")
        withText(screen.window.decorView, app.getString(com.dorderio.android.R.string.linkBankAccount)).first().performClick()
        val linkIntent = Stage.nextScreen()
        val link = Robolectric.buildActivity(LinkActivity::class.java, linkIntent).setup().get()
        link.accountField.setText("acc-4321")
        link.linkButton.performClick()
        shadowOf(screen).receiveResult(linkIntent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        waitFor(bankAccounts(), "Checking 4321")
    }

    /** Job 5: unlinking an account asks first; confirmed, the backend drops it. */
    @Test
    fun b_unlinksBankAccountAfterConfirming() {
        Stage.signIn()
        val screen = bankAccounts()
        waitFor(screen, "Checking 4321")
        val row = withText(screen.window.decorView, "Checking 4321").first().let { generateSequence(it) { v -> v.parent as? View }.first { v -> DataBindingUtil.getBinding<ItemTitleBinding>(v) != null } }
        DataBindingUtil.getBinding<ItemTitleBinding>(row)!!.tertiaryText.performClick()
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is UnlinkConfirmDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<UnlinkConfirmDialog>().single()
        dialog.requireView().findViewById<View>(ResourceIdsGroupC.confirmButton).performClick()
        Stage.idleUntil { frames(); Stage.texts(screen).none { "Checking 4321" in it } && Stage.texts(screen).any { "Everyday Checking" in it } }
        waitFor(bankAccounts(), "Everyday Checking")
        assertFalse(Stage.texts(bankAccounts()).any { "Checking 4321" in it })
    }

    /** Job 1: the opt-in pages show their animations; the last one's start waits for the terms box, then the overview opens. */
    @Test
    fun c_optInAcceptsTermsThenOpensOverview() {
        Stage.signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val screen = Robolectric.buildActivity(SDPOnboardingActivity::class.java, Screen.SDP_ONBOARDING.getIntent(app)).setup().get()
        repeat(4) {
            Stage.idleUntil { frames(); screen.binding.animationView.composition != null }
            screen.binding.primaryText.performClick()
        }
        Stage.idleUntil { frames(); screen.binding.animationView.composition != null }
        assertFalse(screen.binding.primaryText.isEnabled)
        screen.binding.termsCheckbox.isChecked = true
        frames()
        screen.binding.primaryText.performClick()
        val next = Stage.nextScreenPastLock()
        assertEquals(SDPOverviewActivity::class.java.name, next.component!!.className)
    }

    /** Jobs 2 and 3: the activity tab shows the balance; too much is refused, a valid amount is withdrawn. */
    @Test
    fun overviewWithdrawsAnAmount() {
        Stage.signIn()
        val screen = overview()
        waitFor(screen, "$185.00")
        val binding = redeemForm(screen)
        val redeem = redeemButton(binding)
        binding.inputField.setText("500")
        frames()
        assertFalse(redeem.isEnabled)
        binding.inputField.setText("50")
        frames()
        redeem.performClick()
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is FragmentInjectionTarget && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<FragmentInjectionTarget>().single()
        Stage.idleUntil { frames(); Stage.texts(page.requireView()).any { "50.00" in it } }
        (page.requireView() as ViewGroup).getChildAt(3).performClick()
        waitFor(screen, "$135.00")
    }

    /** Job 4: once the overview has loaded, the transactions tab lists the transactions under a header per month. */
    @Test
    fun transactionsTabListsByMonth() {
        Stage.signIn()
        val screen = overview()
        Stage.idleUntil { frames(); screen.binding.viewPager.visibility == View.VISIBLE } // the pager shows once the overview has loaded
        screen.binding.tabLayout.getTabAt(1)!!.select()
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is TransactionsFragment && it.view != null } }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<TransactionsFragment>().single().binding.transactionList
        // The list header, then each month's header and its rows: the seed's two months give at least 5.
        Stage.idleUntil { frames(); (list.adapter?.itemCount ?: 0) >= 5 }
    }

    /** Job 3's error path: an amount valid when typed, refused once the balance fell on another device, reaches the screen as the backend's error. */
    @Test
    fun withdrawRefusedByTheBackendShowsTheError() {
        Stage.signIn()
        val screen = overview()
        waitFor(screen, "$135.00")
        val binding = redeemForm(screen)
        binding.inputField.setText("100")
        frames()
        val other = PayoutRepository(ApiClient.factory.create(SdpBankingApi::class.java)) // another device of the same user
        runBlocking {
            val account = (other.fetchBankAccounts() as ApiResult.Success).value.bankAccounts.first().id
            other.fetchWithdrawalPlan((other.getWithdrawalPlan(account, 10000) as ApiResult.Success).value.withdrawalPlan.withdrawalPlanId)
        }
        redeemButton(binding).performClick()
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        assertTrue(Stage.texts(dialog.requireView()).any { "more than the $35.00 available" in it })
    }
}
