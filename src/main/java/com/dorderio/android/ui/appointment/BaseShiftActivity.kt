/*
 * Shared base for the shift screens. It sets up the window, asks once for fine location permission
 * and refreshes the map's UI settings when that is granted, and opens the selected shift's
 * coordinates in an external maps app. It also picks status icons and runs the height, margin,
 * fade and slide animations those screens use. Subclasses supply the ItemPresenter through
 * getMapViewModel and are left to set mapController; every use of either is null-checked, so calls
 * made before they exist do nothing. The height animation finishes by moving the map camera, so
 * the map framing follows the container's final size.
 */
package com.dorderio.android.ui.appointment

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import app.androidutil.setStatusBarColor
import animation.AnimationInterpolators
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import ui.base.BaseActivity
import ui.base.BaseViewModel
import com.dorderio.android.data.model.Shift
import app.binding2.DisplayUtils
import org.joda.time.DateTime
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.drawable as DrawableRes
import shiftmap.ItemPresenter
import shiftmap.ShiftMapFragment
import java.util.Random

abstract class BaseShiftActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B, VM>(), O6.c_2.h_2, O6.c_2.i_2 {

    protected var mapController: ShiftMapFragment? = null
    /**
     * Makes requestLocationPermission prompt at most once per activity instance; it is a plain
     * field, so a recreated activity may prompt again.
     */
    private var locationPermissionRequested: Boolean = false
    protected var statusBarHeight: Int = 0
        private set

    /**
     * False both when no map controller is attached and when the my-location layer is off.
     */
    protected fun isMapReady(): Boolean = mapController?.isMyLocationEnabled ?: false

    abstract fun getMapViewModel(): ItemPresenter?

