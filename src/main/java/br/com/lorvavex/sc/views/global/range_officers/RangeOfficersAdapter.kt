/*
 * Binds each range officer to a row showing its name, its additional name with linked track names,
 * its mac, battery level and last sync. Clicks on a row or on its delete button go to the
 * presenter. The presenter asks the activity to open the editor or to confirm deletion. The list
 * is fixed for the adapter's lifetime, and the activity refreshes by installing a new adapter.
 */
package br.com.lorvavex.sc.views.global.range_officers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.RangeOfficer

class RangeOfficersAdapter (
    private val rangeOfficers: List<RangeOfficer>, val presenter: RangeOfficersPresenter)
    : RecyclerView.Adapter<RangeOfficersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RangeOfficersAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(R.layout.item_range_officer, parent, false)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RangeOfficersAdapter.ViewHolder, position: Int) {
        // Each bind asks the presenter for the officer's track names, which makes a database
        // lookup every time a row is bound.
        holder.bind(rangeOfficers[position], presenter)
        // Listeners are reassigned on every bind so that a recycled holder acts on the officer it
        // currently shows.
        holder.imgBtDelete.setOnClickListener { presenter.verifyDeleteRangeOfficer(rangeOfficers[position]) }
        holder.itemView.setOnClickListener { presenter.startActivityRangeOfficer(rangeOfficers[position].id) }
    }

    override fun getItemCount(): Int {
        return rangeOfficers.size
    }

    // Holds the views for adding it to each for position
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtMsg)
        var txtModalityName: TextView = itemView.findViewById(br.com.lorvavex.app.R.id.txtModalityName)
        var imgBtDelete: ImageButton = itemView.findViewById(R.id.imgBtDelete)
        var txtMac: TextView = itemView.findViewById(br.com.lorvavex.app.R.id.txtMac)
        var txtLevelBattery: TextView = itemView.findViewById(R.id.txtLevelBattery)
        var txtLastSync: TextView = itemView.findViewById(R.id.txtLastSync)

        fun bind(item: RangeOfficer, presenter: RangeOfficersPresenter){
            val tracksName = presenter.getTracksNameById(item.id)
            txtName.text = item.name
            // Track names are added in brackets only when there are any. For example, additional
            // name "A" with tracks "T1, T2" gives "A[T1, T2]", and with no tracks gives just "A".
            txtModalityName.text = "${item.additionalName}${if(tracksName.isEmpty()) "" else "[${tracksName}]"}"
            txtMac.text = item.mac
            txtLevelBattery.text = "${item.levelBattery}\uD83D\uDD0B"
            txtLastSync.text = item.lastSync
        }
    }
}
