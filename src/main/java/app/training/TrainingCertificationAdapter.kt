package app.training

import androidx.databinding.ObservableList
import com.dorderio.android.R
import ui.adapter.ObservableListRowsAdapter

/** The certifications of the training certification screen, newest first. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TrainingCertificationAdapter(viewModel: Any?, certifications: ObservableList<*>) :
    ObservableListRowsAdapter<Any>(certifications as ObservableList<Any>, R.layout.list_item_training_certification)
