/*
 * Lets the user draw a signature on a pad and returns it to the caller. The drawing is saved as a
 * transparent PNG in a temp file and handed to the view model. The screen finishes with
 * `RESULT_OK` and the saved path as the result URI once `savedSignaturePath` emits a non-null
 * value. Pad events move the view model between its loading and reset states.
 */
package com.dorderio.android.ui.landing.elearning.signature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.androidutil.setStatusBarColor
import app.androidutil.createTempFile
import com.github.gcacace.signaturepad.views.SignaturePad
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.layout as Layouts
import app.routing.FileInfo
import java.io.FileOutputStream

class CaptureSignatureActivity : CaptureSignatureActivityBase() {

    private val viewModel: CaptureSignatureViewModel by viewModels()
    /**
     * PNG is lossless, so `Bitmap.compress` ignores this quality hint.
     */
    private val compressQuality = 100

    override fun getVariableId() = 299
    override fun getLayoutId() = Layouts.activity_capture_signature
    override fun createViewModel(): CaptureSignatureViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ColorRes.signatureStatusBar)

        if (viewModel.hasSignature.get()) {
            viewModel.showExistingSignature()
        }

        // Starting a stroke sets the loading state, and clearing the pad resets it.
        binding.signaturePad.setOnSignedListener(object: SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                viewModel.setLoadingState()
            }

            override fun onSigned() { }
            override fun onClear() { viewModel.resetLoadingState() }
        })

        binding.titleText.setOnClickListener {
            // Clearing fires the pad's `onClear`, which resets the view model state.
            binding.signaturePad.clear()
        }

        binding.statusText.setOnClickListener {
            // Passes null when the signature is unchanged or writing failed, and leaves it to the
            // view model to handle.
            viewModel.saveSignature(saveSignatureBitmap())
        }

        viewModel.savedSignaturePath.observe(this, Observer {
            // Only a non-null path ends the screen; it is parsed as a URI string.
            if(it != null) {
                val result = Intent()
                result.data = Uri.parse(it)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        })
    }

    private fun saveSignatureBitmap(): FileInfo? {
        // Nothing is written when the view model reports the signature unchanged.
        if(viewModel.signatureUnchanged.get()) return null

        val transparentBitmap = binding.signaturePad.transparentSignatureBitmap

        // `createTempFile` may return null, and in that case null is returned too.
        var fileInfo = createTempFile("signature", null)
        if (fileInfo != null) {
            try {
                val out = FileOutputStream(fileInfo.file)
                transparentBitmap.compress(Bitmap.CompressFormat.PNG, compressQuality, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                // A failed write returns null, so the caller never receives a partial file.
                fileInfo = null
                e.printStackTrace()
            }
        }
        return fileInfo
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, CaptureSignatureActivity::class.java)
    }
}
