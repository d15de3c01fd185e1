/*
 * Gives fragments a shared lifecycle around a data-bound layout and a view model they create.
 * onCreate registers with the default EventBus and builds the view model. onCreateView inflates
 * the binding, and onViewCreated hands the view model to it. onActivityCreated observes the view
 * model's live data and routes progress, errors, navigation, analytics, permission requests and a
 * settings launch to the hosting activity. The host is set in onAttach only for a BaseActivity
 * context and cleared in onDetach, so host-backed calls do nothing while detached.
 */
package ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorderio.android.App
import com.dorderio.android.data.event.HubspotUpdatedEvent
import com.dorderio.android.data.event.NetworkAvailableEvent
import com.dorderio.android.data.event.TryAgainClickedEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.ui.navigation.ActivityResultLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.permission.PermissionRequestBuilder
import app.permission.PermissionRequester
import app.permission.PermissionResult
import app.routing.Screen
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    /**
     * Null before onAttach, after onDetach, or when the context is not a BaseActivity; the helpers
     * below then return Unit instead of calling the host.
     */
    private var host: BaseActivity<*, *>? = null
    /**
     * Assigned in onCreateView for each new view; the private setter means subclasses can only
     * read it.
     */
    lateinit var binding: T
        private set
    /**
     * Created in onCreate, so it exists before onCreateView and onViewCreated use it.
     */
    private lateinit var mViewModel: V
    private var rootView: View? = null

    // Read at construction time, before any host is attached
    private val resultLauncher: ActivityResultLauncher? = host?.activityResultLauncher

    /**
     * @return layout resource id
     */
    abstract fun getLayoutId(): Int
    /**
     * True once onCreateView has run; lets subclasses check before reading binding, which would
     * throw if it was not yet assigned.
     */
    protected val hasBinding get() = ::binding.isInitialized


    val hostActivity: BaseActivity<*, *>?
        get() = host

    abstract fun getVariableId(): Int

    abstract fun createViewModel(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the bus handlers below can also fire
        // while the fragment has no view.
        EventBus.getDefault().register(this)
        mViewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) host = context
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again for each new view.
        mViewModel.loadingLive.observe(viewLifecycleOwner) { isProgressing -> showProgress(isProgressing) }
        mViewModel.error2.observe(viewLifecycleOwner) { response -> showError(response) }
        mViewModel.nextActivityEvent1.observe(viewLifecycleOwner) { event ->
            val next = event.getContentIfNotHandled()
            // Navigation happens only when the event yields a non-null screen, and the event's id
            // is passed along as the extra.
            if (next != null) navigateTo(next, event.id)
        }
        mViewModel.analyticsEventLive.observe(viewLifecycleOwner) {
            hostActivity?.trackAnalyticsEvent(it)
        }
        mViewModel.permissionRequest1.observe(viewLifecycleOwner) {
            requestPermissions(it.permissions, it.requestCode, it.resultCallback)
        }
        mViewModel.analyticsEventSource.observe(viewLifecycleOwner) { launch ->
            if (launch) {
                // Opens this app's page in the system settings
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:${requireContext().packageName}")
                }
                App.suppressNextLock()
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model under the id from getVariableId and flushes the bindings
        // immediately, so the bound values are in place before the view is first drawn.
        binding.setVariable(getVariableId(), mViewModel)
        binding.executePendingBindings()
    }

    /**
     * The Elvis to Unit keeps the return type Unit, so the call does nothing when no host is
     * attached.
     */
    protected open fun showProgress(show: Boolean) = host?.setProgressBar(show) ?: Unit

    open fun onVisibleToUser(isVisibleToUser: Boolean) = Timber.d("setVisibleToUser() not implemented!")

    protected open fun launchIntent(intent: Intent, requestCode: Int) =
        host?.launchActivityForResult(intent, requestCode) ?: Unit

    protected open fun navigateTo(nextActivity: Screen, extraId: Int?) =
        host?.startNextActivity(nextActivity, extraId) ?: Unit

    protected open fun showError(errorResponse: ErrorResponse?) = host?.showErrorDialog(errorResponse) ?: Unit

    /**
     * Copies the code and callback into a PermissionRequestBuilder and reads them back with null
     * checks that throw IllegalArgumentException. requireActivity throws if the fragment is not
     * attached.
     */
    fun requestPermissions(permissions: List<String>, requestCode: Int, resultCallback: PermissionResult.() -> Unit) {
        // PermissionRequester.request takes a vararg, so the list is spread from an array.
        val permissionArray = permissions.toTypedArray()
        val builder = PermissionRequestBuilder()
        builder.requestCode = requestCode
        builder.resultCallback = resultCallback
        PermissionRequester.request(
            requireActivity(),
            builder.requestCode ?: throw IllegalArgumentException("No request code specified."),
            builder.resultCallback ?: throw IllegalArgumentException("No result callback found."),
            *permissionArray
        )
    }

    //MARK: Event Bus listeners
    @Subscribe
    fun onHubspotUpdated(event: HubspotUpdatedEvent) =
        activity?.runOnUiThread { mViewModel.subscribeToAppData() } ?: Unit

    /**
     * The retry and network-available events both rerun onActive on the UI thread, and nothing
     * happens when the fragment has no activity.
     */
    @Subscribe
    open fun onTryAgainClicked(event: TryAgainClickedEvent) = activity?.runOnUiThread { mViewModel.onActive() } ?: Unit

    @Subscribe
    open fun onNetworkAvailable(event: NetworkAvailableEvent) = activity?.runOnUiThread { mViewModel.onActive() } ?: Unit
}
