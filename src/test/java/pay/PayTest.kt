package pay

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.CourseItemBinding
import app.binding.ItemTitleBinding
import app.iot.ApiClient
import app.iot.ApiResult
import app.payout.PayoutRepository
import app.remote.api.SdpBankingApi
import app.routing.Screen
import app.sdp2.FragmentInjectionTarget
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsActivity
import com.dorderio.android.ui.sdp.bankaccounts.UnlinkConfirmDialog
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingActivity
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivity
import com.pelleza.link.LinkActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import sdp.transactions.TransactionsFragment
import testing.AppTest
import testing.Stage
import ui.alert.ConfirmDialogFragment
import java.io.File
import java.time.Duration

/** Opt-in, overview, withdraw, transactions, bank accounts and bank linking. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // a0_ only asks, a_ unlinks the seed's account, b_ links one from the empty list, c_ is refused a second
class PayTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(screen: FragmentActivity, text: String) =
        Stage.idleUntil { frames(); Stage.texts(screen).any { text in it } }

    private fun shot(screen: Activity, name: String) = Stage.screenshot(screen, File("target/screens/pay_$name.png"))

    private fun type(screen: Activity, hint: String, text: String) {
        Stage.field(screen.window.decorView, hint).setText(text)
        frames()
    }

    /** The dialog of type [T] that [screen] shows, once it shows. */
    private inline fun <reified T : DialogFragment> dialog(screen: FragmentActivity): T {
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun overview() = Robolectric.buildActivity(SDPOverviewActivity::class.java, SDPOverviewActivity.createIntent(app)).setup().get()

    private fun bankAccountsShown() = Robolectric.buildActivity(SDPBankAccountsActivity::class.java, SDPBankAccountsActivity.createIntent(app)).setup()

    private fun bankAccounts() = bankAccountsShown().get()

    /** The user's other device, which talks to the same backend. */
    private fun otherDevice() = PayoutRepository(ApiClient.factory.create(SdpBankingApi::class.java))

    /** Taps "Link bank account" on [screen] and names [account] in the bank-link flow it opens. */
    private fun link(screen: FragmentActivity, account: String) {
        Stage.tap(screen, "Link bank account")
        val linkIntent = Stage.nextScreenPastLock() // the screen's first start also makes the lock's hop
        val link = Robolectric.buildActivity(LinkActivity::class.java, linkIntent).setup().get()
        link.accountField.setText(account)
        Stage.tap(link, "Link")
        shadowOf(screen).receiveResult(linkIntent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
    }

    /** The unlink question, once answered, is not asked again when the screen is re-created (turned), and a screen re-created while it asks comes back. */
    @Test
    fun a0_unlinkQuestionIsAskedOnlyWhenTapped() {
        Stage.signIn()
        val shown = bankAccountsShown()
        waitFor(shown.get(), "Everyday Checking")
        Stage.tap(shown.get(), "Unlink")
        Stage.tap(dialog<UnlinkConfirmDialog>(shown.get()).requireDialog().window!!.decorView, "Cancel")
        shown.recreate()
        waitFor(shown.get(), "Everyday Checking")
        assertTrue(shown.get().supportFragmentManager.fragments.none { it is UnlinkConfirmDialog })
        Stage.tap(shown.get(), "Unlink")
        dialog<UnlinkConfirmDialog>(shown.get())
        shown.recreate()
        waitFor(shown.get(), "Everyday Checking")
        Stage.tap(shown.get(), "Unlink")
        Stage.tap(dialog<UnlinkConfirmDialog>(shown.get()).requireDialog().window!!.decorView, "Cancel")
        shot(shown.get(), "bank_accounts_recreated")
    }

    /** Unlinking an account asks first; confirmed, the backend drops it and the empty list offers linking one. */
    @Test
    fun a_unlinksBankAccountAfterConfirming() {
        Stage.signIn()
        val screen = bankAccounts()
        waitFor(screen, "Everyday Checking")
        shot(screen, "bank_accounts")
        Stage.tap(screen, "Unlink")
        Stage.tap(dialog<UnlinkConfirmDialog>(screen).requireDialog().window!!.decorView, "Confirm")
        waitFor(screen, "Link your bank account")
        shot(screen, "bank_accounts_empty")
        assertFalse(Stage.texts(screen).any { "Everyday Checking" in it })
        assertFalse(Stage.texts(bankAccounts().also { waitFor(it, "Link your bank account") }).any { "Everyday Checking" in it })
    }

    /** The empty list's link card gets a link token, the bank-link flow names an account, the backend links it. */
    @Test
    fun b_linksBankAccountFromTheEmptyList() {
        Stage.signIn()
        val screen = bankAccounts()
        waitFor(screen, "Link your bank account")
        link(screen, "acc-4321")
        waitFor(screen, "Checking 4321")
        shot(screen, "bank_account_linked")
        val row = generateSequence(Stage.find(screen, "Checking 4321")) { it.parent as? View }.first { DataBindingUtil.getBinding<ItemTitleBinding>(it) != null }
        assertTrue(Stage.texts(row).contains("Unlink"))
    }

    /** Error path: an account that another device linked meanwhile is refused with the backend's words. */
    @Test
    fun c_linkRefusedByTheBackendShowsItsMessage() {
        Stage.signIn()
        val other = otherDevice()
        runBlocking { other.unlinkBankAccount("acc-4321") }
        val screen = bankAccounts()
        waitFor(screen, "Link your bank account")
        runBlocking { assertTrue(other.linkBankAccount("public-other", "acc-4321") is ApiResult.Success) }
        link(screen, "acc-4321")
        val refused = dialog<ConfirmDialogFragment>(screen)
        assertTrue(Stage.texts(refused.requireView()).any { "This bank account is already linked" in it })
        Stage.tap(refused.requireDialog().window!!.decorView, "OK")
    }

    /** The opt-in pages show their animations; the last one's start waits for the terms box, then the overview opens. */
    @Test
    fun d_optInAcceptsTermsThenOpensOverview() {
        Stage.signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val screen = Robolectric.buildActivity(SDPOnboardingActivity::class.java, Screen.SDP_ONBOARDING.getIntent(app)).setup().get()
        repeat(4) { page ->
            Stage.idleUntil { frames(); screen.binding.animationView.composition != null }
            if (page == 0) shot(screen, "opt_in_first_page")
            Stage.tap(screen, "Next")
        }
        Stage.idleUntil { frames(); screen.binding.animationView.composition != null }
        shot(screen, "opt_in_last_page")
        assertFalse(Stage.find(screen, "Start").isEnabled)
        Stage.tap(screen, "I accept the terms and conditions")
        Stage.tap(screen, "Start")
        val next = Stage.nextScreenPastLock()
        assertEquals(SDPOverviewActivity::class.java.name, next.component!!.className)
    }

    /** Location refused for good when asked on the last page: the opt-in still goes on to the overview. */
    @Test
    fun optInWithLocationRefusedForGoodOpensOverview() {
        Stage.signIn()
        val screen = Robolectric.buildActivity(SDPOnboardingActivity::class.java, Screen.SDP_ONBOARDING.getIntent(app)).setup().get()
        repeat(4) {
            Stage.idleUntil { frames(); screen.binding.animationView.composition != null }
            Stage.tap(screen, "Next")
        }
        Stage.tap(screen, "I accept the terms and conditions")
        Stage.tap(screen, "Start")
        // The system turns down each request for a permission refused for good at once, without a prompt.
        repeat(3) {
            // Robolectric lists every started screen here, so the permission request is picked out by its action.
            val asked = generateSequence { shadowOf(screen).nextStartedActivityForResult }.firstOrNull { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" } ?: return@repeat
            val names = shadowOf(screen).lastRequestedPermission.requestedPermissions
            shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
            frames()
        }
        val next = generateSequence { Stage.nextScreenPastLock() }.first { it.component != null } // past the permission requests
        assertEquals(SDPOverviewActivity::class.java.name, next.component!!.className)
    }

    /** The activity tab shows the balance and cards; too much is refused, a valid amount is withdrawn. */
    @Test
    fun overviewWithdrawsAnAmount() {
        Stage.signIn()
        val screen = overview()
        waitFor(screen, "$185.00")
        shot(screen, "overview")
        // The pending refund's card shows its amount once and its refund date on the second line.
        val card = generateSequence(Stage.find(screen, "Amount to be refunded")) { it.parent as? View }.first { DataBindingUtil.getBinding<CourseItemBinding>(it) != null }
        assertEquals(listOf("Amount to be refunded", "$30.00"), Stage.texts(card).filter { "Refund on" !in it })
        assertTrue(Stage.texts(card).any { it.startsWith("Refund on") })
        Stage.tap(screen, "Redeem funds")
        type(screen, "0.00", "500")
        assertTrue(Stage.texts(screen).contains("That is more than the funds available."))
        assertFalse(Stage.find(screen, "Redeem").isEnabled)
        type(screen, "0.00", "50")
        shot(screen, "amount_form")
        Stage.tap(screen, "Redeem")
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is FragmentInjectionTarget && it.view != null } }
        waitFor(screen, "50.00")
        shot(screen, "redeem_page")
        Stage.tap(screen, "Confirm redemption")
        waitFor(screen, "$135.00")
    }

    /** Once the overview has loaded, the transactions tab lists the transactions under a header per month. */
    @Test
    fun transactionsTabListsByMonth() {
        Stage.signIn()
        val screen = overview()
        Stage.idleUntil { frames(); screen.binding.viewPager.visibility == View.VISIBLE } // the pager shows once the overview has loaded
        Stage.tap(screen, "Transactions")
        Stage.idleUntil { frames(); screen.supportFragmentManager.fragments.any { it is TransactionsFragment && it.view != null } }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<TransactionsFragment>().single().binding.transactionList
        // The list header, then each month's header and its rows: the seed's two months give at least 5.
        Stage.idleUntil { frames(); (list.adapter?.itemCount ?: 0) >= 5 }
        frames()
        shot(screen, "transactions")
        // A refund row shows its refund date.
        assertTrue(Stage.texts(list).any { it.startsWith("Refund on") })
    }

    /** Error path: an amount valid when typed, refused once the balance fell on another device, reaches the screen as the backend's error. */
    @Test
    fun withdrawRefusedByTheBackendShowsTheError() {
        Stage.signIn()
        val screen = overview()
        waitFor(screen, "$135.00")
        Stage.tap(screen, "Redeem funds")
        type(screen, "0.00", "100")
        val other = otherDevice()
        runBlocking {
            val account = (other.fetchBankAccounts() as ApiResult.Success).value.bankAccounts.first().id
            other.fetchWithdrawalPlan((other.getWithdrawalPlan(account, 10000) as ApiResult.Success).value.withdrawalPlan.withdrawalPlanId)
        }
        Stage.tap(screen, "Redeem")
        val dialog = dialog<ConfirmDialogFragment>(screen)
        assertTrue(Stage.texts(dialog.requireView()).any { "more than the $35.00 available" in it })
    }
}
