/*
 * Feeds a RecyclerView with one row of buttons per target, reading shot counts from the
 * presenter's JSON result and colouring the buttons by the row's total shots. onBindViewHolder
 * turns the flat adapter position into a target group and a 1-based index using the presenter's
 * track counts, then bind fills the row. Each button's touch listener times the press and sends
 * the presenter a tap-or-hold flag with the target, index and shot from the button's tag. The row
 * is then redrawn.
 */
package br.com.lorvavex.sc.views.release.idsc.release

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

class ReleaseIdscAdapter (val p :ReleaseIdscPresenter): RecyclerView.Adapter<ReleaseIdscAdapter.ViewHolder>(){
	
	/**
	 * Set on ACTION_DOWN and read on ACTION_UP; one field is shared by all buttons in all rows.
	 */
	var start : Long = 0
	/**
	 * Press duration in milliseconds at or below which a touch counts as a quick tap.
	 */
	private var TEMPO_CLICK_BUTTON = 400
	
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var  btTarget: Button = itemView.findViewById(R.id.btTarget)
		val  bt0: Button = itemView.findViewById(R.id.btA)
		val  bt5: Button = itemView.findViewById(R.id.btD)
		val  bt2: Button = itemView.findViewById(R.id.btC)
		val  btMiss: Button = itemView.findViewById(R.id.btM)
		
		fun bind(target: String, pos: Int, p: ReleaseIdscPresenter){
			// Reads alvos, then target, then the 1-based index as a string key, so target "t" with
			// pos 2 reads the object under "2" in alvos.t.
			val alvo = p.doc.result["alvos"].asJsonObject
				.get(target).asJsonObject
				.get(pos.toString()).asJsonObject
			val label = target + pos
			btTarget.text = label
			bt0.text = alvo["s0"].asString
			bt2.text = alvo["s2"].asString
			bt5.text = alvo["s5"].asString
			btMiss.text = alvo["miss"].asString
			
			// Tags join target, index and shot key with underscores so the touch listener can
			// split them back apart.
			bt0.tag = "${target}_${pos}_s0"
			bt2.tag = "${target}_${pos}_s2"
			bt5.tag = "${target}_${pos}_s5"
			btMiss.tag = "${target}_${pos}_miss"
			
			// Only the t and dt labels contain a "t", so only those rows use all four shot
			// buttons; p and pl rows use only s0 and miss.
			if(label.contains("t") || label.contains("dt") ){
				bt5.isEnabled = true
				bt2.isEnabled = true
				bt5.setBackgroundResource(R.color.colorStrongGray)
				bt2.setBackgroundResource(R.color.colorStrongGray)
				
				val totalTiros = alvo["s0"].asInt + alvo["miss"].asInt + alvo["s5"].asInt + alvo["s2"].asInt
				// For example, s0=1 and s5=1 with the others at 0 gives 2, which is green; a total
				// of 0 or below falls to white.
				val color : Int = when (totalTiros){
					2 -> R.drawable.color_green
					1 -> R.drawable.color_light_green
					3 -> R.drawable.color_light_red
					4 -> R.drawable.color_tomato_red
					5 -> R.drawable.color_orange_red
					in 6..Int.MAX_VALUE -> R.drawable.color_red
					else -> R.drawable.color_white
				}
				bt0.setBackgroundResource(color)
				bt5.setBackgroundResource(color)
				bt2.setBackgroundResource(color)
				btMiss.setBackgroundResource(color)
				
			}else{
				val totalTiros = alvo["s0"].asInt + alvo["miss"].asInt
				bt5.isEnabled = false
				bt2.isEnabled = false
				bt5.text = ""
				bt2.text = ""
				val filter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
				bt5.background.colorFilter = filter
				bt2.background.colorFilter = filter
				// Any recorded s0 or miss turns the row green.
				if(totalTiros >= 1){
					bt0.setBackgroundResource(R.drawable.color_green)
					btMiss.setBackgroundResource(R.drawable.color_green)
				}else{
					bt0.setBackgroundResource(R.drawable.color_white)
					btMiss.setBackgroundResource(R.drawable.color_white)
				}
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReleaseIdscAdapter.ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_targets_idsc, parent, false)
		return ViewHolder(view)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
		var target = ""
		var posTarget = 0
		// Positions are split in the order popper, plate, paper, disappear; with popper=2 and
		// plate=3, position 4 is pl with posTarget 2, which reaches bind as 3.
		when (pos) {
			in Int.MIN_VALUE until p.track.popper ->{ target = "p"; posTarget = pos }
			in p.track.popper until (p.track.popper + p.track.plate) ->{ target = "pl"; posTarget = pos - p.track.popper }
			in (p.track.popper + p.track.plate) until (p.track.popper + p.track.plate + p.track.paper) ->{ target = "t"; posTarget = pos - (p.track.popper + p.track.plate) }
			in (p.track.popper + p.track.plate + p.track.paper) until (p.track.popper + p.track.plate + p.track.paper+ p.track.disappear) ->{ target = "dt"; posTarget = pos - (p.track.popper + p.track.plate + p.track.paper) }
			else ->{ target = ""; posTarget = pos }
		}
		val posPlus = posTarget + 1
		holder.bind(target, posPlus, p)
		
		for (button in listOf(holder.bt0, holder.bt2, holder.bt5, holder.btMiss)){
			// The listener is set again on every bind and captures this row's pos for the redraw.
			button.setOnTouchListener { v, event ->
				if (event.action == MotionEvent.ACTION_DOWN) {
					start = System.currentTimeMillis()
				}
				if (event.action == MotionEvent.ACTION_UP) {
					val end = System.currentTimeMillis()
					// tag format: <target>_<position>_<shot>
					val tag = button.tag.toString().split("_")
					val key = tag[0]
					// This is the 1-based index, matching the JSON key used by bind.
					val position = tag[1].toInt()
					val tiro = tag[2]
					val delay: Long
					var delayBool: Boolean = false
					delay =  end - start
					
					// true for a quick tap, false for a long press
					if(delay <= TEMPO_CLICK_BUTTON){
						delayBool = true
					}
					
					// Passes the tap-or-hold flag with the target key, index and shot key, then
					// stores the temporary result and marks the view not clean.
					p.saveValue(delayBool, key, position, tiro)
					p.saveTemporaryResult()
					p.v.setCheckedClean(false)
					p.v.nc = false
					
					// Redraws only this row, so bind reads the updated counts and recolours the
					// buttons.
					notifyItemChanged(pos)
					
				}
				// Returning true consumes every touch event, so the buttons' own click handling
				// never runs.
				return@setOnTouchListener true
				
			}
		}
		
	}
	
	override fun getItemCount(): Int {
		// The row count comes from the presenter and is not summed from the track counts here.
		return p.getCountTargets()
	}
}
