package com.dorderio.android.ui.landing.elearning.course

import api.ApiCallback
import com.dorderio.android.R.string as StringRes
import app.routing.Screen
import app.util.ErrorResponses
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.ELearningModule
import com.dorderio.android.data.model.Language
import com.dorderio.android.data.remote.response.ELearningCourseCertificateResponse
import com.dorderio.android.data.remote.response.ELearningCourseResponse
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import com.dorderio.android.data.remote.response.ELearningLaunchModuleResponse
import com.dorderio.android.data.remote.response.ELearningSignatureTemplateResponse
import com.dorderio.android.data.remote.response.ELearningStartCourseResponse
import com.dorderio.android.data.remote.response.ESignatureImageUrlResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.QuizAttemptResponse
import com.dorderio.android.data.remote.response.QuizDetailsResponse
import com.dorderio.android.ui.landing.elearning.CourseItemViewModel
import item.ItemViewModel
import timber.log.Timber
import ui.base.BaseViewModel
import kotlin.math.roundToInt

class ELearningCourseViewModel : BaseViewModel(), ELearningModuleItem.ModuleActionListener {

  // PROPERTIES

  var moduleId: Int = 0
    /**
     * Written only by launchNextModule, before a module is launched.
     */
    private set
  var quizId: Int = 0
  var certificateUrl: String? = null

  /**
   * Course IDs used to decide whether the course can be restarted
   */
  var pendingCourseIds = ArrayList<Int>()
  /**
   * Value returned by the API when launching a SCORM module
   */
  var launchValue: String? = null
  /**
   * Whether course can be restarted or not
   */
  val restartEnabled = ObservableBoolean()
  /**
   * Whether course signature is shown or not
   */
  val showSignature = ObservableBoolean()
  /**
   * Live data set when resuming an already completed course
   */
  val signatureRequired = MutableLiveData(false)
  /**
   * Current course state
   */
  val courseState = CourseItemViewModel()
  /**
   * Course progress in percent
   */
  val progress = ObservableInt()
  /**
   * Live data that contains the result value for course expiration
   */
  val expired = MutableLiveData(false)
  /**
   * Available course languages
   */
  val languages = ObservableArrayList<Language>()
  /**
   * Course modules ordered by module order
   */
  val modules = ObservableArrayList<ELearningModuleItem>()
  /**
   * Course agencies ordered by name
   */
  val agencies = ObservableArrayList<ItemViewModel>()

  private val filteredAgencyList = ObservableArrayList<ItemViewModel>()

  /**
   * Agencies with a non-empty text, refreshed on each access
   */
  val filteredAgencies: ObservableList<ItemViewModel>
    get() {
      // Rebuilt on every read into the same list instance, so bindings keep one object while its
      // contents follow agencies.
      filteredAgencyList.clear()
      filteredAgencyList.addAll(agencies.filter { !it.text.isNullOrEmpty() })
      return filteredAgencyList
    }
  /**
   * Progression label
   */
  val progressText = ObservableField<String>()
  /**
   * Index of the selected language
   */
  var languageIndex = 0

  /**
   * Current course ID
   */
  var courseId = 0
    /**
     * Written only by selectCourse.
     */
    private set

  // HELPERS

  private class ModuleOrderAscComparator : Comparator<ELearningModule> {

    override fun compare(a: ELearningModule, b: ELearningModule): Int {
      return compareValues(a.moduleOrder, b.moduleOrder)
    }
  }

  private class AgencyNameComparator : Comparator<Agency> {

    override fun compare(a: Agency, b: Agency): Int {
      return compareValues(a.name, b.name)
    }
  }

  private class ModuleOrderComparator : Comparator<ELearningModule> {

    override fun compare(a: ELearningModule, b: ELearningModule): Int {
      return compareValues(a.moduleOrder, b.moduleOrder)
    }
  }

