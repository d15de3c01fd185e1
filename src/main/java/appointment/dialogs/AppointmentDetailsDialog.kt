/*
 * Shows a non-cancelable full-screen summary of the meeting in the AppointmentViewModel's
 * chimeMeetingStatus: agency name, optional event name, planned date and time, and agency logo.
 * create is the only way to build it; it stores the callback and view model and registers LiveData
 * observers that can close the dialog from outside. onViewCreated reads the view model, so create
 * must have set it before the view exists. The action button closes the dialog and then runs the
 * callback.
 */
package appointment.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.string as StringRes
import com.dorderio.android.R.id as ViewIds
import app.util.DateTimeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorderio.android.ui.appointment.AppointmentViewModel
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.joda.time.DateTime
import ui.base.FullScreenDialogFragment

class AppointmentDetailsDialog private constructor() : FullScreenDialogFragment() {

    private lateinit var callback: () -> Unit
    private lateinit var viewModel: AppointmentViewModel
    private fun onConfirmClick(view: View) {
        dismiss()
        callback()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layouts.dialog_appointment_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.action_button).setOnClickListener {
            onConfirmClick(
                it
            )
        }
        // A null status or agency name sets null text, which the TextView shows as empty.
        view.findViewById<TextView>(ViewIds.agency_name)
            .text = viewModel.chimeMeetingStatus?.agencyName
        try {


            // With an event name, event_name shows the event label, a space and the name. Without
            // one, event_name is blanked and hidden, and only the date and time remain.
            if (viewModel.chimeMeetingStatus?.eventName != null) {
                view.findViewById<TextView>(ViewIds.event_name).text =

                    context?.getString(StringRes.event_label).plus(" ") +
                            viewModel.chimeMeetingStatus?.eventName
                // The text is the date label, the long date, the time label and the short time,
                // each followed by a space except the last. Joda's DateTime.parse reads
                // plannedStartTime twice and throws when it is null or unparseable. In that case
                // meeting_time stays unchanged, while event_name keeps the text it was just given.
                view.findViewById<TextView>(ViewIds.meeting_time).text =
                    context?.getString(StringRes.date_label).plus(" ") +
                            DateTimeUtils
                                    .formatDateLong(
                                            DateTime.parse(viewModel.chimeMeetingStatus?.plannedStartTime)
                                    ).plus(" ") +
                            context?.getString(StringRes.time_label).plus(" ") +
                            DateTimeUtils
                                    .formatShortTime(
                                            DateTime.parse(viewModel.chimeMeetingStatus?.plannedStartTime)
                                    )
            } else {
                // event_name is cleared and hidden before the time is parsed, so a parse failure
                // below still leaves it hidden.
                view.findViewById<TextView>(ViewIds.event_name).text =
                    ""
                view.findViewById<TextView>(ViewIds.event_name).visibility =View.GONE

                view.findViewById<TextView>(ViewIds.meeting_time).text =
                        context?.getString(StringRes.date_label)
                                .plus(" ") + DateTimeUtils
                                .formatDateLong(
                                        DateTime.parse(viewModel.chimeMeetingStatus?.plannedStartTime)
                                )
                                .plus(" ") +
                                context?.getString(StringRes.time_label).plus(" ") +
                                DateTimeUtils
                                        .formatShortTime(
                                                DateTime.parse(viewModel.chimeMeetingStatus?.plannedStartTime)
                                        )

            }
        } catch (e: Exception) {
            // Missing or malformed meeting data leaves the texts as they are
        }

        // The logo loads only for a non-null, non-empty URL; otherwise agency_logo is left alone.
        if (viewModel.chimeMeetingStatus?.agencyLogoUrl?.isNotEmpty() == true) {
            val logoView = view.findViewById<ImageView>(ViewIds.agency_logo)
            Glide.with(logoView.context)
                    .load(viewModel.chimeMeetingStatus?.agencyLogoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            // The logo is made visible only once an image has loaded, so a failed
                            // load leaves its visibility as the layout set it.
                            view.findViewById<ImageView>(ViewIds.agency_logo).visibility =
                                View.VISIBLE
                            return false
                        }
                    })
                    .into(view.findViewById<ImageView>(ViewIds.agency_logo))


        }
    }

    companion object factory {

        fun create(
                callback: () -> Unit,
                viewModel: AppointmentViewModel
        ): AppointmentDetailsDialog {
            // The observers use the dialog as LifecycleOwner, so they receive values only while it
            // is at least started and are removed when it is destroyed.
            return AppointmentDetailsDialog().apply {
                isCancelable = false
                this.callback = callback
                this.viewModel = viewModel
                viewModel.dismissEvent().observe(this, Observer {
                    // A true dismissEvent closes the dialog and is then reset to false, so
                    // observers of the shared view model are not handed the same event again.
                    if (it == true) {
                        dismiss()
                        viewModel.dismissEvent().value = false
                    }
                })
                // trainingPresent is not reset here, so a true value stays in it and reaches any later
                // observer once that observer is active.
                viewModel.trainingPresent.observe(this, Observer {
                    // Closing here does not run the callback.
                    if (it == true) {
                        dismiss()
                    }
                })
            }
        }

    }

}
