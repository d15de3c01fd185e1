package com.dorderio.android.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import app.di.LandingTab
import com.dorderio.android.R
import ui.base.BaseFragment
import app.chat.ConversationFragment
import com.dorderio.android.App
import com.dorderio.android.data.event.ConversationUpdatedEvent
import com.dorderio.android.data.event.ELearningUpdatedEvent
import com.dorderio.android.data.event.HubspotUpdatedEvent
import com.dorderio.android.data.event.SMCLinkEvent
import com.google.android.material.tabs.TabLayout
import app.elearning.ui.ELearningFragment
import app.feed.ActivityFeedFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.preferences.PreferencesFragment
import app.routing.Screen
import app.shifts.calendar.ShiftsCalendarFragment
import app.binding2.UpdateHelper

class LandingActivity : LandingActivityBase(), UpdateHelper.UpdateCallback {
    private class PagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        private var itemsEnabled = false
        private var placeholderFragment : Fragment = ActivityFeedFragment()

        fun enableItems() {
            if (!itemsEnabled) {
                itemsEnabled = true
                notifyDataSetChanged()
            }
        }

        fun isItemsEnabled(): Boolean {
            return itemsEnabled
        }

        override fun createFragment(position: Int): Fragment {
            when (position) {
                LandingTab.ELEARNING.position -> return ELearningFragment()
                LandingTab.SHIFTS.position -> return ShiftsCalendarFragment()
                LandingTab.CHAT.position -> return ConversationFragment()
                LandingTab.PREFERENCES.position -> return PreferencesFragment()
            }
            return placeholderFragment
        }

