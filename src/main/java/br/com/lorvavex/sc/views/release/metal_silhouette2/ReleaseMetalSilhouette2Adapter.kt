/*
 * A ViewPager adapter whose pages are the View objects in the presenter's shared companion list
 * `views`. The adapter keeps no list of its own, so addView, getCount and every page lookup go
 * through that shared list. When a page is instantiated, its six shooter rows are filled from the
 * presenter's `shooters` and `shootersTargets`, and rows without data are hidden. The later update
 * methods act on the page at the presenter's `pagePosition`: redrawing target images, marking a
 * shooter row as done and setting score text. Each page layout must hold the fixed resource ids
 * for six rows with five target buttons each.
 */
package br.com.lorvavex.sc.views.release.metal_silhouette2

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.metal_silhouette2.ReleaseMetalSilhouette2Presenter.Companion.views

import org.jetbrains.anko.backgroundDrawable

class ReleaseMetalSilhouette2Adapter : PagerAdapter() {
    /**
     * Returns the page's current index in `views`, or POSITION_NONE once it is no longer in the
     * list, so notifyDataSetChanged drops removed pages and moves shifted ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = views.indexOf(`object`)
        if (index == -1) return POSITION_NONE
        return index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = getView(position)
        container.addView(v)
        // The last page has no shooter rows to fill
        if (position != views.size - 1) {
            // Row indexes 0..5 match the six rows that updateValueShooter looks up by id.
            for (i in 0..5) {
                updateValueShooter(i, position)
            }
        }
        return v
    }

    /**
     * Fills row `index` on the page at `position` with that shooter's name, division and five
     * target images, looked up as shootersTargets[shooter.id][animalIndex][i].
     */
    fun updateValueShooter(index: Int, position: Int) {
        val view = this.getView(position)
        val txtsShooterName = listOf<TextView>(
                view.findViewById(R.id.txtShooterName1),
                view.findViewById(R.id.txtShooterName2),
                view.findViewById(R.id.txtShooterName3),
                view.findViewById(R.id.txtShooterName4),
                view.findViewById(R.id.txtShooterName5),
                view.findViewById(R.id.txtShooterName6))

        val txtsDivisionName = listOf<TextView>(
                view.findViewById(R.id.txtDivisionName1),
                view.findViewById(R.id.txtDivisionName2),
                view.findViewById(R.id.txtDivisionName3),
                view.findViewById(R.id.txtDivisionName4),
                view.findViewById(R.id.txtDivisionName5),
                view.findViewById(R.id.txtDivisionName6))

        val tableRowShooters = listOf<TableRow>(
                view.findViewById(R.id.tableRowShooter1),
                view.findViewById(R.id.tableRowShooter2),
                view.findViewById(R.id.tableRowShooter3),
                view.findViewById(R.id.tableRowShooter4),
                view.findViewById(R.id.tableRowShooter5),
                view.findViewById(R.id.tableRowShooter6))

        // Any exception in this block hides the row. This covers an index past the end of
        // `shooters` (with 4 shooters, rows 4 and 5 throw and become GONE), a missing map entry
        // hit by `!!`, or a failed cast.
        try {
            val imgButtons = getImgbtsTargets(position)
            val shooter = ReleaseMetalSilhouette2Presenter.shooters[index] as ShooterFilter
            txtsDivisionName[index].text = shooter.divisionName
            txtsShooterName[index].text = shooter.name
            tableRowShooters[index].visibility = View.VISIBLE
            // The animal shown is derived by the presenter from the page position, so every row on
            // a page reads the same animalIndex slot.
            val animalIndex = ReleaseMetalSilhouette2Presenter.getAnimalByPagePosition(position)
            imgButtons[index].forEachIndexed { i, imageButton ->
                val value = ReleaseMetalSilhouette2Presenter.shootersTargets[shooter.id]!![animalIndex]!![i]
                imageButton.setImageDrawable(ReleaseMetalSilhouette2Presenter.getDrawableByAnimalAndHit(view.context, animalIndex, value as Boolean))
                // The tag encodes the shooter id and the target index, so shooter id 7's third
                // button gets "7_2".
                imageButton.tag = shooter.id.toString() + "_" + i
            }
        } catch (e: Exception) {
            // No shooter data for this row: hide it
            tableRowShooters[index].visibility = View.GONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page object is the View itself, as isViewFromObject checks by identity.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @JvmOverloads
    fun addView(v: View, position: Int = views.size): Int {
        views.add(position, v)
        return position
    }

    private fun getView(position: Int): View {
        return views[position] as View
    }

    fun getLnlShooter(view: View) = listOf<LinearLayout>(
            view.findViewById(R.id.lnlShooter1),
            view.findViewById(R.id.lnlShooter2),
            view.findViewById(R.id.lnlShooter3),
            view.findViewById(R.id.lnlShooter4),
            view.findViewById(R.id.lnlShooter5),
            view.findViewById(R.id.lnlShooter6))

    /**
     * Paints the shooter's row on the current page green and tags it "ok". That tag is the marker
     * that checkShooterColor reads back.
     */
    fun updateColorShooter(shooterPos: Int) {
        val view = this.getView(ReleaseMetalSilhouette2Presenter.pagePosition)
        getLnlShooter(view)[shooterPos].backgroundDrawable = ContextCompat.getDrawable(view.context, R.drawable.color_green)
        getLnlShooter(view)[shooterPos].tag = "ok"
    }

    fun checkShooterColor(shooterPos: Int): Boolean {
        val view = this.getView(ReleaseMetalSilhouette2Presenter.pagePosition)
        // Only a row tagged "ok" by updateColorShooter counts as done.
        return getLnlShooter(view)[shooterPos].tag.toString() == "ok"
    }

    /**
     * Redraws every shooter's target images on the current page from shootersTargets. Unlike
     * updateValueShooter it has no catch, so a missing map entry, or a seventh shooter with no
     * button row, throws here.
     */
    fun updateResult() {
        val imgbtsTarget = getImgbtsTargets(ReleaseMetalSilhouette2Presenter.pagePosition)
        val pagePosition = ReleaseMetalSilhouette2Presenter.pagePosition
        val view = getView(pagePosition)
        val animalIndex = ReleaseMetalSilhouette2Presenter.getAnimalByPagePosition(pagePosition)

        // `shooterId` here is the list index and selects the button row, while `shooter.id` is the
        // key into shootersTargets.
        ReleaseMetalSilhouette2Presenter.shooters.forEachIndexed { shooterId, s ->
            val shooter = s as ShooterFilter
            (imgbtsTarget[shooterId]).forEachIndexed { targetId, button ->
                val targetHit = ReleaseMetalSilhouette2Presenter.shootersTargets[shooter.id]!![animalIndex]!![targetId]
                if (targetHit as Boolean)
                    button.setImageDrawable(ReleaseMetalSilhouette2Presenter.getDrawableByAnimalAndHit(view.context, animalIndex, true))
                else
                    button.setImageDrawable(ReleaseMetalSilhouette2Presenter.getDrawableByAnimalAndHit(view.context, animalIndex, false))
            }
        }
    }

    /**
     * Builds a 6x5 grid from the ids S<n>P<m>, where the outer index is the shooter row (n-1) and
     * the inner index is the target (m-1).
     */
    private fun getImgbtsTargets(pagePosition: Int): List<List<ImageButton>> {
        val view = views[pagePosition] as View
        return listOf(listOf(
                view.findViewById(R.id.imgBtS1P1),
                view.findViewById(R.id.imgBtS1P2),
                view.findViewById(R.id.imgBtS1P3),
                view.findViewById(R.id.imgBtS1P4),
                view.findViewById(R.id.imgBtS1P5)),
                listOf(
                        view.findViewById(R.id.imgBtS2P1),
                        view.findViewById(R.id.imgBtS2P2),
                        view.findViewById(R.id.imgBtS2P3),
                        view.findViewById(R.id.imgBtS2P4),
                        view.findViewById(R.id.imgBtS2P5)),
                listOf(
                        view.findViewById(R.id.imgBtS3P1),
                        view.findViewById(R.id.imgBtS3P2),
                        view.findViewById(R.id.imgBtS3P3),
                        view.findViewById(R.id.imgBtS3P4),
                        view.findViewById(R.id.imgBtS3P5)),
                listOf(
                        view.findViewById(R.id.imgBtS4P1),
                        view.findViewById(R.id.imgBtS4P2),
                        view.findViewById(R.id.imgBtS4P3),
                        view.findViewById(R.id.imgBtS4P4),
                        view.findViewById(R.id.imgBtS4P5)),
                listOf(
                        view.findViewById(R.id.imgBtS5P1),
                        view.findViewById(R.id.imgBtS5P2),
                        view.findViewById(R.id.imgBtS5P3),
                        view.findViewById(R.id.imgBtS5P4),
                        view.findViewById(R.id.imgBtS5P5)),
                listOf(
                        view.findViewById(R.id.imgBtS6P1),
                        view.findViewById(R.id.imgBtS6P2),
                        view.findViewById(R.id.imgBtS6P3),
                        view.findViewById(R.id.imgBtS6P4),
                        view.findViewById(R.id.imgBtS6P5)))
    }

    /**
     * Score buttons on the current page, one per shooter row, in row order.
     */
    private fun getButtonsScore(): List<Button> {
        val view = this.getView(ReleaseMetalSilhouette2Presenter.pagePosition)

        return listOf(
                view.findViewById(R.id.btTotalShooter1),
                view.findViewById(R.id.btTotalShooter2),
                view.findViewById(R.id.btTotalShooter3),
                view.findViewById(R.id.btTotalShooter4),
                view.findViewById(R.id.btTotalShooter5),
                view.findViewById(R.id.btTotalShooter6))
    }

    /**
     * `stationPos` indexes the six score buttons, so a value outside 0..5 throws.
     */
    fun updateHitPlateShooter(stationPos: Int, value: String) {
        getButtonsScore()[stationPos].text = value
    }

    /**
     * Returns null for an index outside 0..5 rather than throwing, unlike the list-based lookups.
     */
    fun getBtSerieShooter(index: Int, pagePosition: Int): Button? {
        val view = this.getView(pagePosition)
        return when (index) {
            0 -> view.findViewById(R.id.btSerieShooter1)
            1 -> view.findViewById(R.id.btSerieShooter2)
            2 -> view.findViewById(R.id.btSerieShooter3)
            3 -> view.findViewById(R.id.btSerieShooter4)
            4 -> view.findViewById(R.id.btSerieShooter5)
            5 -> view.findViewById(R.id.btSerieShooter6)
            else -> null
        }
    }
}
