/*
 * Keeps owners in a map keyed by their context callback, for lookup, sequential suspend
 * notification and pruning of closed owners.
 */
package owners

import com.seldevel.SeldevelFrameView
import app.feed.ObserverCallback

class OwnerRegistry {
    private val owners = mutableMapOf<ObserverCallback, Owner>()

    fun register(owner: Owner) {
        // The same context replaces the earlier owner.
        owners[owner.context] = owner
    }

    fun findByContext(context: ObserverCallback): Owner? {
        return owners[context]
    }

    fun findByFrame(frame: SeldevelFrameView): Owner? {
        // Linear scan in which only ItemPresenter owners can match.
        return owners.values
            .filterIsInstance<ItemPresenter>()
            .firstOrNull { it.frame == frame }
    }

    suspend fun notifyOwners() {
        for (owner in owners.values) {
            owner.onNotify()
        }
    }

    fun removeClosed() {
        owners.values.removeAll { it.isClosed }
    }
}
