/*
 * Lets the user attach a camera photo to a vaccination. Launch extras may carry an agency id and a
 * Vaccination. If the vaccination is present, the view model selects it and the views are wired.
 * Otherwise the view model opens a dialog instead. A tap on the content or the title asks for
 * camera permission, creates a photo file and launches the camera through
 * TakePictureActivityResultLauncher. The launcher's result LiveData then hands the file to
 * selectDocument or shows a camera error.
 */
package com.dorderio.android.ui.documentupload

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.androidutil.createPhotoFile
import app.routing.FileInfo
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.ui.navigation.NavigationResult
import com.dorderio.android.ui.navigation.TakePictureActivityResultLauncher
import app.util.ErrorResponses
import app.permission.PermissionResult
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.string as Strings
import timber.log.Timber
import app.vaccination.AgencyListAdapter

class DocumentUploadActivity : DocumentUploadHiltActivity() {

    override fun getVariableId() = 299

    override fun getLayoutId() = Layouts.activity_document_upload

    override fun createViewModel(): DocumentUploadViewModel {
        return requireViewModel()
    }

    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity.
     */
    private val viewModelLazy = viewModels<DocumentUploadViewModel>()

    private fun requireViewModel(): DocumentUploadViewModel {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // typeId is overwritten only when the extra exists, so without it the view model keeps its
        // own value.
        if (intent.hasExtra("CC.extra_agency_id")) {
            requireViewModel().typeId = intent.getIntExtra("CC.extra_agency_id", 0)
        }

        (intent.getSerializableExtra("CC.extra_vaccination") as? Vaccination)?.also {
            // Views are bound only on this path. When no vaccination is passed, openDialog runs
            // and no click listeners or list adapter are set.
            requireViewModel().selectVaccination(it)
            setupViews()
        } ?: requireViewModel().openDialog()


        // The launcher is created in onCreate, before the activity starts. The click listeners
        // read this lateinit only when tapped, so it is already set by then.
        takePictureActivityResultLauncher = TakePictureActivityResultLauncher(activityResultRegistry)
        lifecycle.addObserver(takePictureActivityResultLauncher)
        observeNavigationResults()
    }

    private lateinit var takePictureActivityResultLauncher: TakePictureActivityResultLauncher

    private fun observeNavigationResults() {
        takePictureActivityResultLauncher.resultLiveData.observe(this) {
            when (it) {
                is NavigationResult.Ok -> {
                    // The Ok result is cast to FileInfo, so any other payload type would throw
                    // here.
                    requireViewModel().selectDocument(it.result as FileInfo)
                }
                is NavigationResult.Cancelled -> {
                    Timber.d(it.toString())
                }
                is NavigationResult.Error -> {
                    Timber.e(it.toString())
                    super.showErrorDialog(
                        ErrorResponses.toErrorResponse(
                            ErrorResponses.createAlertError(
                                Strings.cameraError
                            )
                        )
                    )
                }
            }
        }
    }

    private fun setupViews() {
        // One listener serves both views, and onViewClicked ignores which view was tapped.
        val listener = View.OnClickListener(::onViewClicked)

        binding.setPresenter(requireViewModel().vaccinationViewModel)

        binding.contentLayout.setOnClickListener(listener)
        binding.titleText.setOnClickListener(listener)

        binding.documentList.apply {
            layoutManager = LinearLayoutManager(this@DocumentUploadActivity)

            // The adapter receives complianceBlocks as it stands when the views are set up.
            adapter = AgencyListAdapter(requireViewModel().complianceBlocks)
        }
    }

    private fun onViewClicked(view: View) {
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        // The callback runs with the PermissionResult as its receiver, which is why the when
        // checks this.
        requestPermissions(listOf(Manifest.permission.CAMERA), 101) {
            when (this) {
                is PermissionResult.Granted -> {
                    // If no photo file can be created, the camera is not launched and the camera
                    // error dialog appears instead.
                    this@DocumentUploadActivity.createPhotoFile()?.also { fileInfo ->
                        takePictureActivityResultLauncher.launch(fileInfo)
                    } ?: super.showErrorDialog(
                        ErrorResponses.toErrorResponse(
                            ErrorResponses.createAlertError(
                                Strings.cameraError
                            )
                        )
                    )
                }
                is PermissionResult.Denied,
                is PermissionResult.PermanentlyDenied,
                is PermissionResult.Rationale -> {
                    // Denial, permanent denial and rationale all end in the same error dialog,
                    // with no retry.
                    super.showErrorDialog(
                        ErrorResponses.toErrorResponse(
                            ErrorResponses.createAlertError(
                                Strings.cameraError
                            )
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * No extras are added here, so an activity opened this way takes the openDialog path.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DocumentUploadActivity::class.java)
        }
    }
}