  /**
   * Rebuilds all observable state from a response. courseState is set first because the signature
   * flag and expiry check read it.
   */
  private fun applyCourseResponse(response: ELearningCourseResponse) {

    // Assigning course response for further reference
    courseResponse = response

    // Parsing base course state
    val item = response.userCourse
    courseState.course = item

    // Parsing course restart flag
    restartEnabled.set(pendingCourseIds.isNotEmpty() && !pendingCourseIds.contains(courseId))

    // Showing the signature when the course is completed and can be reset
    showSignature.set(courseState.isCompleted && courseState.isResetSupported)

    // Refreshing languages
    val availableLanguages = item.availableLanguages

    // An empty language list keeps the previous languages and languageIndex.
    if (availableLanguages.isNotEmpty()) {
      languages.clear()
      languages.addAll(availableLanguages)

      // Redefining the language selection index
      val index = languages.indexOfFirst {
        it.code.equals(apiClient.locale.isO3Language)
      }
      // indexOfFirst returns -1 when no language code matches the locale's ISO 3 code, so the
      // first language is selected instead.
      languageIndex = index.coerceAtLeast(0)
    }

    // Refreshing agencies
    val agencies = item.agencies
    // An empty agency list likewise keeps the previous agencies, unlike modules, which are always
    // cleared below.
    if (agencies.isNotEmpty()) {
      this.agencies.clear()

      // Create and add items
      val list = agencies.sortedWith(AgencyNameComparator())
      this.agencies.addAll(list.map { ItemViewModel(it) })
    }

    // Refreshing modules
    val modules = response.modules
    if (modules.isNotEmpty()) {

      // Setting progress in percent
      val count = modules.count { it.dateCompleted != null }
      // The isNotEmpty check keeps size above zero: 0f / 0 is NaN and roundToInt throws on NaN.
      // Example: 3 of 4 modules completed gives 0.75, so 75; 2 of 3 gives 66.67, rounded to 67.
      val total = count.toFloat() / modules.size
      val value = (total * 100.0).roundToInt()
      progress.set(value)

      // Trying to find selected module
      val selected = modules.firstOrNull { it.dateCompleted == null }

      // Defining module selection
      selected?.let {

        // Flagging restart when all attempts are used
        val isSelected = it.attemptCount == it.maxAttemptCount
        courseState.isSelected = isSelected
      } ?: run { courseState.isSelected = false }
    } else {

      // Setting default progression
      courseState.isSelected = false
      progress.set(0)
    }

    // Displaying progression as label for easier reading
    progressText.set("${progress.get()}%")

    // Refreshing all modules ordered by their module order
    this.modules.clear()
    if (modules.isNotEmpty()) {

      // Create and add items
      val list = modules.sortedWith(ModuleOrderAscComparator())
      this.modules.addAll(list.map { ELearningModuleItem(it, this) })
    }
  }

  /**
   * Starts the course in the given language
   */
  private fun startCourse(languageId: Int) {

    // Launching the course with the specified language
    apiClient.fetchShiftCount(
      courseId,
      languageId,
      object : ApiCallback<ELearningStartCourseResponse>() {

        override fun onResponse(result: ELearningStartCourseResponse) {

          // Resuming course
          loadCourse {
            launchNextModule()
          }
        }

        override fun onError(t: Throwable) {

          // Reporting errors
          hideLoading()
          t?.let {
            logAndPostError(t)
          }
        }
      }
    )
  }

  fun selectCourse(id: Int) {
    courseId = id

    // Id 0 stores the id but neither applies a response nor loads.
    if (id != 0) {
      val freshResponse = apiClient.lastCourseResponse
      val responseCourseId = freshResponse?.userCourse?.id

      if (responseCourseId == courseId) {
        // Both ids are equal and courseId is non-zero here, so the response and its course are
        // non-null.
        applyCourseResponse(freshResponse!!)
      } else {
        onActive()
      }
    }
  }

  // LIFECYCLE METHODS

  // Last local response available
  private var courseResponse: ELearningCourseResponse? = null

  override fun onActive() {
    loadCourse()
  }

  override fun onInactive() {
    onActive()
  }

  private fun checkCourseExpired(): Boolean {
    // Exact match on "EXPIRED"; with no course loaded the course counts as not expired.
    val expired = courseState.course?.courseStatus == "EXPIRED"

    // Go back and show expired message
    if (expired) {
      this.expired.value = true
      return true
    }

    return false
  }

  private fun loadCourse(callback: (() -> Unit)? = null) {

    val languageName = apiClient.locale.isO3Language

    // Requesting the course in the current language
    apiClient.updateShiftNote(
      courseId,
      languageName,
      true,
      createObserver(object : ApiCallback<ELearningCourseResponse>() {

        override fun onResponse(response: ELearningCourseResponse) {

          // Parsing response as the source of truth
          response.let { course ->
            applyCourseResponse(course)

            // Stopping the execution if the course expired
            var expired = checkCourseExpired()
            // Returns before the callback, so an expired course never launches a module; the
            // expired live data is already true.
            if (expired) {
              return
            }

            // Continuing execution if course has not expired
            callback?.let { onCompletion ->
              onCompletion.invoke()
            } ?: hideLoading()
            clearErrorState()
          }
        }

        override fun onError(t: Throwable) {

          // Reporting errors for this response API
          hideLoading()
          t?.let {
            logAndPostError(it)
          }
        }
      })
    )
  }

  // MODULE DELEGATE

  override fun onModuleClick(module: ELearningModule) {
    this.resumeCourse()
  }

