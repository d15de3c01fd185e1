/*
 * Refreshes the duration label, then moves the seekbar only if the slider value for the stored
 * minutes differs from its current position.
 */
package app.preferences;

class DurationUpdateRunnable implements Runnable {
    final DurationPropertyCallback callback;

    DurationUpdateRunnable(DurationPropertyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SeekbarBindings.bindDurationText(
                callback.activity, callback.view, callback.preferences);
        float sliderValue = SeekbarBindings.getSliderValue(
                callback.preferences.getTravelMinutes());
        if (sliderValue != callback.seekbar.getSelectedMinValue().floatValue()) {
            callback.seekbar.P(sliderValue).a();
        }
    }
}
