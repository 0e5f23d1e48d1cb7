/*
 * Serves as a ViewPager adapter whose pages are the views kept in the shared
 * ReleaseTrapPresenter.views list, so adding, finding and removing pages all go through that list
 * and not through any state of the adapter. When a page is created, its five station rows get
 * number labels worked out from the page position, plus shooter names and divisions from
 * ReleaseTrapPresenter.shooters. The remaining methods act on the page at
 * ReleaseTrapPresenter.pagePosition: they paint target buttons green, red or white from
 * shootersTargets, mark shooters with an "ok" tag, look buttons up by a "row_column" key and set
 * score totals. pagePosition must point at an entry of views before any of them runs, or the list
 * lookup throws.
 */
package br.com.lorvavex.sc.views.release.trap

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import br.com.lorvavex.sc.R

import org.jetbrains.anko.backgroundDrawable

//Component that will bind the data to the control container
class ReleaseTrapAdapter : PagerAdapter() {

    /**
     * Returns the page's current index in the shared list, or POSITION_NONE when the view is no
     * longer in it, so the pager drops that page instead of keeping it at a stale position.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = ReleaseTrapPresenter.views.indexOf(`object`)
        return if (index == -1)
            POSITION_NONE
        else
            index
    }

    /**
     * The page objects are the views themselves, taken from the shared list and attached to the
     * container. Every page except the last one in the list is then bound; the last is attached
     * unchanged.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position)
        container.addView(view)
        if (position != ReleaseTrapPresenter.views.size - 1) {
            // f is the highest of the five numbers on this page: page 0 gives 1..5 and page 1
            // gives 6..10.
            val f = (position + 1) * 5
            val lstShootersPos = listOf(f - 4, f - 3, f - 2, f - 1, f)
            // The five lists built here are all ordered by station, so one index picks the row,
            // name, division and number label of one station.
            val lstStations = listOf<TableRow>(view.findViewById(br.com.lorvavex.app.R.id.tableRowShooter1), view.findViewById(br.com.lorvavex.app.R.id.tableRowShooter2), view.findViewById(br.com.lorvavex.app.R.id.tableRowShooter3), view.findViewById(br.com.lorvavex.app.R.id.tableRowShooter4), view.findViewById(br.com.lorvavex.app.R.id.tableRowShooter5))
            val lstShootersNames = listOf<TextView>(view.findViewById(R.id.txtShooterNameTrap1), view.findViewById(R.id.txtShooterNameTrap2), view.findViewById(R.id.txtShooterNameTrap3), view.findViewById(R.id.txtShooterNameTrap4), view.findViewById(R.id.txtShooterNameTrap5))
            val lstShootersDiv = listOf<TextView>(view.findViewById(R.id.txtDivisionNameTrap1), view.findViewById(R.id.txtDivisionNameTrap2), view.findViewById(R.id.txtDivisionNameTrap3), view.findViewById(R.id.txtDivisionNameTrap4), view.findViewById(R.id.txtDivisionNameTrap5))
            val lnlViewS = listOf<TextView>(view.findViewById(R.id.txtViewS1), view.findViewById(R.id.txtViewS2), view.findViewById(R.id.txtViewS3), view.findViewById(R.id.txtViewS4), view.findViewById(R.id.txtViewS5))
            // In TRAP_DOUBLE each number n is shown as the pair 2n-1/2n, e.g. n=7 on page 1 shows
            // "13/14"; in any other mode n itself is shown.
            lnlViewS.forEachIndexed { index, it ->
                it.text = if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE")
                    "${lstShootersPos[index] + lstShootersPos[index] - 1}/${(lstShootersPos[index] + lstShootersPos[index])}"
                else
                    "${lstShootersPos[index]}"
                // Reset for each station; it becomes true once a shooter's one-based station
                // equals this row, and then stays true.
                var stationBusy = false
                ReleaseTrapPresenter.shooters.forEach {
                    // When several shooters share a station, the last one in the list sets the
                    // name and division text. A shooter with part 2 gets "/2" appended to the
                    // division name.
                    if (it.station - 1 == index) {
                        lstShootersDiv[index].text = "${it.divisionName}${if (it.part == 2) "/2" else ""}"
                        lstShootersNames[index].text = it.name
                        stationBusy = true
                    }
                    // This runs once per shooter, so the row ends VISIBLE if any shooter is on
                    // this station and INVISIBLE if none is; with an empty shooter list the row
                    // keeps the visibility set in its layout.
                    if (!stationBusy) {
                        lstStations[index].visibility = View.INVISIBLE
                    } else {
                        lstStations[index].visibility = View.VISIBLE
                    }
                }

            }
        }
        return view
    }

    /**
     * Removes the view found at that index of the shared list, not the object the pager passes in,
     * so it relies on the list still holding that page at that index.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(ReleaseTrapPresenter.views[position])
    }

    override fun getCount(): Int {
        return ReleaseTrapPresenter.views.size
    }

    /**
     * True only for the same instance, because instantiateItem returns the view itself as the page
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Inserts into the shared list and appends by default; JvmOverloads also gives Java callers a
     * one-argument form. The pager only picks up the new page after its data set is reported as
     * changed.
     */
    @JvmOverloads
    fun addView(v: View, position: Int = ReleaseTrapPresenter.views.size): Int {
        ReleaseTrapPresenter.views.add(position, v)
        return position
    }

