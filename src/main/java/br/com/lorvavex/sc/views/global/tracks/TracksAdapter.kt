/*
 * Binds a list of Track rows to item_track views, showing each track's name and the name of its
 * modality. The modality name is looked up during every bind through the presenter's activity, so
 * each row that scrolls into view runs a query. The row's update button forwards the track id to
 * TracksPresenter, which relays it to the activity to open the detail screen.
 */
package br.com.lorvavex.sc.views.global.tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Track

class TracksAdapter(private val tracks: List<Track>, val p: TracksPresenter) :
    RecyclerView.Adapter<TracksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_track, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(tracks[position], p)
        // Each bind sets a new listener on the recycled button, which replaces the previous one.
        // The id therefore matches the row currently shown.
        holder.imgBtUpdate.setOnClickListener { p.startActivityTrack(tracks[position].id) }
    }

    override fun getItemCount(): Int {
        return tracks.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The track name is shown in the view with id txtMsg.
         */
        internal var txtName = itemView.findViewById<View>(R.id.txtMsg) as TextView
        internal var txtModalityName: TextView = itemView.findViewById(br.com.lorvavex.app.R.id.txtModalityName)
        internal var imgBtUpdate: ImageButton = itemView.findViewById(R.id.imgBtUpdate)


        fun bind(item: Track, p: TracksPresenter) {
            txtName.text = item.name
            // This calls appRoom through p.v, so the adapter depends on the presenter's activity
            // for database access.
            txtModalityName.text = p.v.appRoom.modalityDao().findById(item.modalityId).name
        }
    }
}