    override fun finishAfterNavigation(): Boolean {
        return false
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setStatusBarColor(ColorRes.statusBar)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Read once here, so statusBarHeight stays 0 until onCreate has run.
        statusBarHeight = DisplayUtils.getStatusBarHeight(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // 100 must match the request code passed in requestLocationPermission. Only index 0 is
            // checked because a single permission is requested, and an interrupted request
            // delivers empty arrays, hence the size check.
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mapController?.refreshUiSettings()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    protected fun openShiftLocation() {
        val shiftEvent = getMapViewModel()?.getSelectedMarker()
        // Returns silently when there is no presenter, no selected marker, or the marker's item is
        // not a Shift.
        val shift = shiftEvent?.c() as? Shift ?: return
        launchMapsIntent(shift)
    }

    protected fun requestLocationPermission() {
        if (locationPermissionRequested) {
            return
        }
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // When permission is already granted the flag stays false, so each later call checks again
        // without prompting.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
            locationPermissionRequested = true
        }
    }

    protected fun launchMapsIntent(shift: Shift) {
        // Builds a geo URI with a query at the shift's coordinates and a label. For example, lat
        // 52.5, lon 13.4 and label Depot give geo:0,0?q=52.5,13.4(Depot); a null coordinate or
        // label is appended as the text null.
        val uri = StringBuilder().append("geo:0,0?q=").append(shift.address?.lat).append(",")
                .append(shift.address?.lon).append("(").append(getMapViewModel()?.getLocationLabel()).append(")").toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Starts the intent only if some app resolves it, so a device without a maps handler does
        // nothing instead of throwing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    protected fun setShiftIcon(imageView: ImageView, shiftStatus: String?, start: DateTime?) {
        val random = Random()
        // Large header icons always get the primary drawable, while small ones pick it or a
        // variant at random.
        val isLarge = imageView.tag != null && imageView.tag == "ShiftHeaderIconLarge"
        // Rotation is reset first because only the open statuses set it, and an earlier call may
        // have rotated this view.
        imageView.rotation = 0f
        // The && binds tighter than ||. The default icon is used when start is null, when the
        // status is not assigned and start has passed, or when the status is cancelled or
        // declined. An applied shift that started an hour ago gets the default icon, while an
        // assigned one goes on to the assigned icon.
        if (start == null || "assigned" != shiftStatus && DateTime.now().isAfter(start) || "cancelled" == shiftStatus || "declined" == shiftStatus) {
            imageView.setImageResource(DrawableRes.shiftIconDefault)
            return
        }
        if ("offered" == shiftStatus || "available" == shiftStatus || "unapplied" == shiftStatus) {
            if (isLarge || random.nextBoolean()) {
                imageView.setImageResource(DrawableRes.shiftIconOpen)
            } else {
                imageView.setImageResource(DrawableRes.shiftIconOpenVariant)
            }
            // Adds a whole-degree tilt from 0 to 24.
            imageView.rotation = random.nextInt(25).toFloat()
            return
        }
        if ("applied" == shiftStatus) {
            imageView.setImageResource(DrawableRes.shiftIconApplied)
            return
        }
        if ("assigned" == shiftStatus) {
            imageView.setImageResource(if (isLarge || random.nextBoolean()) DrawableRes.shiftIconAssigned else DrawableRes.shiftIconAssignedVariant)
            return
        }
        if ("inProgress" == shiftStatus) {
            // This status also changes the view's size: height becomes 23dp for large icons and
            // 13dp otherwise, and width wraps the drawable.
            val params = imageView.layoutParams
            if (isLarge) {
                params.height = DisplayUtils.dpToPxFloat(imageView.context, 23f).toInt()
            } else {
                params.height = DisplayUtils.dpToPxFloat(imageView.context, 13f).toInt()
            }
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.layoutParams = params
            imageView.setImageResource(DrawableRes.shiftIconInProgress)
            return
        }
        // Any other status, including null with a future start, falls back to the default icon.
        imageView.setImageResource(DrawableRes.shiftIconDefault)
    }

    protected fun animateContainerHeight(container: View, scrollView: View, newHeight: Int) {
        // Runs from the current laid-out height to newHeight over 600 ms. The container must sit
        // in a LinearLayout, or the cast in the listener throws.
        val heightAnimator = ValueAnimator.ofInt(container.height, newHeight)
        heightAnimator.duration = 600
        heightAnimator.interpolator = AnimationInterpolators.interpolator
        heightAnimator.addUpdateListener { animation ->
            val layoutParams = container.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = animation.animatedValue as Int
            container.requestLayout()
            val scrollY = scrollView.scrollY
            if (scrollY != 0) {
                // Each frame scrolls up by the current offset times the fraction, reading scrollY
                // afresh. With scrollY 100 at fraction 0.5, it moves up 50, so the view reaches
                // the top as the animation ends.
                scrollView.scrollBy(0, (-scrollY * animation.animatedFraction).toInt())
            }
        }
        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The camera moves only after resizing stops, so it frames the map against the
                // final container height.
                mapController?.moveCamera(true)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        heightAnimator.start()
    }

    protected fun animatePaddingTop(container: View, topMargin: Int) {
        // Animates the LinearLayout top margin to topMargin over 400 ms, starting from the view's
        // current top padding value.
        val animatePaddings = ValueAnimator.ofInt(container.paddingTop, topMargin)
        animatePaddings.duration = 400
        animatePaddings.interpolator = AnimationInterpolators.interpolator
        animatePaddings.addUpdateListener { animation ->
            val layoutParams = container.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = animation.animatedValue as Int
            container.requestLayout()
        }
        animatePaddings.start()
    }

    protected fun fadeOut(view: View) {
        // INVISIBLE is set only when the fade ends, and it keeps the view's layout space.
        view.animate().alpha(0f).setInterpolator(AnimationInterpolators.interpolator).withEndAction { view.visibility = View.INVISIBLE }.setDuration(400).start()
    }

    protected fun fadeIn(view: View, visibility: Int) {
        view.alpha = 0f // Make the view invisible before fade in
        // The caller chooses the final visibility; the alpha is reset beforehand so the fade
        // always starts from transparent.
        view.visibility = visibility
        view.animate().alpha(1f).setInterpolator(AnimationInterpolators.interpolator).setDuration(400).start()
    }

    protected fun slideHeader(view: View, isRevealed: Boolean) {
        var slideInOutValue = 0f
        // If opening then make the view visible
        if (isRevealed) {
            view.visibility = View.VISIBLE
        } else {
            // Hiding slides the view up by its measured height. An unmeasured view has height 0
            // and does not move, while revealing returns it to translation 0.
            slideInOutValue = (-view.measuredHeight).toFloat()
        }
        view.animate().translationY(slideInOutValue).setInterpolator(AnimationInterpolators.interpolator).withEndAction {
            // The view is made invisible only after the slide-out completes, so it stays visible
            // while moving.
            if (!isRevealed) {
                view.visibility = View.INVISIBLE
            }
        }.setDuration(1000).start()
    }


}
