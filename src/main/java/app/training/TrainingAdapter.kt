package app.training

import androidx.databinding.ObservableList
import app.info.InfoItemViewModel
import com.dorderio.android.R
import ui.adapter.ObservableListRowsAdapter

/** The training events of the in-service trainings screen. */
@Suppress("UNUSED_PARAMETER")
class TrainingAdapter(viewModel: InServiceTrainingViewModel, events: ObservableList<InfoItemViewModel>) :
    ObservableListRowsAdapter<InfoItemViewModel>(events, R.layout.list_item_training_event)
