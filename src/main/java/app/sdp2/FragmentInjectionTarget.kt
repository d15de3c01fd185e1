/*
 * Adds a factory to the redeem fragment that stores the plan as a serializable argument under
 * ARG_PLAN, which is the key onViewCreated reads back.
 */
package app.sdp2

import android.os.Bundle
import app.sdp.activity.SDPActivityFragment
import com.dorderio.android.data.model.SDPWithdrawalPlan

/** The redeem page, opened from the pay activity tab with the withdrawal plan to confirm. */
class FragmentInjectionTarget : SDPActivityFragment() {
    companion object {
        fun newInstance(plan: SDPWithdrawalPlan) = FragmentInjectionTarget().apply {
            arguments = Bundle().apply { putSerializable(ARG_PLAN, plan) }
        }
    }
}
