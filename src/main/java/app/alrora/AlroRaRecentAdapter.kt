/*
 * Shows either the reviewed or the pending list from a shared AlroRaListViewModel2 in a
 * RecyclerView; the reviewed flag chooses which list, once, at construction. Item count and
 * binding both read the chosen list from the view model on every call, so they stay in step when
 * setFeedbacks swaps the lists. A property callback registered in init redraws all rows on
 * specific property ids, and each row passes its item to the supplied click lambda.
 */
package app.alrora

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlroRaBinding4
import com.dorderio.android.data.model.AlroRaRecent

class AlroRaRecentAdapter(private val data: AlroRaListViewModel2, private val reviewed: Boolean, private val clickListener: (AlroRaRecent) -> Unit) : RecyclerView.Adapter<AlroRaRecentAdapter.AlroRaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlroRaViewHolder {
        // The binding field is overwritten on every inflation, so it refers only to the most
        // recently created row; each holder keeps its own binding.
        binding = AlroRaBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlroRaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (!reviewed) data.getUnReviewedFeedbacks().size else data.getReviewedFeedbacks().size
    }

    override fun onBindViewHolder(holder: AlroRaViewHolder, position: Int) {
        holder.bind(if (!reviewed) data.getUnReviewedFeedbacks().get(position) as AlroRaRecent else data.getReviewedFeedbacks().get(position) as AlroRaRecent, clickListener)
    }

    init {
        // Refresh when either feedback list or its visibility flags change
        data.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == 221 || propertyId == 249 || propertyId == 252 || propertyId == 292) {
                    this@AlroRaRecentAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    class AlroRaViewHolder(private val binding: AlroRaBinding4) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: AlroRaRecent, clickListener: (AlroRaRecent) -> Unit) {
            binding.setAlroRa(data)
            // Applies the new item immediately, so a recycled row does not briefly show its
            // previous item.
            binding.executePendingBindings()
            binding.getRoot().setOnClickListener { v -> onItemClick(clickListener, data, v) }
        }

        companion object {
            @Suppress("unused")
            private fun onItemClick(clickListener: (AlroRaRecent) -> Unit, data: AlroRaRecent, view: View?) {
                clickListener.invoke(data)
            }
        }
    }

    private lateinit var binding: AlroRaBinding4
}
