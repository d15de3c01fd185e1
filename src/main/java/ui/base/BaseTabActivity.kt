/*
 * Base activity for tabbed screens, where subclasses supply the TabLayout and react to a tab
 * position. onCreate registers a listener that updates the badges on the second tab and forwards
 * the position. It then selects the tab named by the intent extra, so the initial selection also
 * passes through the listener.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.di.ResourceIdsGroupC
import com.google.android.material.tabs.TabLayout

abstract class BaseTabActivity<T : ViewDataBinding, V : BaseViewModel> : BaseActivity<T, V>() {

    abstract fun getTabLayout(): TabLayout

    abstract fun onTabSelected(position: Int)

    /**
     * Runs only when there are exactly three tabs. Tab 0 shows the designated badge, tab 1 hides
     * both badges, and tab 2 shows the unread badge. A null tab or any other position changes
     * nothing, and badges missing from the custom view are skipped.
     */
    protected fun updateTabVisibility(tabLayout: TabLayout, tab: TabLayout.Tab?) {
        if (tabLayout.tabCount == 3) {
            val secondTab = tabLayout.getTabAt(1)
            val unreadBadge = secondTab?.customView?.findViewById<View>(ResourceIdsGroupC.unreadBadge)
            val designatedBadge = secondTab?.customView?.findViewById<View>(ResourceIdsGroupC.designatedBadge)

            when (tab?.position) {
                0 -> {
                    unreadBadge?.visibility = View.GONE
                    designatedBadge?.visibility = View.VISIBLE
                }
                1 -> {
                    unreadBadge?.visibility = View.GONE
                    designatedBadge?.visibility = View.GONE
                }
                2 -> {
                    unreadBadge?.visibility = View.VISIBLE
                    designatedBadge?.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val tabLayout = getTabLayout()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {

                updateTabVisibility(tabLayout, tab)

                if (tab != null) {
                    this@BaseTabActivity.onTabSelected(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselection is handled like selection, so tapping the current tab refreshes the
            // badges and notifies the subclass again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabVisibility(tabLayout, tab)

                if (tab != null) {
                    this@BaseTabActivity.onTabSelected(tab.position)
                }
            }
        })

        // Defaults to the first tab when the extra is absent.
        val position = intent.getIntExtra("CC.extra_select_tab_position", 0)
        getTabLayout().let { it.selectTab(it.getTabAt(position)) }
    }
}
