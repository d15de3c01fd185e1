/*
 * Mutable title and body for data binding; assigning them sends no change notification.
 */
package ui.base

import androidx.databinding.BaseObservable

class MessageModel(var title: String, var body: String) : BaseObservable()
