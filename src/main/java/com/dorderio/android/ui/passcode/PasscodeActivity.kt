/*
 * Runs the passcode screen, driving its header, key indicators, error feedback and routing from a
 * PasscodeViewModel through LiveData observers. It can also use a biometric prompt, either to
 * encrypt the typed passcode and store it as Base64 ciphertext plus IV, or to decrypt the stored
 * copy and verify it. The encryptMode flag is set just before each prompt starts, and it tells the
 * one shared callback and handleCipher which of those two paths to run. onCreate must create the
 * crypto manager and the prompt before any observer or the automatic unlock can start
 * authentication.
 */
package com.dorderio.android.ui.passcode

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.AlertDialog
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Base64
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.ui.navigation.NavigationResult
import crypto.CryptographyManager
import crypto.CryptographyManagerFactory
import app.util.ErrorResponses
import javax.crypto.Cipher
import app.routing.Screen
import timber.log.Timber

class PasscodeActivity : PasscodeActivityBase() {

    /**
     * The delegate resolves the view model lazily on first access, and createViewModel hands the
     * base class this same instance, so both act on one state.
     */
    private val viewModelDelegate = viewModels<PasscodeViewModel>()
    private val requireViewModel get() = viewModelDelegate.value

    /**
     * The same key name goes to both the encryption and the decryption cipher, so the decrypt path
     * can find the key that the encrypt path created.
     */
    private var biometricsKeyName = "PREF_KEY_BIOMETRICS"

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var cryptographyManager: CryptographyManager
    /**
     * Only startBiometricEncrypt sets this true and only startBiometricDecrypt sets it false, so
     * it reflects whichever prompt was started last.
     */
    private var encryptMode: Boolean = false
    /**
     * Only the encrypt path assigns this, so reading it before a successful encryption would
     * throw.
     */
    private lateinit var ciphertext: ByteArray
    private lateinit var initializationVector: ByteArray

    override fun getLayoutId(): Int
        = R.layout.activity_passcode
    override fun getVariableId(): Int
        = 299

    /**
     * A false value does nothing; true gives one 200 ms vibration, if the device has a vibrator,
     * and then shakes the card.
     */
    private fun showErrorFeedback(isError: Boolean) {
        if (isError) {
            // From API 31 the vibrator comes from VibratorManager; older versions use the
            // deprecated service.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            if (vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            }

            shakeView(binding.cardLayout)
        }
    }