    private fun getView(position: Int): View {
        return ReleaseTrapPresenter.views[position]
    }

    /**
     * Returns the five shooter layouts of a page ordered by station, so index 0 is station 1.
     */
    fun getLnlShooter(view: View): List<LinearLayout> {
        return listOf<LinearLayout>(view.findViewById(br.com.lorvavex.app.R.id.lnlShooter1), view.findViewById(br.com.lorvavex.app.R.id.lnlShooter2), view.findViewById(br.com.lorvavex.app.R.id.lnlShooter3), view.findViewById(br.com.lorvavex.app.R.id.lnlShooter4), view.findViewById(br.com.lorvavex.app.R.id.lnlShooter5))
    }

    /**
     * shooterPos is one-based, so 3 marks the third layout of the current page. The "ok" tag is
     * what checkShooterColor reads back; the green drawable only displays it.
     */
    fun updateColorShooter(shooterPos: Int) {
        val context = getView(ReleaseTrapPresenter.pagePosition).context
        getLnlShooter(getView(ReleaseTrapPresenter.pagePosition))[shooterPos - 1].backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.color_green)
        getLnlShooter(getView(ReleaseTrapPresenter.pagePosition))[shooterPos - 1].tag = "ok"
    }

    /**
     * True only after updateColorShooter has tagged this one-based layout on the current page; the
     * background colour itself is not checked.
     */
    fun checkShooterColor(shooterPos: Int): Boolean {
        return getLnlShooter(getView(ReleaseTrapPresenter.pagePosition))[shooterPos - 1].tag.toString() == "ok"
    }

    companion object {

        // Only the first two "_"-separated parts of the key select the button
        fun getBt(keys: String): Button? {
            // For example, "2_7_x" gives the key "2_7". A string with no "_" splits into a single
            // part, so keys2[1] throws.
            val keys2 = keys.split("_")
            val key = "${keys2[0]}_${keys2[1]}"
            val view = ReleaseTrapPresenter.views[ReleaseTrapPresenter.pagePosition]
            // Each key has the form "row_column" and maps to chkS{row}P{column} on the current
            // page.
            val map = HashMap<String, View?>()
            map["1_1"] = view.findViewById(R.id.chkS1P1)
            map["2_1"] = view.findViewById(R.id.chkS2P1)
            map["3_1"] = view.findViewById(R.id.chkS3P1)
            map["4_1"] = view.findViewById(R.id.chkS4P1)
            map["5_1"] = view.findViewById(R.id.chkS5P1)
            map["1_2"] = view.findViewById(R.id.chkS1P2)
            map["2_2"] = view.findViewById(R.id.chkS2P2)
            map["3_2"] = view.findViewById(R.id.chkS3P2)
            map["4_2"] = view.findViewById(R.id.chkS4P2)
            map["5_2"] = view.findViewById(R.id.chkS5P2)
            map["1_3"] = view.findViewById(R.id.chkS1P3)
            map["2_3"] = view.findViewById(R.id.chkS2P3)
            map["3_3"] = view.findViewById(R.id.chkS3P3)
            map["4_3"] = view.findViewById(R.id.chkS4P3)
            map["5_3"] = view.findViewById(R.id.chkS5P3)
            map["1_4"] = view.findViewById(R.id.chkS1P4)
            map["2_4"] = view.findViewById(R.id.chkS2P4)
            map["3_4"] = view.findViewById(R.id.chkS3P4)
            map["4_4"] = view.findViewById(R.id.chkS4P4)
            map["5_4"] = view.findViewById(R.id.chkS5P4)
            map["1_5"] = view.findViewById(R.id.chkS1P5)
            map["2_5"] = view.findViewById(R.id.chkS2P5)
            map["3_5"] = view.findViewById(R.id.chkS3P5)
            map["4_5"] = view.findViewById(R.id.chkS4P5)
            map["5_5"] = view.findViewById(R.id.chkS5P5)
            // Columns 6 to 10 are in the map only in TRAP_DOUBLE; in any other mode such a key
            // finds no entry and the method returns null.
            if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE") {
                map["1_6"] = view.findViewById(R.id.chkS1P6)
                map["1_7"] = view.findViewById(R.id.chkS1P7)
                map["1_8"] = view.findViewById(R.id.chkS1P8)
                map["1_9"] = view.findViewById(R.id.chkS1P9)
                map["1_10"] = view.findViewById(R.id.chkS1P10)
                map["2_6"] = view.findViewById(R.id.chkS2P6)
                map["2_7"] = view.findViewById(R.id.chkS2P7)
                map["2_8"] = view.findViewById(R.id.chkS2P8)
                map["2_9"] = view.findViewById(R.id.chkS2P9)
                map["2_10"] = view.findViewById(R.id.chkS2P10)
                map["3_6"] = view.findViewById(R.id.chkS3P6)
                map["3_7"] = view.findViewById(R.id.chkS3P7)
                map["3_8"] = view.findViewById(R.id.chkS3P8)
                map["3_9"] = view.findViewById(R.id.chkS3P9)
                map["3_10"] = view.findViewById(R.id.chkS3P10)
                map["4_6"] = view.findViewById(R.id.chkS4P6)
                map["4_7"] = view.findViewById(R.id.chkS4P7)
                map["4_8"] = view.findViewById(R.id.chkS4P8)
                map["4_9"] = view.findViewById(R.id.chkS4P9)
                map["4_10"] = view.findViewById(R.id.chkS4P10)
                map["5_6"] = view.findViewById(R.id.chkS5P6)
                map["5_7"] = view.findViewById(R.id.chkS5P7)
                map["5_8"] = view.findViewById(R.id.chkS5P8)
                map["5_9"] = view.findViewById(R.id.chkS5P9)
                map["5_10"] = view.findViewById(R.id.chkS5P10)
            }
            // A missing key, or a view that was not found, gives null; a found view that is not a
            // Button makes the cast throw.
            return (map[key] as Button?)
        }
    }

    /**
     * counter is the offset of this page's first target in each shooter's results. It advances by
     * 5 per page, or by 10 per page in TRAP_DOUBLE, so page 2 in double mode covers targets
     * 20..29. buttonsCount is the last index, so each row paints 5 buttons, or 10 in double mode.
     */
    fun updateResult() {
        val lstOfButtons = getbtsTargets()
        var counter = ReleaseTrapPresenter.pagePosition * 5
        var buttonsCount = 4
        if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE") {
            counter *= 2
            buttonsCount = 9
        }
        var contShieners = 0
        // shootersTargets is read by the shooter's place in the shooters list (contShieners),
        // while the button row comes from the shooter's station.
        ReleaseTrapPresenter.shooters.forEach { shooter ->
            (0..buttonsCount).forEach { it ->
                val bts = lstOfButtons[shooter.station - 1]
                // A target with no stored result shows white, true shows green and false shows
                // red.
                bts[it].setBackgroundResource(when (((ReleaseTrapPresenter.shootersTargets[contShieners].get(it + counter) as Any?) != null)) {
                    true -> if (ReleaseTrapPresenter.shootersTargets[contShieners].get(it + counter) as Boolean) R.drawable.color_green else R.drawable.color_red
                    false -> R.drawable.color_white
                })
                // The tag combines the shooter's one-based place in the list with the button's
                // one-based column, the same "row_column" form that getBt(String) splits.
                bts[it].tag = "${contShieners + 1}_${it + 1}"
            }
            contShieners++
        }
    }

    /**
     * Builds five rows ordered by station, each holding 5 buttons, or 10 in TRAP_DOUBLE, matching
     * the columns painted in updateResult.
     */
    private fun getbtsTargets(): List<List<Button>> {
        return if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE") {
            listOf(
                    listOf(getBt(R.id.chkS1P1), getBt(R.id.chkS1P2), getBt(R.id.chkS1P3), getBt(R.id.chkS1P4), getBt(R.id.chkS1P5), getBt(R.id.chkS1P6), getBt(R.id.chkS1P7), getBt(R.id.chkS1P8), getBt(R.id.chkS1P9), getBt(R.id.chkS1P10)),
                    listOf(getBt(R.id.chkS2P1), getBt(R.id.chkS2P2), getBt(R.id.chkS2P3), getBt(R.id.chkS2P4), getBt(R.id.chkS2P5), getBt(R.id.chkS2P6), getBt(R.id.chkS2P7), getBt(R.id.chkS2P8), getBt(R.id.chkS2P9), getBt(R.id.chkS2P10)),
                    listOf(getBt(R.id.chkS3P1), getBt(R.id.chkS3P2), getBt(R.id.chkS3P3), getBt(R.id.chkS3P4), getBt(R.id.chkS3P5), getBt(R.id.chkS3P6), getBt(R.id.chkS3P7), getBt(R.id.chkS3P8), getBt(R.id.chkS3P9), getBt(R.id.chkS3P10)),
                    listOf(getBt(R.id.chkS4P1), getBt(R.id.chkS4P2), getBt(R.id.chkS4P3), getBt(R.id.chkS4P4), getBt(R.id.chkS4P5), getBt(R.id.chkS4P6), getBt(R.id.chkS4P7), getBt(R.id.chkS4P8), getBt(R.id.chkS4P9), getBt(R.id.chkS4P10)),
                    listOf(getBt(R.id.chkS5P1), getBt(R.id.chkS5P2), getBt(R.id.chkS5P3), getBt(R.id.chkS5P4), getBt(R.id.chkS5P5), getBt(R.id.chkS5P6), getBt(R.id.chkS5P7), getBt(R.id.chkS5P8), getBt(R.id.chkS5P9), getBt(R.id.chkS5P10))
            )
        } else {
            listOf(
                    listOf(getBt(R.id.chkS1P1), getBt(R.id.chkS1P2), getBt(R.id.chkS1P3), getBt(R.id.chkS1P4), getBt(R.id.chkS1P5)),
                    listOf(getBt(R.id.chkS2P1), getBt(R.id.chkS2P2), getBt(R.id.chkS2P3), getBt(R.id.chkS2P4), getBt(R.id.chkS2P5)),
                    listOf(getBt(R.id.chkS3P1), getBt(R.id.chkS3P2), getBt(R.id.chkS3P3), getBt(R.id.chkS3P4), getBt(R.id.chkS3P5)),
                    listOf(getBt(R.id.chkS4P1), getBt(R.id.chkS4P2), getBt(R.id.chkS4P3), getBt(R.id.chkS4P4), getBt(R.id.chkS4P5)),
                    listOf(getBt(R.id.chkS5P1), getBt(R.id.chkS5P2), getBt(R.id.chkS5P3), getBt(R.id.chkS5P4), getBt(R.id.chkS5P5))
            )
        }
    }

    /**
     * Unlike the companion getBt, this overload looks a button up by resource id on the current
     * page.
     */
    private fun getBt(id: Int): Button {
        return ReleaseTrapPresenter.views[ReleaseTrapPresenter.pagePosition].findViewById(id)
    }

    /**
     * The five total buttons are ordered by station, with index 0 for station 1.
     */
    private fun getButtonsScore(): List<Button> {
        val view = getView(ReleaseTrapPresenter.pagePosition)
        return listOf<Button>(view.findViewById(br.com.lorvavex.app.R.id.btTotalShooter1), view.findViewById(br.com.lorvavex.app.R.id.btTotalShooter2), view.findViewById(br.com.lorvavex.app.R.id.btTotalShooter3), view.findViewById(br.com.lorvavex.app.R.id.btTotalShooter4), view.findViewById(br.com.lorvavex.app.R.id.btTotalShooter5))
    }

    /**
     * stationPos is zero-based here, unlike the one-based shooterPos of updateColorShooter, so 0
     * sets the total of station 1.
     */
    fun updateHitPlateShooter(stationPos: Int, value: String) {
        val btScore = getButtonsScore()[stationPos]
        btScore.text = value
    }
}