  // ## Navigation and actions

  /**
   * Resumes the course depending on its current state.
   *
   * @see [openSignatureTerms]
   */
  fun resumeCourse() {

    showLoading()

    // Trying to display signature
    if (courseState.isSignatureRequired) {
      Timber.i("Signature required, getting template...")
      requestSignatureTemplate()
    }

    // Course already completed
    else if (courseState.isCompleted) {
      hideLoading()
      signatureRequired.value = true
    }

    // Start the course with a selected language
    else if (!courseState.isStarted) {
      Timber.i("Start course")

      val languages = courseResponse?.userCourse?.availableLanguages

      // languageIndex indexes the same list applyCourseResponse filled; with no list or no entry
      // at that index a generic error is posted and nothing starts.
      val languageId = languages?.getOrNull(languageIndex)?.id ?: run {
        hideLoading()
        logAndPostError(ErrorResponses.createAlertError(StringRes.genericError))
        return
      }
      startCourse(languageId)
    }

    // Restarting the course if it has been started before
    else if (courseState.isSelected) {
      Timber.i("Restart course")
      restartCourse()
    }

    // Continue with the current course
    else {
      Timber.i("Continue course")
      launchNextModule()
    }
  }

  private fun requestSignatureTemplate() {
    showLoading()

    // Agency that still needs a signature
    val agencyUuid = courseResponse?.userCourse?.agencyUuidNeedingSignature

    apiClient.fetchShiftRemarks(
      courseId,
      agencyUuid,
      object : ApiCallback<ELearningSignatureTemplateResponse>() {

        override fun onResponse(result: ELearningSignatureTemplateResponse) {

          // Fetching signature image
          fetchSignatureImage()
        }

        override fun onError(t: Throwable) {
          hideLoading()

          // Reporting errors for this response API
          t?.let {
            logAndPostError(it)
          }
        }
      }
    )
  }

  /**
   * In case the course requires a specific signature, we navigate user to it.
   */
  private fun openSignatureTerms() {
    hideLoading()
    navigateToNextActivity(Screen.E_LEARNING_SIGNATURE_TERMS)
  }

  private fun fetchSignatureImage() {
    apiClient.fetchShiftHistory(object : ApiCallback<ESignatureImageUrlResponse>() {

      // Signature terms open whether or not the image request succeeds.
      override fun onResponse(result: ESignatureImageUrlResponse) {
        openSignatureTerms()
      }

      // Same as on success, so an image failure never blocks the signature flow.
      override fun onError(t: Throwable) {
        openSignatureTerms()
      }
    })
  }

  /**
   * Launches the given module or the first incomplete one in module order.
   */
  fun launchNextModule(moduleId: Int? = null) {
    showLoading()

    // Trying to find the specified module by its ID
    val module = courseResponse?.modules?.find { it.id == moduleId }
      ?: courseResponse?.modules?.sortedWith(ModuleOrderComparator())?.find { it.dateCompleted == null }

    // No module left to launch, exiting the last one
    if (module == null) {
      // Every module is complete: the highest-ordered one is exited and the course reloaded.
      val maxModule = courseResponse?.modules?.maxByOrNull { it.moduleOrder }
      if (maxModule != null) {

        apiClient.fetchShiftPage(
          courseId,
          maxModule.id,
          object : ApiCallback<ELearningExitModuleResponse>() {

            override fun onResponse(response: ELearningExitModuleResponse) {

              // Reloading the course
              onActive()
            }

            override fun onError(t: Throwable) {
              t?.let { Timber.e(it) }

              hideLoading()
            }
          }
        )
      } else {

        // Reporting errors
        hideLoading()
        logAndPostError(ErrorResponses.createAlertError(StringRes.genericError))
      }
      return
    }

    // Stored before launching because launchScormModule and launchQuizAttempt send this id.
    this.moduleId = module.id

    // Requesting specific module
    val type = module.moduleType

    // Type names are matched exactly and case-sensitively; any other value posts a generic error.
    when (type) {
      // Launching a SCORM module
      "Scorm" -> launchScormModule()

      // Launching a Quiz module
      "Quiz" -> launchQuizAttempt()

      // Module type not found
      else -> {

        // Reporting errors
        hideLoading()
        logAndPostError(ErrorResponses.createAlertError(StringRes.genericError))
      }
    }
  }

  private fun launchScormModule() {

    apiClient.fetchShiftsWithFilter(
      courseId,
      moduleId,
      "https://cc.return.com/",
      object : ApiCallback<ELearningLaunchModuleResponse>() {

        override fun onResponse(response: ELearningLaunchModuleResponse) {
          hideLoading()

          // Stored before navigating to the player screen.
          launchValue = response.value
          navigateToNextActivity(Screen.E_LEARNING_PLAYER)
        }

        override fun onError(t: Throwable) {

          // Reporting errors for this response API
          hideLoading()
          t?.let {
            logAndPostError(it)
          }
        }
      }
    )
  }

