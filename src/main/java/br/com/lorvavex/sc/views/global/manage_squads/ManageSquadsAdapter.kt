/*
 * Drives a RecyclerView over a list of SquadEvent rows of two kinds: squad header rows and station
 * rows inside a squad. A header row opens a dialog to edit the squad's maximum station count. A
 * station row shows either its assigned shooter with a delete button, or an autocomplete for
 * picking one of the shooters in the presenter's list. Deleting or assigning persists through the
 * presenter, updates the SquadEvent objects in place and re-binds the same holder, then records
 * one Update row plus one RangeOfficerHasUpdate link per range officer in Room.
 */
package br.com.lorvavex.sc.views.global.manage_squads

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate
import br.com.lorvavex.sc.database.entities.Update
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.SquadEvent
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.Outros

class ManageSquadsAdapter(
    private val squadEvents: List<SquadEvent>?,
    private val presenter: ManageSquadsPresenter
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same list object as the presenter's companion property at construction time, so
     * later changes made to that list show up in the dropdown, but a later reassignment of the
     * property does not.
     */
    val shootersWithOutSquad: ArrayList<ShooterFilter> = ManageSquadsPresenter.shootersFilterToShow


    /**
     * viewType comes from getItemViewType; SQUAD inflates the header layout, and any other value
     * inflates the station layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SquadEvent.SQUAD) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_manage_squad_name, parent, false)
            SquadViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_manage_squad_shooter, parent, false)
            EventViewHolder(view)
        }
    }

    /**
     * The !! relies on getItemCount returning 0 for a null list, so binding never happens in that
     * case.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = squadEvents!![position]
        if (event.type == SquadEvent.SQUAD) {
            val squadViewHolder = holder as SquadViewHolder
            squadViewHolder.txtSquadName.text = event.name
            // For a header, a false existsShooterThisPosition gives red and a true one gives
            // green; station rows in initializeEventViewHolder map the flag the other way round.
            squadViewHolder.cardView.setBackgroundResource(if (!event.existsShooterThisPosition) R.color.colorRed else R.color.colorVerde)
            squadViewHolder.imgBtEdit.setOnClickListener { view ->

                val inflater = LayoutInflater.from(view.context)
                // Inflated with no parent because the view becomes the dialog's content through
                // setView.
                val v = inflater.inflate(R.layout.alert_alter_max_station, null, false)
                val builder = AlertDialog.Builder(view.context)
                builder.setView(v)
                // show() both displays the dialog and returns it, so the cancel and save handlers
                // below can dismiss it.
                val dialog = builder.show()
                val btCancel = v.findViewById<Button>(R.id.btCancel)
                btCancel.setOnClickListener {
                    dialog.dismiss()
                }
                val squadDao = presenter.v.appRoom.squadDao()
                // The squad is read from Room on the click itself, and header events must carry a
                // squadId for the !! to hold.
                val squad = squadDao.findById(event.squadId!!)
                val edtMaxStation = v.findViewById<EditText>(R.id.edtMaxStation)
                edtMaxStation.setText("" + squad.maxStations)
                // Places the cursor after the prefilled number; e.g. maxStations 12 gives the text
                // "12" and selection 2.
                edtMaxStation.setSelection(squad.maxStations.toString().length)
                v.findViewById<View>(br.com.lorvavex.app.R.id.btSave).setOnClickListener {
                    // Empty or non-numeric input becomes 0; 0 or a negative value is ignored and
                    // the dialog stays open.
                    val maxStation = edtMaxStation.text.toString().toIntOrNull() ?: 0
                    if (maxStation > 0) {
                        squad.maxStations = maxStation
                        presenter.saveSquad(squad)
                        // After saving, the view rebuilds the mounted-squad list instead of the
                        // adapter refreshing a single row.
                        presenter.v.initializeRecyrcleviewMountedSquad()
                        dialog.dismiss()
                    }
                }
            }
        } else
            initializeEventViewHolder(holder as EventViewHolder, event)

    }

    /**
     * Binds one station row and sets its listeners; it is called from onBindViewHolder and called
     * again on the same holder after a delete or an assignment, so it must fully reset visibility,
     * text and listeners each time.
     */
    fun initializeEventViewHolder(holder: EventViewHolder, squadEvent: SquadEvent) {

        // Occupied stations are red and free ones green.
        holder.relativeLayout.setBackgroundResource(if (squadEvent.existsShooterThisPosition) R.color.colorRed else R.color.colorVerde)

        holder.txtPosition.text = squadEvent.station!!.toString()
        holder.txtShooterName.text = squadEvent.name
        holder.txtModalityName.text = squadEvent.toString()


        // An occupied station shows the delete button and modality line; a free one shows only the
        // autocomplete, cleared so a recycled holder does not keep text typed for another station.
        if (squadEvent.existsShooterThisPosition) {
            holder.actvShooter.visibility = View.GONE
            holder.imgBtDelete.visibility = View.VISIBLE
            holder.lnlModalityName.visibility = View.VISIBLE
        } else {
            holder.actvShooter.visibility = View.VISIBLE
            holder.imgBtDelete.visibility = View.GONE
            holder.lnlModalityName.visibility = View.GONE

            holder.actvShooter.setText("")
        }

        holder.imgBtDelete.setOnClickListener { view ->
            val nameSquad =
                Outros().createNameFilterMountedSquad(presenter.v.getSquad()!!, squadEvent.squadNumber!!)
            AlertWarning(
                view.context,
                "Deseja remover o atleta " + squadEvent.name + " do squad " + nameSquad + " e da posição " + squadEvent.station + " ?",
                true,
                object :
                    AlertWarning.OnItemClickListener {
                    override fun onItemClick(ok: Boolean) {
                        if (ok) {
                            // The database row is removed first, then the in-memory event is
                            // cleared and the row re-bound so it turns green and editable without
                            // reloading the list.
                            presenter.deletePositionSquadShooter(
                                squadEvent.station!!,
                                squadEvent.squadNumber!!
                            )
                            // enrollmentId is left on the event, which is what the Update insert
                            // below reads through its !!.
                            squadEvent.existsShooterThisPosition = false
                            squadEvent.name = ""
                            initializeEventViewHolder(
                                holder, squadEvent
                            )

                            // Every range officer is loaded so the removal can be linked to each
                            // of them.
                            val rangeOfficers =
                                presenter.v.appRoom
                                    .rangeOfficerDao()
                                    .getAll()
                            // Inserts an Update built from 3 and the enrollment id; the returned
                            // id is narrowed with toInt() for the link rows.
                            val newUpdateId =
                                presenter.v.appRoom.updateDao()
                                    .insert(
                                        Update(
                                            3,
                                            squadEvent.enrollmentId!!
                                        )
                                    )

                            //cria um RangeOfficerHasUpdate para cada range officer
                            for (ro in rangeOfficers) {
                                // One link per range officer, each with the value 1; with no range
                                // officers the Update row is still written but linked to none.
                                presenter.v.appRoom
                                    .rangeOfficerHasUpdateDao()
                                    .insert(
                                        RangeOfficerHasUpdate(
                                            ro.id!!.toInt(),
                                            newUpdateId.toInt(),
                                            1
                                        )
                                    )
                            }

                        }
                    }
                })
        }
        // Holders are recycled, so the watcher from a previous bind is detached first; without
        // this each bind would stack another watcher on the same field.
        holder.textWatcher?.let { holder.actvShooter.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // On every text change a new ArrayAdapter over the shared shooter list is attached, so
            // the dropdown filters the list as it stands at that moment, matching on each item's
            // toString().
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val adapterActv =
                    ArrayAdapter(
                        presenter.v,
                        android.R.layout.simple_list_item_1,
                        shootersWithOutSquad
                    )
                holder.actvShooter.setAdapter(adapterActv)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
        holder.actvShooter.addTextChangedListener(watcher)
        // Kept on the holder so the next bind can remove exactly this watcher.
        holder.textWatcher = watcher

        holder.actvShooter.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                //localiza o atirador selecionado pelo texto exibido
                var index = 0
                // Finds the picked shooter by comparing each item's toString() with the field's
                // text; the last match wins, and if none match, index stays 0 and the first entry
                // is used.
                for (k in shootersWithOutSquad.indices) {
                    if (shootersWithOutSquad[k].toString() == holder.actvShooter.text.toString())
                        index = k
                }
                val shooterSelected = shootersWithOutSquad[index]
                val nameSquad = Outros().createNameFilterMountedSquad(
                    presenter.v.getSquad()!!,
                    squadEvent.squadNumber!!
                )
                // A non-null result means the enrollment and part already hold a squad position,
                // so the confirmation asks to move it; null means a plain add.
                val squadShooter = presenter.v.appRoom
                    .enrollmentHasSquadDao()
                    .findByEnrollmentIdAndPart(shooterSelected.id, shooterSelected.part)
                var text: String?
                if (squadShooter != null) {
                    // The move text needs shooterSelected.squadId, which the !! requires whenever
                    // an existing position was found.
                    val previousSquad = Outros().createNameFilterMountedSquad(
                        presenter.v.appRoom
                            .squadDao()
                            .findById(shooterSelected.squadId!!),
                        squadShooter.squadNumber
                    )
                    text =
                        "O atleta " + shooterSelected.name + " possui uma vaga no squad " + previousSquad +
                                " posição " + shooterSelected.station + " deseja alterar para " + nameSquad +
                                " e posição " + squadEvent.station + " ?"
                } else {
                    text =
                        "Deseja adicionar o atleta " + shooterSelected.name + " no squad " + nameSquad +
                                " e posicão " + squadEvent.station + " ?"
                }
                // Nothing is changed until the user confirms; declining only clears the typed
                // text.
                AlertInfo(
                    view.context,
                    text, true,
                    object : AlertInfo.OnItemClickListener {
                        override fun onItemClick(ok: Boolean) {
                            if (ok) {
                                // Clears any other row in this list that shows the same
                                // enrollment, division, modality and part, i.e. its old slot if
                                // that slot is visible here, and notifies those positions so they
                                // re-bind as free.
                                for (i in squadEvents!!.indices) {
                                    val event = squadEvents!![i]
                                    if (event.enrollmentId != null) {
                                        if (event.enrollmentId == shooterSelected.id
                                            && (event.divisionName == shooterSelected.divisionName)
                                            && (event.modalityName
                                                    == shooterSelected.modalityName)
                                            && event.part == shooterSelected.part
                                        ) {
                                            squadEvents[i].existsShooterThisPosition = false
                                            squadEvents[i].name = ""
                                            notifyItemChanged(i)
                                        }
                                    }
                                }

                                // Copies the selected shooter's data into this station's event so
                                // re-binding shows it as occupied without reading the database.
                                squadEvent.enrollmentId = shooterSelected.id
                                squadEvent.existsShooterThisPosition = true
                                squadEvent.name = shooterSelected.name
                                squadEvent.modalityName = shooterSelected.modalityName
                                squadEvent.divisionName = shooterSelected.divisionName
                                squadEvent.part = shooterSelected.part
                                squadEvent.groupId = shooterSelected.groupId
                                squadEvent.qtdSerie = shooterSelected.qtdSerie
                                squadEvent.squadQtdSerie = shooterSelected.squadQtdSerie
                                // A move rewrites the existing row's station and squad number;
                                // otherwise a new position is created for the enrollment and part.
                                if (squadShooter != null) {
                                    squadShooter.station = squadEvent.station!!
                                    squadShooter.squadNumber = squadEvent.squadNumber!!
                                    presenter.updatePositionShooterBySquad(squadShooter)
                                } else
                                    presenter.createPositionShooterBySquad(
                                        shooterSelected.id,
                                        squadEvent.station!!,
                                        squadEvent.squadNumber!!,
                                        shooterSelected.part
                                    )
                                // Re-binds this holder directly instead of calling
                                // notifyItemChanged for it.
                                initializeEventViewHolder(
                                    holder,
                                    squadEvent
                                )

                                // Records the change for every range officer in the same way as
                                // the delete handler, using the newly assigned enrollment id.
                                val rangeOfficers =
                                    presenter.v.appRoom
                                        .rangeOfficerDao()
                                        .getAll()
                                val newUpdateId =
                                    presenter.v.appRoom.updateDao()
                                        .insert(
                                            Update(
                                                3,
                                                squadEvent.enrollmentId!!
                                            )
                                        )

                                //cria um RangeOfficerHasUpdate para cada range officer
                                for (ro in rangeOfficers) {
                                    presenter.v.appRoom
                                        .rangeOfficerHasUpdateDao()
                                        .insert(
                                            RangeOfficerHasUpdate(
                                                ro.id!!.toInt(),
                                                newUpdateId.toInt(),
                                                1
                                            )
                                        )
                                }

                            } else {
                                // Declining resets the field so the free station shows no leftover
                                // name.
                                holder.actvShooter.setText("")
                            }
                        }
                    })
            }
    }

    /**
     * A null list gives an empty adapter.
     */
    override fun getItemCount() = if (squadEvents != null) squadEvents.size else 0

    /**
     * Each row's view type is the type stored on its SquadEvent, which onCreateViewHolder uses to
     * pick the header or station layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (squadEvents != null)
            squadEvents[position].type
        else
            0
    }


    /**
     * Header row: squad name, a card whose colour follows the occupancy flag, and the button that
     * opens the max-stations dialog.
     */
    class SquadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtSquadName: TextView = itemView.findViewById(R.id.titleTextView)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val imgBtEdit: ImageButton = itemView.findViewById(R.id.imgBtEdit)
    }


    /**
     * Station row: position number, shooter and modality text, delete button and the autocomplete
     * for assigning a shooter.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val relativeLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayout)
        val txtPosition: TextView = itemView.findViewById(R.id.txtPosition)
        val txtShooterName: TextView = itemView.findViewById(br.com.lorvavex.app.R.id.txtShooterName)
        val txtModalityName: TextView = itemView.findViewById(br.com.lorvavex.app.R.id.txtModalityName)
        val imgBtDelete: ImageButton = itemView.findViewById(R.id.imgBtDelete)
        val actvShooter: AutoCompleteTextView = itemView.findViewById(br.com.lorvavex.app.R.id.actv)
        val lnlModalityName: LinearLayout = itemView.findViewById(R.id.lnlModalityName)
        /**
         * The watcher currently attached to actvShooter, or null before the first bind.
         */
        var textWatcher: TextWatcher? = null
    }
}
