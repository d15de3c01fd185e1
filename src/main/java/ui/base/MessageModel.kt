package ui.base

import androidx.databinding.a_2

/**
 * Title and body pair. Both fields can be reassigned after construction.
 */
class MessageModel(var title: String, var body: String) : a_2()
