package com.dorderio.android.ui.chime.presentation

import app.chime.ui.ChimePresentationData
import com.dorderio.android.data.event.ChimeEnterFullscreenEvent
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import repository.Repository
import td.c_2

class ChimePresentationViewModel(repository: Repository) : ChimeMeetingViewModel(repository) {

    val presentationState = ChimePresentationData()

    fun enterFullscreen() {
        c_2.c().k(ChimeEnterFullscreenEvent())
        // postValue allows calling from any thread; observers get the value later on the main
        // thread.
        mainViewModel.fullscreenEnabled.postValue(true)
    }
}
