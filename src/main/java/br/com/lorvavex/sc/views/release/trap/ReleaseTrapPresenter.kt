/*
 * Holds the scoring state and rules for a trap series. It reads the squad's shooters and their
 * stored docs, then builds one Boolean-or-null array per shooter and the pager pages. A text
 * cursor, pointer, names the plate button that waits for the next hit or miss. updateValuePlate
 * writes that plate, saves it and moves the cursor on. updateValuePlateSimple flips a plate that
 * has already been scored. Results are saved as temporary after every tap, and saveAllResult later
 * marks them released.
 */
package br.com.lorvavex.sc.views.release.trap

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ReleaseTrapPresenter(val v: ReleaseTrapActivity) {

    var pagerAdapter : ReleaseTrapAdapter? = null

    /**
     * Simple divisions use "station_row"; double divisions use "station_row_position". Set by
     * initializePointer, so no plate method may run before it.
     */
    lateinit var pointer : String

    init {
        // Only the page index is reset here; the other companion lists are refilled by
        // showShooters.
        pagePosition = 0
    }

    fun getSquad() : Squad {
        return v.appRoom.squadDao().findById(v.getSquadId())
    }

    fun showShooters() {
        views.clear()
        shootersTargets.clear()

        // The list order is the index order used by shootersTargets and getPosShooter.
        shooters = v.appRoom.enrollmentDao()
                .findBySquadIdAndNumberSquadAndNotAppearAndNotDisqualified(v.getSquadId(), v.getNumberSquad()) as ArrayList<ShooterFilter>

        pagerAdapter = ReleaseTrapAdapter()
        v.getNumberSeries()

        // The division comes from the first shooter; with no shooters there is nothing to show.
        if (shooters.isEmpty()) {
            v.initializeAdapter()
            return
        }
        val division = v.appRoom.divisionDao().findByModalityNameAndName(shooters[0].modalityName, shooters[0].divisionName)
        divisionReleaseType = division.releaseType

        // Each shooter's targets of this series: the stored ones, or none shot yet
        for (shooter in shooters) {
            val doc = getDoc(shooter.id, shooter.station)
            // Docs that are released or temporary are parsed back from the JSON string that
            // saveResultShooter wrote. Otherwise the shooter starts with qtdTargetSerie nulls, and
            // a null means the plate has not been shot.
            shootersTargets.add(if (doc.released || doc.temporary)
                Gson().fromJson(doc.result.get("result").asString, object : TypeToken<ArrayList<Boolean?>>() {}.type)
            else
                ArrayList(arrayOfNulls<Boolean>(division.qtdTargetSerie).toList()))
        }

        // The range is inclusive, so length + 1 pages are added; for example, 25 targets, or 50 in
        // a double division, give length 5 and six pages.
        val length = if (division.releaseType == "TRAP_DOUBLE") ((division.qtdTargetSerie / 2) / 5) else division.qtdTargetSerie / 5
        for (i in 0..length) {
            pagerAdapter!!.addView(v.getLayoutInflaterView(), i)
        }

        v.initializeAdapter()

        initializePointer()
    }

    fun initializePointer() {

        if (shooters.isNotEmpty()) {
            // Overwritten on the next line; the start is always the first shooter's station, row
            // 1, position 0, for example "3_1_0".
            pointer = "1_1"
            pointer = shooters[0].station.toString() + "_1_0"

            val bt = ReleaseTrapAdapter.getBt(pointer)
            bt?.setBackgroundResource(R.drawable.color_yellow)
        }
    }

    fun getShooterByStation(station : Int): ShooterFilter? {
        return shooters.find { it.station == station }
    }

    fun updateAllScoresShooters() {
        for ((index, shooter) in shooters.withIndex()) {
            val scoreShooter: String = scoreShooter(index)
            pagerAdapter!!.updateHitPlateShooter(shooter.station - 1, scoreShooter)
        }
    }

    fun scoreShooter(pos: Int): String {
        var score : Int
        // Only the pages up to the current one count; for example, page 1 counts the first 10
        // targets, or 20 in a double division.
        var totalTarget : Int = (pagePosition + 1) * 5

        if (divisionReleaseType == "TRAP_DOUBLE") {
            totalTarget *= 2
        }

        score = shootersTargets[pos].filterIndexed { index, item -> item != null && item && totalTarget > index }.size

        return score.toString()
    }

    fun getShooter(station : Int): ShooterFilter  {
        // Throws when no shooter has that station.
        return shooters.findLast { it.station == station }!!
    }

    fun getPosShooter(station : Int): Int  {
        // Returns the last matching index, or 0 when the station is absent.
        var posShooter = 0
        shooters.forEachIndexed { index, shooter ->
            if (shooter.station == station) {
                posShooter = index
            }
        }
        return posShooter
    }

    fun hasStation(station: Int) = station in shooters.map { it.station }

    fun updateValuePlate(v: View) {
        if (shooters.isNotEmpty()) {

            if (divisionReleaseType == "TRAP_DOUBLE") {
                val imageButton = v as ImageButton

                // Pointer format: station_row_position
                val p: List<String> = pointer.split("_")
                var position: Int = p[2].toInt()
                val station = p[0].toInt()
                val row = p[1].toInt()

                // Rows alternate between the two plates of a double. From "1_1_0" this gives plate
                // 2 at the same station. From "1_2_0" it gives plate 1 at station 2.
                val modPlate = if (row % 2 != 0 && (station + 1 == row || station >= row)) row + 1 else 1
                var modPlateStation = if (modPlate % 2 == 0) station else station + 1

                // Next station that has a shooter
                while (!hasStation(modPlateStation)) {
                    if (modPlateStation >=  shooters[shooters.size -1].station) {
                        modPlateStation = 1
                    } else {
                        modPlateStation ++
                    }
                }

                val endPostion : Int
                var endRow = 0

                // When the current station is the last shooter's, endPostion and endRow shift the
                // button and target index back, undoing the +2 the cursor received.
                if (shooters[shooters.size - 1].station == station && modPlate % 2 != 0) {
                    endPostion = 2
                    endRow = 2
                } else if (shooters[shooters.size - 1].station == station && modPlate % 2 == 0) {
                    endPostion = 0
                    endRow = 2
                } else {
                    endPostion = 0
                }

                val btOld = ReleaseTrapAdapter.getBt(station.toString() + "_" + (row + position - endPostion))
                val endPositionNext : Int

                // Moving onto the last station's second plate adds 2 to position. For example,
                // with stations 1 and 2, "2_1_0" becomes "2_2_2", and its button key is "2_2".
                if (shooters[shooters.size - 1].station == modPlateStation && modPlate % 2 == 0) {
                    position += 2
                    endPositionNext = 2
                } else {
                    endPositionNext = 0
                }

                val image: String = imageButton.tag.toString()

                val shooter: ShooterFilter = getShooter(station)
                val posShooter: Int = getPosShooter(station)
                val arrayShooter: ArrayList<Boolean?> = shootersTargets[posShooter]
                // Each page holds 10 plates. For example, pointer "1_2_0" on page 1 writes index
                // 11.
                val realTarget: Int = ((pagePosition * 10) - 1) + (row + position - endRow)

                if (image == "good") {
                    btOld!!.setBackgroundResource(R.drawable.color_green)

                    arrayShooter[realTarget] = true
                } else {
                    arrayShooter[realTarget] = false
                    btOld!!.setBackgroundResource(R.drawable.color_red)
                }

                saveResultShooter(shooter.id, shooter.station, arrayShooter)

                pagerAdapter!!.updateHitPlateShooter(shooter.station - 1, scoreShooter(posShooter))

                val btNew = ReleaseTrapAdapter.getBt(modPlateStation.toString() + "_" + (modPlate + position - endPositionNext))

                // If no button exists for the next key, the pointer stays where it is.
                if (btNew != null) {
                    btNew.setBackgroundResource(R.drawable.color_yellow)

                    pointer = modPlateStation.toString() + "_" + modPlate + "_" + position
                }
            } else {
                val imageButton = v as ImageButton

                val p: List<String> = pointer.split("_")
                val column: Int = p[0].toInt()
                val row: Int = p[1].toInt()
                var newPointer = pointer

                // After the last shooter's station, the cursor wraps to station 1 and moves down
                // one row.
                val addLine: Int = if (column >= shooters[shooters.size - 1].station) 1 else column + 1
                val addColumn: Int = if (addLine == 1) row + 1 else row

                //Verify if has shooter of number shooter in line + 1
                var testHasStation = addLine

                while (!hasStation(testHasStation)) {
                    if (testHasStation >=  shooters[shooters.size -1].station) {
                        testHasStation = 1
                    } else {
                        testHasStation ++
                    }
                }

                // Past row 5 the cursor stays put, so btNew is the same button as btOld.
                if (addColumn <= 5) {
                    newPointer = testHasStation.toString() + "_" + addColumn
                }

                val btOld = ReleaseTrapAdapter.getBt(pointer)
                val btNew = ReleaseTrapAdapter.getBt(newPointer)
                val image: String = imageButton.tag.toString()

                val shooter: ShooterFilter = getShooter(column)
                val posShooter: Int = getPosShooter(column)
                val arrayShooter: ArrayList<Boolean?> = shootersTargets[posShooter]

                // Yellow is set before the old button's color, so when the cursor cannot move, the
                // hit or miss color wins.
                btNew!!.setBackgroundResource(R.drawable.color_yellow)

                // For example, page 2 and row 3 give index 12.
                val realTarget: Int = ((pagePosition * 5) + row) - 1

                if (image == "good") {
                    btOld!!.setBackgroundResource(R.drawable.color_green)

                    arrayShooter[realTarget] = true
                } else {
                    arrayShooter[realTarget] = false
                    btOld!!.setBackgroundResource(R.drawable.color_red)
                }

                saveResultShooter(shooter.id, shooter.station, arrayShooter)

                pagerAdapter!!.updateHitPlateShooter(shooter.station - 1, scoreShooter(posShooter))

                pointer = newPointer
            }
        }
    }

    fun updateValuePlateSimple(v: View) {
        val button = v as Button
        // The tag is "shooterIndex_row", both 1-based; the first part is a list position, not a
        // station.
        val p: List<String> = button.tag.toString().split("_")
        val position : Int = p[0].toInt()
        val row : Int = p[1].toInt() - 1

        val posShooter : Int = position - 1
        val arrayShooter: ArrayList<Boolean?> = shootersTargets[posShooter]
        val realTarget: Int = (pagePosition * 5).let { if (divisionReleaseType == "TRAP_DOUBLE") it * 2 else it } + row

        val vtemp = arrayShooter[realTarget]

        // Only a plate that has already been scored toggles; null plates are left alone.
        if (vtemp != null) {
            arrayShooter[realTarget] = !vtemp

            val arr : List<String> = button.tag.toString().split("_")
            val target2 : ShooterFilter = shooters[posShooter]
            val bt : Button? = ReleaseTrapAdapter.getBt(target2.station.toString() + "_" + arr[1])
            // The color comes from the old value: true becomes a miss and turns red.
            bt!!.setBackgroundResource(if (vtemp) R.drawable.color_red else R.drawable.color_green)

            pagerAdapter!!.updateHitPlateShooter(target2.station - 1, scoreShooter(posShooter))

            saveResultShooter(target2.id, target2.station, arrayShooter)
        }
    }

    /**
     * The series being released, chosen in the shooters list.
     */
    fun getSerieStart(id: Int, station: Int): Int {
        return v.getNumberSeries()
    }

    /**
     * The shooter's doc "<enrollmentId>_<serie>", created when missing. The lookup also matches the
     * enrollment's doc without a name, which then takes the series' name.
     */
    fun getDoc(id: Int, station: Int): Doc {
        val docName = "${id}_${getSerieStart(id, station)}"
        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocNameNullable(id, docName)
        if (doc == null) {
            v.appRoom.docDao().insert(Doc(id, docName, false, JsonObject()))
        } else if (doc.docName == null) {
            v.appRoom.docDao().update(doc.apply { this.docName = docName })
        }
        // Re-reads the doc, so the caller always gets the stored row, even right after an insert
        // or rename.
        return v.appRoom.docDao().findByEnrollmentIdAndDocName(id, docName)
    }

    /**
     * Each hit or miss is kept as temporary; the final save marks the series released.
     */
    fun saveResultShooter(id: Int, station: Int, arrayShooter: ArrayList<Boolean?>, released: Boolean = false) {
        val doc = getDoc(id, station)
        // Once a doc is released, later temporary saves are ignored.
        if (released || !doc.released) {
            doc.result = JsonObject().apply { addProperty("result", Gson().toJson(arrayShooter)) }
            doc.temporary = !released
            if (released) {
                doc.released = true
                // A released doc is flagged unsynced so it is picked up for syncing.
                doc.synced = false
            }
            v.appRoom.docDao().update(doc)
        }
    }

    fun saveAllResult() {
        shooters.forEachIndexed { i, shooter -> saveResultShooter(shooter.id, shooter.station, shootersTargets[i], true) }
        // The user flags are written only when they would change.
        if (v.user.synced) {
            v.appRoom.userDao().updateSynced(false)
        }
        if (!v.user.generateBackup) {
            v.appRoom.userDao().updateGenerateBackup(true)
        }
    }

    companion object {
        /**
         * Static state shared by the activity, this presenter and the page code. It outlives any
         * single screen until showShooters refills it.
         */
        val views = ArrayList<View>()

        var shooters : ArrayList<ShooterFilter> = ArrayList()

        var shootersTargets : ArrayList<ArrayList<Boolean?>> = ArrayList()

        lateinit var divisionReleaseType : String

        var pagePosition = 0
    }
}
