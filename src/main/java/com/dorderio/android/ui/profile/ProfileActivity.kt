/*
 * Shows the user's profile screen and runs the flow for changing the avatar. The binding gets the
 * view model's profile wrapper and its two observable lists, so later changes in the view model
 * reach the screen without rebinding. A camera shot (after the camera permission is granted) or a
 * gallery pick is sent to ImageCropActivity, and the FileInfo that comes back from the crop is
 * passed to viewModel.updatePhoto. Agency and vaccination clicks store a selection in the view
 * model before navigating, and startNextActivity reads that selection into the intent extras. A
 * ProfileUpdatedEvent makes the view model refresh on the UI thread.
 */
package com.dorderio.android.ui.profile

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.androidutil.createPhotoFile
import app.binding.ProfileBinding3
import com.dorderio.android.R
import app.permission.PermissionResult
import app.profile.ObservableListAdapter
import app.profile.ObservableListAdapter2
import app.routing.FileInfo
import app.routing.Screen
import app.util.ErrorResponses
import com.dorderio.android.data.event.ProfileUpdatedEvent
import com.dorderio.android.ui.navigation.GetContentActivityResultLauncher
import com.dorderio.android.ui.navigation.NavigationResult
import com.dorderio.android.ui.navigation.TakePictureActivityResultLauncher
import com.dorderio.android.ui.profile.avatar.ImageCropActivity
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class ProfileActivity : ProfileActivityBase<ProfileViewModel, ProfileBinding3>() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }
    }

    /**
     * viewModels() creates the view model lazily, scoped to this activity, and createViewModel
     * returns that same instance, so the base class and this activity share one view model.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var takePictureResultLauncher: TakePictureActivityResultLauncher
    private lateinit var getContentResultLauncher: GetContentActivityResultLauncher

    override fun createViewModel() = viewModel

    /**
     * For these two screens the value that the matching click handler stored in the view model is
     * copied into the intent. All other screens go to the base implementation.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.PROFILE_AGENCY -> {
                val intent = nextActivity.getIntent(this)
                intent?.putExtra("CC.extra_agency_id", viewModel.selectedAgencyId)
                startActivity(intent)
            }
            Screen.DOCUMENT_UPLOAD -> {
                val intent = nextActivity.getIntent(this)
                intent?.putExtra("CC.extra_vaccination", viewModel.selectedVaccination)
                startActivity(intent)
            }
            else -> super.startNextActivity(nextActivity, extraId)
        }
    }

    override fun getLayoutId() = R.layout.activity_profile

    override fun finishAfterNavigation() = false

    override fun getVariableId() = 299

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadProfileFields()
        viewModel.loadProfile()

        binding.avatarView.setOnClickListener {
            onEditPhotoClicked(it)
        }
        // The binding keeps this ProfileViewModel2 instance. refresh updates it in place through
        // setProfile, so it never has to be bound again.
        binding.setProfileDetails(viewModel.getProfileData())
        binding.sectionList.apply {
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            // The adapter is given the live ObservableList, so the clear and add calls in
            // reloadProfileItems show up in the list.
            adapter = ObservableListAdapter(viewModel, viewModel.getAgencyItems())
        }
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            adapter = ObservableListAdapter2(viewModel, viewModel.getVaccinationItems())
        }

        // The launchers are built on this activity's result registry and added as lifecycle
        // observers. They must be assigned before the observe calls below, because those calls
        // read these lateinit fields and would throw if the fields were not set yet.
        takePictureResultLauncher = TakePictureActivityResultLauncher(this.activityResultRegistry)
        getContentResultLauncher = GetContentActivityResultLauncher(this.activityResultRegistry)
        lifecycle.addObserver(takePictureResultLauncher)
        lifecycle.addObserver(getContentResultLauncher)
        observeTakePictureResult()
        observeGetContentResult()
        observeImageCropResult()
    }

    /**
     * The impression event is tracked again each time the activity comes back from the stopped
     * state, not only when it is first created.
     */
    override fun onRestart() {
        super.onRestart()
        loadProfileFields()
    }

    private fun observeTakePictureResult() {
        // On Ok the result is cast to FileInfo, and its contentUri becomes the crop activity's
        // data. Cancelled is only logged; Error is logged and a general error dialog is shown.
        takePictureResultLauncher.resultLiveData.observe(this, Observer { navigationResult ->
            when (navigationResult) {
                is NavigationResult.Ok -> {
                    val intent = Intent(this, ImageCropActivity::class.java)
                    intent.data = (navigationResult.result as FileInfo).contentUri
                    // The gallery path uses the same request code, so both sources end in the one
                    // crop-result observer.
                    launchActivityForResult(intent, 201)
                }
                is NavigationResult.Cancelled -> Timber.d(navigationResult.toString())
                is NavigationResult.Error -> {
                    Timber.e(navigationResult.toString())
                    showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                }
            }
        })
    }

    private fun observeGetContentResult() {
        getContentResultLauncher.resultLiveData.observe(this, Observer { navigationResult ->
            when (navigationResult) {
                is NavigationResult.Ok -> {
                    val intent = Intent(this, ImageCropActivity::class.java)
                    // The gallery result is a nullable Uri, so if no content comes back the crop
                    // activity is started with null data.
                    intent.data = navigationResult.result as Uri?
                    launchActivityForResult(intent, 201)
                }
                is NavigationResult.Cancelled -> Timber.d(navigationResult.toString())
                is NavigationResult.Error -> {
                    Timber.e(navigationResult.toString())
                    showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                }
            }
        })
    }

    private fun observeImageCropResult() {
        // Crop results arrive as an ActivityResult. The FileInfo is read from the
        // "CC.extra_parceable" extra, and if the data intent or the extra is missing nothing is
        // uploaded and no error is shown.
        activityResultLauncher.resultLiveData.observe(this, Observer { navigationResult ->
            when (navigationResult) {
                is NavigationResult.Ok -> {
                    val fileInfo = (navigationResult.result as ActivityResult).data?.getParcelableExtra<FileInfo>("CC.extra_parceable")
                    if (fileInfo != null) {
                        viewModel.updatePhoto(fileInfo)
                    }
                }
                is NavigationResult.Cancelled -> Timber.d(navigationResult.toString())
                is NavigationResult.Error -> {
                    Timber.e(navigationResult.toString())
                    showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                }
            }
        })
    }

    @Subscribe
    fun onProfileUpdated(event: ProfileUpdatedEvent) {
        // EventBus's default mode calls subscribers on the thread that posted the event, so the
        // refresh is moved onto the main thread before it touches the bound observables.
        runOnUiThread { refreshProfile() }
    }

    private fun requestCameraPermission() {
        // The callback runs with the PermissionResult as its receiver, which is why the when
        // checks this. Every outcome except Granted shows the same general error dialog.
        requestPermissions(
            listOf(Manifest.permission.CAMERA),
            101,
            {
                when (this) {
                    is PermissionResult.Granted -> {
                        // If createPhotoFile returns null, the camera is not launched and the
                        // error dialog is shown instead.
                        val fileInfo = this@ProfileActivity.createPhotoFile()
                        fileInfo?.let {
                            takePictureResultLauncher.launch(it)
                        } ?: showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                    }
                    is PermissionResult.Denied -> showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                    is PermissionResult.PermanentlyDenied -> showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                    is PermissionResult.Error -> showErrorDialog(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.errorGeneral)))
                    else -> Unit
                }
            }
        )
    }

    private fun loadProfileFields() {
        val params = mapOf<Int, AnalyticsParam.AnalyticsResProperty>(
            Pair(R.string.eventName, AnalyticsParam.AnalyticsResProperty(R.string.screenProfile)),
            Pair(R.string.eventProperty, AnalyticsParam.AnalyticsResProperty(R.string.eventActionNameImpressions))
        )
        // Tracks the profile screen impression: the event name maps to the profile screen and the
        // property maps to the impressions action.
        trackAnalyticsEvent(AnalyticsEvent(R.string.eventProfile, params))
    }

    private fun onEditPhotoClicked(view: View) {
        // The remove option is offered only when avatarUrl is neither null nor empty. For example,
        // an empty string gives a dialog with just the gallery and camera buttons.
        showPhotoOptions(!viewModel.getProfileData().avatarUrl.isNullOrEmpty())
    }

    private fun showPhotoOptions(removable: Boolean) {
        // The positive button opens the gallery and the negative button starts the camera flow.
        val builder = AlertDialog.Builder(this)
                .setTitle(R.string.takePicture)
                .setMessage(R.string.uSelectSource)
                .setPositiveButton(R.string.profilePicSelectFromGallery) { dialogInterface, b -> onChooseFromGallerySelected(dialogInterface, b) }
                .setNegativeButton(R.string.profilePicTakePicture) { dialogInterface, b -> onTakePhotoSelected(dialogInterface, b) }

        if (removable) {
            builder.setNeutralButton(R.string.passwordEnterNow) { dialogInterface, b -> onRemovePhotoSelected(dialogInterface, b) }
        }

        builder.create().show()
    }

    private fun onChooseFromGallerySelected(dialogInterface: DialogInterface, i: Int) {
        getContentResultLauncher.launch("image/*")
    }

    private fun onTakePhotoSelected(dialogInterface: DialogInterface, i: Int) {
        requestCameraPermission()
    }

    private fun onRemovePhotoSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.removePhoto()
    }

    private fun refreshProfile() {
        viewModel.refresh()
    }
}
