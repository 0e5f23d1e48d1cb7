/*
 * Fills each grid cell with a modality's image and name, using a view holder kept in the row's
 * tag. Taps are passed to the presenter with the modality bound to that cell.
 */
package br.com.lorvavex.sc.views.global.filter_release

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Modality

class FilterReleaseAdapter(internal var activity: Activity, internal var presenter: FilterReleasePresenter, internal var rowGrid: Int, internal var modalities: List<Modality>) : ArrayAdapter<Modality>(activity, rowGrid, modalities) {

    /**
     * Keeps the cell's three child views so recycled rows skip findViewById.
     */
    class RecordHolder {
        lateinit var txtModalidade: TextView
        lateinit var imgModalidade: ImageView
        lateinit var linearLayout: LinearLayout
    }

    override fun getView(position: Int, viewSystem: View?, viewGroup: ViewGroup): View {

        var row = viewSystem

        val holder: RecordHolder

        // Inflates a new cell only when the grid has no recycled view to offer. It passes false
        // for attachToRoot because the grid attaches the returned view itself.
        if (row == null) {
            val layoutInflater = activity.layoutInflater

            row = layoutInflater.inflate(rowGrid, viewGroup, false)

            holder = RecordHolder()

            holder.txtModalidade = row!!.findViewById<TextView>(R.id.item_text)
            holder.imgModalidade = row!!.findViewById<ImageView>(R.id.item_image)
            holder.linearLayout = row!!.findViewById(R.id.linear_layout)

            row!!.tag = holder
        } else {
            // A recycled row already carries the holder set on it when it was first inflated.
            holder = row!!.tag as RecordHolder
        }

        // Reads the same list that was given to the ArrayAdapter constructor, so position indexes
        // it directly.
        val modality = modalities[position]

        holder.imgModalidade.setImageResource(presenter.getImageModality(modality))
        holder.txtModalidade.text = modality.name

        // The listener is replaced on every bind, so a recycled cell opens its current modality,
        // not the one it showed before.
        holder.linearLayout.setOnClickListener {
            presenter.getModalityLaunch(modality)
        }

        return row!!
    }
}
