/*
 * Shows one row per target of an IPSC stage, with buttons that display and record the hit counts
 * kept in the presenter's JSON result document. Each flat position maps to a target kind and a
 * 1-based number using the popper, plate, paper and disappear counts in p.track. bind then reads
 * that target's counts and colours the buttons. Releasing a touch on a scoring button decodes the
 * button's tag, hands the press duration flag to p.saveValue, saves the temporary result, clears
 * two flags on p.v and rebinds the row.
 */
package br.com.lorvavex.sc.views.release.ipsc.release

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R

class ReleaseIpscAdapter(val p: ReleaseIpscPresenter) : RecyclerView.Adapter<ReleaseIpscAdapter.ViewHolder>() {

    /**
     * All buttons in all rows share one timestamp, set on ACTION_DOWN and read on ACTION_UP, so
     * overlapping presses on two buttons overwrite each other's start.
     */
    var start = 0L
    /**
     * Press length threshold in milliseconds; a down-to-up time at or below it makes doubleTouch
     * true.
     */
    private var TEMPO_CLICK_BUTTON = 400

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_targets_ipsc, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        var cod = ""
        var index: Int = pos
        when {
            // Ranges follow the order popper, plate, paper, disappear, and index is shifted to be
            // relative to its range. Example with popper=2, plate=3: pos 4 fails 4<2 but passes
            // 4<5, giving "pl" and index 2, shown as number 3. A position past all four ranges
            // keeps an empty code and its raw index.
            pos < p.track.popper -> { //Popper
                cod = "p"
            }
            pos < p.track.popper + p.track.plate -> { //Plate
                cod = "pl"
                index -= p.track.popper
            }
            pos < p.track.popper + p.track.plate + p.track.paper -> { //Paper
                cod = "t"
                index -= (p.track.popper + p.track.plate)
            }
            pos < p.track.popper + p.track.plate + p.track.paper + p.track.disappear -> { //Disappear
                cod = "dt"
                index -= (p.track.popper + p.track.plate + p.track.paper)
            }
        }
        // Adding 1 makes the number match the 1-based keys read from the JSON in bind.
        holder.bind(cod, index + 1, p)
        for (value in listOf(
            holder.btAlfa,
            holder.btCharlie,
            holder.btDelta,
            holder.btMiss,
            holder.btNoshoot,
            holder.btProcedure
        )) {
            // A new listener replaces the previous one on every bind, and it captures this row's
            // pos for the rebind below.
            value.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        start = System.currentTimeMillis()
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        val end = System.currentTimeMillis()
                        // The tag written in bind has the form cod_piece_button, so "pl_3_ns"
                        // splits into target "pl", piece 3 and button "ns".
                        var x = value.tag.toString().split("_")
                        val target = x[0]
                        val piece = x[1].toInt()
                        val button = x[2]
                        // Example: down at 1000 ms and up at 1350 ms gives 350 ≤ 400, so true; up
                        // at 1500 ms gives false.
                        val doubleTouch: Boolean = if (end - start <= TEMPO_CLICK_BUTTON) {
                            true
                        } else {
                            false
                        }
                        p.saveValue(doubleTouch, target, piece, button)
                        p.saveTemporaryResult()
                        p.v.checkedClean = false
                        p.v.nc = false
                        // Rebinding rereads the counts from p.doc, which refreshes the labels and
                        // colours after the save.
                        notifyItemChanged(pos)
                    }
                    // Returning true for ACTION_DOWN is what keeps the rest of the gesture,
                    // including ACTION_UP, coming to this listener.
                    return true
                }
            })
        }
    }


    override fun getItemCount(): Int = p.getCountTargets()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var btTarget: Button = itemView.findViewById(R.id.btTarget)
        val btAlfa: Button = itemView.findViewById(R.id.btA)
        val btDelta: Button = itemView.findViewById(R.id.btD)
        val btCharlie: Button = itemView.findViewById(R.id.btC)
        val btMiss: Button = itemView.findViewById(R.id.btM)
        val btNoshoot: Button = itemView.findViewById(R.id.btNs)
        val btProcedure: Button = itemView.findViewById(R.id.btProc)

        // Reads alvos → cod → piece from the result; a missing key makes Gson's get return null,
        // and the following asJsonObject or asString call then throws.
        fun bind(cod: String, piece: Int, p: ReleaseIpscPresenter) {
            val result = p.doc.result.get("alvos").asJsonObject.get(cod).asJsonObject.get(
                piece.toString()
            ).asJsonObject


            val target = "$cod$piece"
            btTarget.text = target
            btAlfa.text = result.get("a").asString
            btCharlie.text = result.get("c").asString
            btDelta.text = result.get("d").asString
            btMiss.text = result.get("m").asString
            btNoshoot.text = result.get("ns").asString
            btProcedure.text = result.get("proc").asString

            btAlfa.tag = "${cod}_${piece}_a"
            btCharlie.tag = "${cod}_${piece}_c"
            btDelta.tag = "${cod}_${piece}_d"
            btMiss.tag = "${cod}_${piece}_m"
            btNoshoot.tag = "${cod}_${piece}_ns"
            btProcedure.tag = "${cod}_${piece}_proc"

            // "dt" also contains "t", so only the inner check separates disappear targets from
            // paper ones; codes "p" and "pl" fall to the else branch.
            if (target.contains("t") || target.contains("dt")) {
                if (target.contains("dt")) {
                    // For disappear targets, miss and no-shoot are disabled, blanked and tinted
                    // gray, leaving alfa, charlie, delta and procedure active.
                    btDelta.isEnabled = true
                    btCharlie.isEnabled = true
                    btMiss.isEnabled = false
                    btNoshoot.isEnabled = false
                    btMiss.text = ""
                    btNoshoot.text = ""
                    val porterDuffColorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
                    btMiss.background.colorFilter = porterDuffColorFilter

                    btNoshoot.background.colorFilter = porterDuffColorFilter
                    // A running sum a+m, then +d, then +c; only the final total picks the shared
                    // colour. Example: a=2, m=1, d=1, c=0 gives 4, so tomato red; 6 or more is red
                    // and 0 is white.
                    val alfa = result.get("a").asInt + result.get("m").asInt
                    val delta = alfa + result.get("d").asInt
                    val charlie = delta + result.get("c").asInt

                    val color = when {
                        charlie >= 6 -> R.drawable.color_red
                        charlie == 5 -> R.drawable.color_orange_red
                        charlie == 4 -> R.drawable.color_tomato_red
                        charlie == 3 -> R.drawable.color_light_red
                        charlie == 2 -> R.drawable.color_green
                        charlie == 1 -> R.drawable.color_light_green
                        else -> R.drawable.color_white
                    }
                    btAlfa.setBackgroundResource(color)
                    btDelta.setBackgroundResource(color)
                    btCharlie.setBackgroundResource(color)
                    // Procedure turns yellow whenever its count is above zero; its text still
                    // holds the numeric string from the JSON, so toInt parses it.
                    btProcedure.setBackgroundResource(
                        if (btProcedure.text.toString()
                                .toInt() > 0
                        ) R.drawable.color_yellow else color
                    )

                } else {
                    btDelta.isEnabled = true
                    btCharlie.isEnabled = true
                    btMiss.isEnabled = true
                    btNoshoot.isEnabled = true
                    btDelta.setBackgroundResource(R.color.colorStrongGray)
                    btCharlie.setBackgroundResource(R.color.colorStrongGray)


                    // Paper targets use the same running total, and miss shares the colour as
                    // well.
                    val alfa = result.get("a").asInt + result.get("m").asInt
                    val delta = alfa + result.get("d").asInt
                    val charlie = delta + result.get("c").asInt

                    val color = when {
                        charlie >= 6 -> R.drawable.color_red
                        charlie == 5 -> R.drawable.color_orange_red
                        charlie == 4 -> R.drawable.color_tomato_red
                        charlie == 3 -> R.drawable.color_light_red
                        charlie == 2 -> R.drawable.color_green
                        charlie == 1 -> R.drawable.color_light_green
                        else -> R.drawable.color_white
                    }
                    btAlfa.setBackgroundResource(color)
                    btDelta.setBackgroundResource(color)
                    btCharlie.setBackgroundResource(color)
                    btMiss.setBackgroundResource(color)
                    // No-shoot and procedure show yellow when their own count is positive,
                    // otherwise the total's colour.
                    btNoshoot.setBackgroundResource(
                        if (btNoshoot.text.toString().toInt() > 0) R.drawable.color_yellow else color
                    )
                    btProcedure.setBackgroundResource(
                        if (btProcedure.text.toString()
                                .toInt() > 0
                        ) R.drawable.color_yellow else color
                    )
                }
            } else {
                //Calculo a marcação da pontuação
                val alfa = result.get("a").asInt + result.get("m").asInt
        // Popper and plate targets score only hits and misses, so delta and charlie are disabled,
        // blanked and tinted gray.
        btDelta.isEnabled = false
                btCharlie.isEnabled = false
                btMiss.isEnabled = true
                btNoshoot.isEnabled = true
                btDelta.text = ""
                btCharlie.text = ""

                val porterDuffColorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)

                btDelta.background.colorFilter = porterDuffColorFilter
                btCharlie.background.colorFilter = porterDuffColorFilter
                // A steel target turns green once a+m reaches 1, for example a=0 and m=1;
                // otherwise both buttons are white.
                if (alfa >= 1) {
                    btAlfa.setBackgroundResource(R.drawable.color_green)
                    btMiss.setBackgroundResource(R.drawable.color_green)
                } else {
                    btAlfa.setBackgroundResource(R.drawable.color_white)
                    btMiss.setBackgroundResource(R.drawable.color_white)
                }

                // No-shoot text is not blanked in this branch, so it still holds the numeric count
                // that toInt needs.
                btNoshoot.setBackgroundResource(
                    if (btNoshoot.text.toString().toInt() > 0) R.drawable.color_yellow else R.drawable.color_white
                )
                btProcedure.setBackgroundResource(
                    if (btProcedure.text.toString()
                            .toInt() > 0
                    ) R.drawable.color_yellow else R.drawable.color_white
                )
            }
        }

    }
}