        override fun getItemCount(): Int {
            return if (itemsEnabled) 5 else 1
        }
    }

    companion object {
        fun createIntent(context: Context, nextActivity: Screen?): Intent {
            val intent = Intent(context, LandingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            nextActivity?.let {
                intent.putExtra("CC.extra_next_activity", it)
            }
            return intent
        }

        fun createTabIntent(context: Context, tabPosition: Int, nextActivity: Screen?): Intent {
            val intent = Intent(context, LandingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("CC.extra_select_tab_position", tabPosition)
            nextActivity?.let {
                intent.putExtra("CC.extra_next_activity", it)
            }
            return intent
        }
    }

    private val landingViewModel: LandingViewModel by viewModels()
    private var pagerAdapter: PagerAdapter? = null
    private var pendingTabPosition = 0
    private var chatRequested = false
    private var chatUnread = false
    private var updateDialog: ConfirmDialogFragment? = null
    private var instantTabSwitch = false

    val isChatTabSelected: Boolean
        get() = binding.tabs.selectedTabPosition == LandingTab.CHAT.position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.pager.offscreenPageLimit = LandingTab.values().size
        pagerAdapter = PagerAdapter(supportFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pagerAdapter?.let {
                    if (it.isItemsEnabled()) {
                        binding.pager.setCurrentItem(tab.position, !instantTabSwitch)
                    } else {
                        pendingTabPosition = tab.position
                    }
                } ?: run {
                    pendingTabPosition = tab.position
                }
                refreshTabTints()
                setFragmentVisible(tab.position, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setFragmentVisible(tab.position, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        if (intent.getIntExtra("CC.extra_select_tab_position", 0) > 0) {
            instantTabSwitch = true
            pagerAdapter?.enableItems()
        } else {
            // Pages are added after a short delay, then the tab chosen meanwhile is shown
            lifecycleScope.launch {
                delay(1000)
                pagerAdapter?.enableItems()
                if (pendingTabPosition > 0) {
                    binding.pager.setCurrentItem(pendingTabPosition)
                }
            }
        }
        handleIntent(intent)
        UpdateHelper.checkForUpdate(this)
        refreshTabTints()
        updateChatTabBadge()
        instantTabSwitch = false
    }

    override fun onResult(updateAvailable: Boolean) {
        if (updateAvailable) {
            updateDialog = UpdateHelper.createUpdateDialog(this, object : AlertData.AlertActionListener {
                override fun onButtonClick(button: Int) {
                    if (button == 0) {
                        this@LandingActivity.startNextActivity(Screen.PLAY_STORE)
                    }
                    updateDialog!!.dismiss()
                }
            })
            updateDialog?.show(supportFragmentManager, "")
        }
    }

    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_landing
    }

    override fun createViewModel(): LandingViewModel {
        return landingViewModel
    }

    override fun finishAfterNavigation(): Boolean {
        return false
    }

    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.LANDING_PREFERENCES -> {
                binding.tabs
                    .getTabAt(LandingTab.PREFERENCES.position)
                    ?.select()
            }
            Screen.LANDING_CHAT_WITH_HELP_CENTER -> {
                landingViewModel.chatRequested = true
                super.startNextActivity(nextActivity, extraId)
            }
            Screen.SPLASH -> {
                val intent = nextActivity.getIntent(this)
                intent?.let {
                    if (chatRequested) {
                        it.putExtra(
                            "CC.extra_notification_target",
                            Screen.LANDING_CHAT
                        )
                    }
                    startActivity(it)
                }
            }
            else ->
                super.startNextActivity(nextActivity, extraId)
        }
    }

    override fun onResume() {
        super.onResume()

        landingViewModel.let {
            if (it.chatRequested) {
                it.onHubspotClick()
                it.chatRequested = false
            }
        }

        setFragmentVisible(binding.tabs.selectedTabPosition, true)
    }

    override fun onDestroy() {
        super.onDestroy()

        App.analyticsTracker?.release()
    }

    override fun onPause() {
        super.onPause()

        setFragmentVisible(binding.tabs.selectedTabPosition, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val selectTabPosition = intent.getIntExtra("CC.extra_select_tab_position", 0)
        when (selectTabPosition) {
            LandingTab.ELEARNING.position -> {
                binding.tabs
                    .getTabAt(LandingTab.ELEARNING.position)
                    ?.select()
            }
            LandingTab.SHIFTS.position -> {
                binding.tabs
                    .getTabAt(LandingTab.SHIFTS.position)
                    ?.select()
            }
            LandingTab.CHAT.position -> {
                chatRequested = true
                binding.tabs
                    .getTabAt(LandingTab.CHAT.position)
                    ?.select()
            }
            LandingTab.PREFERENCES.position -> {
                binding.tabs
                    .getTabAt(LandingTab.PREFERENCES.position)
                    ?.select()
            }
            else -> {
                val shiftId = intent.getIntExtra("CC.extra_shift_id", 0)
                if (shiftId != 0) {
                    landingViewModel.loadShift(shiftId)
                } else {
                    val nextActivity = intent.getSerializableExtra("CC.extra_next_activity") as? Screen
                    if (nextActivity != null) {
                        startNextActivity(nextActivity)
                    } else {
                        val analyticsProperties = mapOf<Int, AnalyticsParam>(
                            Pair(
                                R.string.property_push_click_action_value,
                                AnalyticsParam.AnalyticsResProperty(R.string.property_push_click_action_value_app_open)
                            ),
                            Pair(
                                R.string.property_push_click_reason_value,
                                AnalyticsParam.AnalyticsResProperty(R.string.property_push_click_reason_value_unknown)
                            )
                        )
                        trackAnalyticsEvent(
                            AnalyticsEvent(
                                R.string.tracking_event_push_click,
                                analyticsProperties,
                                listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)
                            )
                        )
                    }
                }
            }
        }
    }

    fun setFragmentVisible(position: Int, visible: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("f" + pagerAdapter?.getItemId(position)) as? BaseFragment<*, *>
        fragment?.onVisibleToUser(visible)
    }

    private fun updateChatTabBadge() {
        binding.tabs.getTabAt(LandingTab.CHAT.position)?.let {
            it.customView?.findViewById<View>(R.id.appUnreadBadge)?.let {
                it.visibility = if (appViewModel.chatRequested || chatUnread) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun refreshTabTints() {
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            tab?.let {
                it.icon?.let {
                    it.setTint(ContextCompat.getColor(this, if (tab.isSelected) R.color.colorPrimary_selected else R.color.colorPrimary))
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onConversationUpdated(event: ConversationUpdatedEvent) {
        runOnUiThread {
            chatUnread = event.isUnread()
            updateChatTabBadge()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onELearningUpdated(event: ELearningUpdatedEvent) {
        runOnUiThread {
            binding.tabs.getTabAt(LandingTab.ELEARNING.position)?.let {
                it.customView?.findViewById<View>(R.id.appUnreadBadge)?.let {
                    it.visibility = if (event.alert) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
    
    @org.greenrobot.eventbus.Subscribe
    override fun onHubspotUpdated(event: HubspotUpdatedEvent) {
        runOnUiThread {
            updateChatTabBadge()
        }
    }
    
    @org.greenrobot.eventbus.Subscribe
    fun onSMCLinkEvent(event: SMCLinkEvent) {
        runOnUiThread {
            if (event.getshowDialog()) {
                startNextActivity(Screen.SMC_LINK)
            }
        }
    }

    override fun onBackPressed() {
        // Send the app to the background instead of closing the landing screen
        moveTaskToBack(true)
    }
}