    /**
     * A null step falls back to ENTER when a passcode is stored, otherwise ENTER_ON_START. For
     * example, null with a stored passcode gives ENTER, so the "enter passcode" text shows with
     * the title visible.
     */
    private fun updateHeader(passcodeType: PasscodeViewModel.PasscodeStep?) {
        val actualStep = passcodeType
            ?: if (appViewModel.hasPasscode()) PasscodeViewModel.PasscodeStep.ENTER
            else PasscodeViewModel.PasscodeStep.ENTER_ON_START

        binding.messageSwitcher.setText(
            getText(
                when (actualStep) {
                    PasscodeViewModel.PasscodeStep.ONBOARDING_SET -> R.string.create_passcode
                    PasscodeViewModel.PasscodeStep.CONFIRM -> R.string.confirm_passcode
                    else -> R.string.enter_passcode
                }
            )
        )

        // INVISIBLE rather than GONE keeps the title's space, so the layout does not jump between
        // steps.
        binding.titleText.visibility =
            if (actualStep == PasscodeViewModel.PasscodeStep.ENTER ||
                actualStep == PasscodeViewModel.PasscodeStep.ENTER_ON_START
            ) View.VISIBLE else View.INVISIBLE

        // Animations are attached only after the first setText, so the first header appears
        // without sliding and later step changes slide in.
        if (binding.messageSwitcher.inAnimation == null) {
            binding.messageSwitcher.setInAnimation(this, R.anim.slide_in_left)
            binding.messageSwitcher.setOutAnimation(this, R.anim.slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cryptographyManager = CryptographyManagerFactory.create()
        binding.iconView.visibility = View.INVISIBLE

        biometricPrompt = createBiometricPrompt()

        // The step extra is optional; an ENTER step also suppresses the opening transition.
        val passcodeType = intent.getSerializableExtra("CC.extra_type") as? PasscodeViewModel.PasscodeStep
        passcodeType?.let {
            requireViewModel.setStep(it)
            if (it == PasscodeViewModel.PasscodeStep.ENTER) {
                overridePendingTransition(0, 0)
            }
        }

        // This runs after setStep, so the analytics check sees the step taken from the intent.
        showOnboardingScreen()

        // This is passed even when null, so a launch without a target leaves none pending.
        val targets = intent.getSerializableExtra("CC.extra_notification_target") as? Screen
        requireViewModel.setPendingTarget(targets)
        requireViewModel.refreshState()

        requireViewModel.getStateLive().observe(this) { updateHeader(it) }

        // If strong biometrics are available and a passcode is set or entry is disabled, a dialog
        // offers biometrics. Confirming encrypts with overwrite equal to isEntryDisabled, and
        // cancelling turns the flag off and loads terms. Otherwise terms load only when the value
        // is true.
        requireViewModel.logoutErrorLiveData.observe(this) { isLoggedOut ->
            if (isBiometricAvailable() &&
                (requireViewModel.isPasscodeSet || requireViewModel.isEntryDisabled)
            ) {
                val alertDialogBuilder = AlertDialog.Builder(this).apply {
                    setTitle(getText(R.string.biometrics_re_enabled_dialog_title))
                    setMessage(getText(R.string.biometrics_re_enabled_dialog_message))
                    setPositiveButton(getText(R.string.biometrics_re_enabled_dialog_confirm)) { dialog, _ ->
                        dialog.dismiss()
                        startBiometricEncrypt(requireViewModel.isEntryDisabled)
                    }
                    setNegativeButton(getText(R.string.biometrics_re_enabled_dialog_cancel)) { dialog, _ ->
                        dialog.dismiss()
                        requireViewModel.apiClient.isBiometricsEnabled = false
                        requireViewModel.loadTerms(false)
                    }
                }
                val dialog = alertDialogBuilder.create()
                dialog.show()
            } else {
                if (isLoggedOut) {
                    requireViewModel.loadTerms(false)
                }
            }
        }

        // The first progress children use the pressed drawable. For example, progress 2 with four
        // children marks children 0 and 1 as pressed and 2 and 3 as plain, and 0 clears them all.
        requireViewModel.keyCountLiveData.observe(this) { progress ->
            for (i in 0 until binding.contentLayout.childCount) {
                val drawableId = if (i < progress) {
                    R.drawable.key_indicator_pressed
                } else {
                    R.drawable.key_indicator
                }
                binding.contentLayout.getChildAt(i).setBackgroundResource(drawableId)
            }
        }

        // Resetting the value to false stops a new observer, which LiveData gives the last value,
        // from reopening the prompt.
        requireViewModel.helpErrorLiveData.observe(this) { started ->
            if (started && isBiometricAvailable()) {
                if (started) {
                    startBiometricDecrypt()
                    requireViewModel.helpErrorLiveData.value = false
                }
            }
        }

        requireViewModel.passcodeErrorLiveData.observe(this) { isError ->
            showErrorFeedback(isError)
        }

        // A value of 0 means no shift; startNextActivity forwards the id only when it is nonzero.
        requireViewModel.setShiftId(intent.getIntExtra("CC.extra_shift_id", 0))
        requireViewModel.setHelpCenterRequested(
            intent.getBooleanExtra("CC.extra_help_center", false)
        )

        observeNavigationEvents()

        // On create, a stored biometric setting unlocks automatically. Any exception while
        // building the cipher turns biometrics off and leaves manual entry.
        if (requireViewModel.apiClient.isBiometricsEnabled &&
            isBiometricAvailable()
        ) {
            try {
                startBiometricDecrypt()
            } catch (e: Exception) {
                requireViewModel.apiClient.isBiometricsEnabled = false
                biometricPrompt.cancelAuthentication()
            }
        }
    }

    /**
     * Unlike onCreate, the pending target changes only when the extra key is present, so an intent
     * without it keeps the earlier target. The entered digits are then cleared.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val passcodeType = intent.getSerializableExtra("CC.extra_type") as? PasscodeViewModel.PasscodeStep

        passcodeType?.let { requireViewModel.setStep(it) }

        if (intent.hasExtra("CC.extra_notification_target")) {
            requireViewModel.setPendingTarget(
                intent.getSerializableExtra("CC.extra_notification_target") as Screen?,
            )
        }

        requireViewModel.clearEntry()
    }

    /**
     * Returning from the stopped state logs the setup analytics event again.
     */
    override fun onRestart() {
        super.onRestart()
        showOnboardingScreen()
    }

    override fun onResume() {
        super.onResume()
        requireViewModel.hideLoading()
    }

    override fun createViewModel(): PasscodeViewModel = requireViewModel

    override fun onBackPressed() {
        // This empty function ends up blocking the back button behaviour
    }

    /**
     * The encrypt path encrypts passcodeString, Base64-encodes the ciphertext and IV, saves both
     * and enables biometrics before loading terms. The decrypt path decodes the stored ciphertext
     * and decrypts it with the authenticated cipher. It finishes entry only if verification
     * passes; a mismatch does nothing.
     */
    private fun handleCipher(cipher: Cipher) {
        if (encryptMode) {
            val passcode = requireViewModel.passcodeString
            val encryptedData =
                cryptographyManager.encryptData(passcode, cipher)
            ciphertext = encryptedData.ciphertext
            initializationVector = encryptedData.initializationVector
            // Only the Base64 encoding sits inside this try; a failure there yields null and takes
            // the disabling branch.
            val encryptedStringSuccess = try {
                val encryptString = Base64.encodeToString(ciphertext, Base64.DEFAULT)
                val ivString = Base64.encodeToString(initializationVector, Base64.DEFAULT)
                Pair(encryptString, ivString)
            } catch (e: Exception) {
                null
            }

            if (encryptedStringSuccess != null) {
                appViewModel.savePasscodeCiphertext(encryptedStringSuccess.first)
                appViewModel.saveInitializationVector(encryptedStringSuccess.second)

                requireViewModel.apiClient.isBiometricsEnabled = true

                requireViewModel.loadTerms(false)
            } else {
                // Something went wrong, but biometrics should be disabled...
                requireViewModel.apiClient.isBiometricsEnabled = false
            }
        } else {
            // This ciphertext must come from the same encryption as the IV used by
            // startBiometricDecrypt, or decryption will not produce the passcode.
            val base64Pass = appViewModel.getStoredPasscode()
            val pinCodePairStorageEncrypted = Base64.decode(base64Pass, Base64.DEFAULT)
            val pinCodePairStorageDecrypted =
                cryptographyManager.decryptData(pinCodePairStorageEncrypted, cipher)
            val isCorrect = appViewModel.verifyPasscode(pinCodePairStorageDecrypted)
            if (isCorrect) {
                requireViewModel.finishEntry()
            }
        }
    }

    /**
     * The icon is shown and the prompt gets the non-cancel negative text. The cipher is
     * initialised with the stored IV before authentication, so a successful result can decrypt at
     * once.
     */
    private fun startBiometricDecrypt() {
        binding.iconView.visibility = View.VISIBLE

        promptInfo = createPromptInfo(false)

        encryptMode = false

        val base64InitializationVector = appViewModel.biometricInitializationVector
        initializationVector = Base64.decode(base64InitializationVector, Base64.DEFAULT)
        val cipher = cryptographyManager.getCipherForDecryption(
            biometricsKeyName,
            initializationVector
        )

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * Only BIOMETRIC_STRONG counts; any other status, such as no enrolled biometrics, returns
     * false.
     */
    fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(App.appContext)
        val canAuthenticate = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * The overwrite flag goes to the cryptography manager unchanged.
     */
    private fun startBiometricEncrypt(overwrite: Boolean) {
        promptInfo = createPromptInfo(true)

        encryptMode = true

        val cipher = cryptographyManager.getCipherForEncryption(biometricsKeyName, overwrite)
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * The callbacks run on the main executor, so they can touch views and the view model directly.
     * In encrypt mode an error disables biometrics and continues to terms; in decrypt mode it is
     * only logged, leaving passcode entry. A failure means one unrecognised attempt, and the
     * prompt stays open.
     */
    private fun createBiometricPrompt(): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                Timber.d("$errorCode :: $errString")
                if (encryptMode) {
                    biometricPrompt.cancelAuthentication()
                    requireViewModel.apiClient.isBiometricsEnabled = false
                    requireViewModel.loadTerms(false)
                }
            }

            override fun onAuthenticationSucceeded(
                result:
                BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                Timber.d("Authentication was successful")

                result.cryptoObject?.let { cryptoObject ->
                    cryptoObject.cipher?.let(::handleCipher)
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Timber.d("Authentication failed for an unknown reason")
            }
        }
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * true selects the plain cancel label and false selects biometricLoginButtonNegative; a
     * negative button text is always set.
     */
    private fun createPromptInfo(showCancelButton: Boolean): BiometricPrompt.PromptInfo {
        var cancelTextString = getString(R.string.biometricLoginButtonNegative)
        val subTextString =
            getString(R.string.biometrics_sub_title_use)
        if (showCancelButton) {
            cancelTextString = getString(R.string.cancel)
        }
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometrics_title))
            .setSubtitle(subTextString)
            .setConfirmationRequired(false)
            .setNegativeButtonText(cancelTextString)
            .build()
    }

    /**
     * The view moves by the negative shake dimension. CycleInterpolator(2f) makes two sine cycles
     * in 200 ms and ends at 0, so the view returns to where it started.
     */
    private fun shakeView(view: View) {
        val shakeLength = resources.getDimension(R.dimen.shake).toInt()
        view.animate()
            .translationX(-shakeLength.toFloat())
            .setDuration(200)
            .setInterpolator(CycleInterpolator(2f))
            .start()
    }

    /**
     * The event is sent only when the current step is ONBOARDING_SET.
     */
    private fun showOnboardingScreen() {
        if (requireViewModel.getStateLive().value == PasscodeViewModel.PasscodeStep.ONBOARDING_SET) {
            trackAnalyticsEvent(
                AnalyticsEvent(
                    R.string.analytics_event_passcode,
                    mapOf(
                        R.string.analytics_param_screen_name to AnalyticsParam.AnalyticsResProperty(R.string.analytics_screen_passcode_setup),
                        R.string.analytics_param_step to AnalyticsParam.AnalyticsResProperty(R.string.analytics_step_create_passcode)
                    )
                )
            )
        }
    }

    /**
     * Request code 208 is the one startNextActivity uses to launch TERMS, so an OK result from
     * terms leads on to checkTermsThenRoute. Cancelled results are only logged, and errors show a
     * generic dialog.
     */
    private fun observeNavigationEvents() {
        activityResultLauncher.resultLiveData.observe(this) { event ->
            when (event) {
                is NavigationResult.Ok -> {
                    when (event.getRequestCode()) {
                        208 -> {
                            requireViewModel.checkTermsThenRoute()
                        }
                        else -> {
                            // no action
                        }
                    }
                }

                is NavigationResult.Cancelled -> {
                    Timber.d(event.toString())
                }

                is NavigationResult.Error -> {
                    Timber.e(event.toString())
                    super.showErrorDialog(ErrorResponses.toErrorResponse(
                        ErrorResponses.createAlertError(R.string.error_generic)
                    ))
                }
            }
        }
    }

    /**
     * The shift check comes first, so a nonzero shift id wins over a help center request. Each
     * finishing branch calls finish even when getIntent returns null. TERMS does not finish, so
     * its result can return here.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when {
            nextActivity == Screen.LANDING && requireViewModel.getShiftId() != 0 -> {
                nextActivity.getIntent(this)?.let { intent ->
                    intent.putExtra("CC.extra_shift_id", requireViewModel.getShiftId())
                    startActivity(intent)
                }
                finish()
            }

            nextActivity == Screen.LANDING && requireViewModel.isHelpCenterRequested() -> {
                nextActivity.getIntent(this)?.let { intent ->
                    intent.putExtra(
                        "CC.extra_next_activity",
                        Screen.LANDING_CHAT_WITH_HELP_CENTER
                    )
                    startActivity(intent)
                }
                finish()
            }

            nextActivity == Screen.PROFILE_AGENCY -> {
                nextActivity.getIntent(this)?.let { intent ->
                    extraId?.let { intent.putExtra("CC.extra_agency_id", it) }
                    // The parent stack is built so that Back from the agency profile goes to its
                    // declared parent instead of exiting.
                    TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(intent)
                        .startActivities()
                }
                finish()
            }

            nextActivity == Screen.TERMS -> {
                nextActivity.getIntent(this)?.let { intent ->
                    launchActivityForResult(intent, 208)
                }
            }

            else -> super.startNextActivity(nextActivity, extraId)
        }
    }

    // Companion
    companion object {
        /**
         * CLEAR_TOP removes the activities above an existing instance. A null type stores a null
         * extra, which the safe cast in onCreate turns into no step, so the header fallback
         * applies.
         */
        fun createIntent(context: Context, passcodeType: PasscodeViewModel.PasscodeStep?): Intent {
            val intent = Intent(context, PasscodeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("CC.extra_type", passcodeType)
            return intent
        }
    }
}
