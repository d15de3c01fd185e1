package app.detail

import androidx.databinding.BaseObservable

/** Two texts for a two-line row (list_item_elearning_policy). */
open class TextPair(val primary: String?, val secondary: String?) : BaseObservable()
