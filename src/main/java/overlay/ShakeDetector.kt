package overlay

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlin.math.sqrt

/**
 * Fires the listener after three counted spikes, each within 500 ms of the one before, then
 * ignores motion for 2 s.
 */
class ShakeDetector(private val context: Context) : SensorEventListener {

    private var onShakeListener: (() -> Unit)? = null
    private var sensorManager: SensorManager? = null
    private var vibrateOnShake = false
    /**
     * The deltas telescope, so this always ends up equal to currentAcceleration, float rounding
     * aside. For example, a magnitude of 30 gives 30 − 9.81 ≈ 20.2, which is inside the 15–40
     * window.
     */
    private var accumulatedDelta: Float = SensorManager.GRAVITY_EARTH
    private var currentAcceleration: Float = SensorManager.GRAVITY_EARTH
    private var previousAcceleration: Float = SensorManager.GRAVITY_EARTH

    private var shakeCount = 0
    private var lastEventMillis = 0L

    /**
     * The vibration happens only when a listener is set, and after it has run.
     */
    private fun notifyShake() {
        onShakeListener?.let {
            it()
            if (vibrateOnShake) {
                vibrate()
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val now = System.currentTimeMillis()

        // do nothing if the sensor has not settled from previous shake
        if (now - lastTriggerMillis < MIN_INTERVAL_BETWEEN_TRIGGER_MILLIS) {
            // This cooldown check runs before the null check, so every event is dropped for 2 s
            // after a trigger.
            return
        }

        event?.let {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                previousAcceleration = currentAcceleration

                // Calculate the net force beyond gravity, never below zero
                currentAcceleration = (sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH).coerceAtLeast(0f)

                // Calculate the change in acceleration
                val delta = currentAcceleration - previousAcceleration

                // Accumulate the change in acceleration
                accumulatedDelta += delta

                // A gap over 500 ms only resets the count; the event that reveals the gap is not
                // counted, even when it is in range.
                if (shakeCount != 0 && now - lastEventMillis > MAX_SHAKE_GAP_MILLIS) {
                    // Reset shake count if too much time elapsed between shakes
                    shakeCount = 0
                } else if (accumulatedDelta > 15 && accumulatedDelta < 40) {
                    // Count a shake when within the acceptance bounds for motion
                    lastEventMillis = now
                    shakeCount++

                    if (shakeCount >= NUMBER_OF_SHAKES_FOR_TRIGGER) {
                        notifyShake()

                        // do not detect another shake for a standard interval
                        lastTriggerMillis = now
                        // The count restarts so the next trigger needs three new spikes after the
                        // cooldown.
                        shakeCount = 0
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun vibrate() {
        // Pick the vibrator for this API level and start it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // VibratorManager exists from API 31; older devices use the deprecated Vibrator
            // service. The effect is 250 ms at amplitude 80 of 255.
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibratorManager?.defaultVibrator?.vibrate(VibrationEffect.createOneShot(250, 80))
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(250)
        }
    }

    // public interactions

    fun start(vibrateOnShake: Boolean, onShakeListener: () -> Unit) {
        // The listener must be set before registerSensor, which returns early when it is null.
        this.vibrateOnShake = vibrateOnShake
        this.onShakeListener = onShakeListener
        registerSensor()
    }

    fun stop() {
        // Clearing the listener makes later registerSensor calls do nothing until start is called
        // again.
        onShakeListener = null
        unregisterSensor()
    }

    fun registerSensor() {
        if (onShakeListener == null) {
            return
        }
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensorManager?.apply {
            // it's a good idea to always try to unregister just before registering
            // not doing so can lead to hanging references to previous listeners
            unregisterListener(this@ShakeDetector)

            registerListener(
                this@ShakeDetector,
                getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    /**
     * This keeps the listener, so registerSensor can resume detection later.
     */
    fun unregisterSensor() {
        sensorManager?.unregisterListener(this@ShakeDetector)
        sensorManager = null
    }

    companion object {
        /**
         * This lives in the companion, so a trigger in one instance silences every instance for 2
         * s.
         */
        private var lastTriggerMillis = 0L

        /**
         * Minimum time between shake events (in millis).
         */
        private const val MIN_INTERVAL_BETWEEN_TRIGGER_MILLIS = 2000L
        private const val MAX_SHAKE_GAP_MILLIS = 500L
        private const val NUMBER_OF_SHAKES_FOR_TRIGGER = 3
    }
}
