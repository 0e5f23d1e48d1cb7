/*
 * Binds each FilterItem to a grid cell that shows the modality name, its icon and three text
 * fields, and each field opens a different screen for that modality. Cells are recycled: a
 * RecordHolder kept in the view tag means child views are looked up only when a cell is first
 * inflated.
 */
package br.com.lorvavex.sc.views.global.filter_report

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.global.competition_competitors.CompetitionCompetitorsActivity
import br.com.lorvavex.sc.views.global.report.ReportActivity
import br.com.lorvavex.sc.views.global.verify.VerifyActivity
import br.com.lorvavex.sc.views.model.FilterItem
import com.google.gson.Gson

class FilterReportAdapter(val p: FilterReportPresenter, internal var layout:Int, internal var filterItems: java.util.ArrayList<FilterItem> ) :
    ArrayAdapter<FilterItem>(p.v, layout, filterItems) {

    /**
     * Caches a cell's child views so that rebinding a recycled cell skips findViewById.
     */
    internal class RecordHolder {
        var txtModalidade: TextView? = null
        var txtCampo1: TextView? = null
        var txtCampo2: TextView? = null
        var txtCampo3: TextView? = null
        var imgModalidade: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: RecordHolder

        // A null convertView means there is no cell to reuse. A new one is inflated against parent
        // for its layout params but is not attached, as the adapter contract requires.
        if (convertView == null) {
            view = p.v.getLayoutInflater().inflate(layout, parent, false)
            holder = RecordHolder()
            holder.txtModalidade = view.findViewById(br.com.lorvavex.app.R.id.txtModalityName)
            holder.imgModalidade = view.findViewById(R.id.imgModalidade)
            holder.txtCampo1 = view.findViewById(R.id.txtCampo1)
            holder.txtCampo2 = view.findViewById(R.id.txtCampo2)
            holder.txtCampo3 = view.findViewById(R.id.txtCampo3)

            view.tag = holder

        } else {
            view = convertView
            // Recycled cells come back from this adapter's own getView, so their tag is the holder
            // set when they were inflated.
            holder = convertView.tag as RecordHolder
        }

        val modality = filterItems[position]
        holder.txtModalidade!!.text = modality.modality.name
        holder.imgModalidade!!.setImageResource(modality.img)
        holder.txtCampo1!!.text=modality.campo1
        holder.txtCampo2!!.text=modality.campo2
        holder.txtCampo3!!.text=modality.campo3

        // Listeners are reassigned on every bind so that a recycled cell acts on the modality at
        // its current position, not the one it was created for.
        holder.txtCampo1!!.setOnClickListener {
            val intent = Intent(it.context, CompetitionCompetitorsActivity::class.java)
            // The whole modality is sent as a JSON string, while the campo2 listener sends only
            // its id as an int extra.
            intent.putExtra("modality",  Gson().toJson(filterItems[position].modality))
            it.context.startActivity(intent)
        }
        holder.txtCampo2!!.setOnClickListener {
            val intent = Intent(it.context, VerifyActivity::class.java)
            intent.putExtra("modalityId",  filterItems[position].modality.id)
            it.context.startActivity(intent)
        }
        holder.txtCampo3!!.setOnClickListener {
            // Modalities with groupId 7 get an info toast instead of opening the report screen.
            if (filterItems[position].modality.groupId == 7) {
                p.v.toastInfo("Não esta disponível para este tipo de lançamento.")
                return@setOnClickListener
            }
            val intent = Intent(it.context, ReportActivity::class.java)
            intent.putExtra("modality",  Gson().toJson(filterItems[position].modality))
            it.context.startActivity(intent)
        }

        return view
    }


}
