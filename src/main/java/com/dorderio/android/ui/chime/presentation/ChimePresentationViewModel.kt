/*
 * Entering fullscreen both broadcasts ChimeEnterFullscreenEvent and sets the main view model's
 * fullscreenEnabled with postValue, so listeners of either see it.
 */
package com.dorderio.android.ui.chime.presentation

import app.chime.ui.ChimePresentationData
import com.dorderio.android.data.event.ChimeEnterFullscreenEvent
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import repository.Repository
import org.greenrobot.eventbus.EventBus

class ChimePresentationViewModel(repository: Repository) : ChimeMeetingViewModel(repository) {

    val presentationState = ChimePresentationData()

    fun enterFullscreen() {
        EventBus.getDefault().post(ChimeEnterFullscreenEvent())
        mainViewModel.fullscreenEnabled.postValue(true)
    }
}