  private fun launchQuizAttempt() {

    apiClient.fetchShiftDay(
      courseId,
      moduleId,
      object : ApiCallback<QuizAttemptResponse>() {

        override fun onResponse(response: QuizAttemptResponse) {

          response.let { quizAttemptResponse ->

            // Retain this quiz ID
            quizId = quizAttemptResponse.quizId

            fetchQuiz()
          }
        }

        override fun onError(t: Throwable) {

          // Reporting errors for this response API
          hideLoading()
          t?.let {
            logAndPostError(it)
          }
        }
      }
    )
  }

  private fun fetchQuiz() {

    apiClient.fetchShiftsInRange(
      courseId,
      moduleId,
      quizId,
      object : ApiCallback<QuizDetailsResponse>() {

        override fun onResponse(response: QuizDetailsResponse) {
          hideLoading()

          // Check for empty questions
          val questions = response.quiz.questions
          // A quiz with no questions posts an error and stays on this screen.
          if (questions.isEmpty()) {
            val errorMessage = ErrorResponses.createAlertError(StringRes.emptyQuizError)
            logAndPostError(errorMessage)
            return
          }

          navigateToNextActivity(Screen.E_LEARNING_QUIZ)
        }

        override fun onError(t: Throwable) {

          // Reporting errors for this response API
          hideLoading()
          t?.let {
            logAndPostError(it)
          }
        }
      }
    )
  }

  fun restartCourse() {
    showLoading()

    apiClient.fetchShiftStatus(courseId, object : ApiCallback<EmptyResponse>() {

      override fun onResponse(result: EmptyResponse) {

        // Removing course from the array in case it exists
        if (pendingCourseIds.contains(courseId)) {
          pendingCourseIds.remove(courseId)
        }

        // Starting the course again
        val languageId = courseState.course?.courseLanguageId

        // Restarts in the language last used; without one, only reloads the course.
        languageId?.let {
          startCourse(it.toInt())
        } ?: onActive()
      }

      override fun onError(t: Throwable) {

        // Reporting errors for this response API
        t?.let {
          logAndPostError(it)
        }

        hideLoading()
      }
    })
  }

  fun onDeleteCourse() {
    deleteCourse()
  }

  fun deleteCourse() {
    showLoading()

    apiClient.fetchShiftStatus(courseId, object : ApiCallback<EmptyResponse>() {

      override fun onResponse(result: EmptyResponse) {

        // Removing course from the pending list in case it exists
        if (pendingCourseIds.contains(courseId)) {
          pendingCourseIds.remove(courseId)
        }

        // Refreshing courses by notifying listeners
        onActive()
        org.greenrobot.eventbus.EventBus.getDefault().post(CourseUpdatedEvent(courseId))
      }

      override fun onError(t: Throwable) {

        // Reporting errors for this response API
        t?.let {
          logAndPostError(it)
        }

        hideLoading()
      }
    })
  }

  fun onShiftEvent(event: OngoingShiftEvent) {
    // Either flag alone shows the dialog.
    if (event.hasAssigned || event.hasEvent) {
      showDialog()
    }
  }

  fun refreshAndResume(refresh: Boolean, moduleId: Int?) {

    // A refresh reloads first, so the expiry check inside loadCourse uses fresh data; otherwise
    // the cached course state is checked.
    if (refresh) {
      loadCourse {
        launchNextModule(moduleId)
      }
    } else {

      // Don't launch the player if course is expired
      var expired = checkCourseExpired()
      if (expired) {
        return
      }

      launchNextModule(moduleId)
    }
  }

  /**
   * Requests the course certificate for the agency at the given index and opens it.
   */
  fun requestCertificate(agencyIndex: Int) {
    Timber.i("Certificate ready!")
    showLoading()

    // An out-of-range index yields a null uuid, and the request is still sent.
    val agencyUuid = courseResponse?.userCourse?.agencies?.getOrNull(agencyIndex)?.uuid

    apiClient.sendShiftMessage(
      courseId,
      agencyUuid,
      object : ApiCallback<ELearningCourseCertificateResponse>() {

        override fun onResponse(response: ELearningCourseCertificateResponse) {
          hideLoading()

          certificateUrl = response.url
          navigateToNextActivity(Screen.URL)
        }

        override fun onError(t: Throwable) {

          // Reporting errors for this response API
          t?.let {
            logAndPostError(it)
          }

          hideLoading()
        }
      }
    )
  }
}
