/*
 * Fills the presenter's msgToPrinter with the printout for one shooter on a background Anko task,
 * then connects to the Bluetooth printer when the task completes. The first matching branch picks
 * the layout: groups 2 and 7 join per-track results, groups 5 and 8 use the time-plus layout, then
 * the Steel Challenge and NRA release types, then groups 4 and 3. If no branch matches,
 * msgToPrinter keeps its previous value. The printer handler sends msgToPrinter once connected, so
 * it has to be set before connectPrinterBluetooth runs.
 */
package br.com.lorvavex.sc.views.global.shooters

import br.com.lorvavex.sc.printer.Printer
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete

class PrinterResultAsync(private val presenter: ShootersPresenter, private val shooter: ShooterFilter,
                         private val allResults: Boolean): (AnkoAsyncContext<ShootersPresenter>) -> Unit{

    override fun invoke(p1: AnkoAsyncContext<ShootersPresenter>) {
        if (shooter.groupId == 2) {
            var tracks = ""

            // With allResults, one block is appended for each track of the group, in the order the
            // DAO returns them; otherwise only the current track or series is printed.
            if (allResults) {
                val trackList = presenter.v.appRoom.trackDao().findByGroupId(shooter.groupId)

                trackList.forEach { track -> tracks += presenter.getResultPrintTrack(track.name, shooter) }
            } else
                tracks = presenter.getResultPrintTrack(presenter.v.getTrackOrSerieName(), shooter)

            presenter.msgToPrinter = tracks

        } else if (shooter.groupId == 5 || shooter.groupId == 8) {

            // Docs for these groups are looked up with a null doc name.
            val doc = presenter.v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, null)

            presenter.msgToPrinter = Printer().generateTimePlus(shooter, doc.result)

        } else if (shooter.groupId == 7) {
            var trap = ""

            if (allResults) {
                val trapList = presenter.v.appRoom.trackDao().findByGroupId(shooter.groupId)

                trapList.forEach { doc ->
                    trap += presenter.getResultPrintTrack(doc.name, shooter) }
            } else
                trap = presenter.getResultPrintTrack(presenter.v.getTrackOrSerieName(), shooter)

            presenter.msgToPrinter = trap

        } else if (shooter.releaseType == ReleaseType.STEEL_CHALLENGE) {

            val doc = presenter.v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, presenter.v.getTrackOrSerieName())

            // The user's name is printed only for a non-server user; otherwise null is passed. The
            // same rule applies in every layout below.
            presenter.msgToPrinter = Printer().generateVerifySteelChallenge(shooter, if (!presenter.v.user.server) presenter.v.user.name else null, doc.result, presenter.v.getTrackOrSerieName())

        } else if (ReleaseType.NRA == shooter.releaseType) {

            // NRA and group 4 fetch the doc by enrollment id alone and assert it exists, so a
            // missing doc throws.
            val doc = presenter.v.appRoom.docDao().findByEnrollmentId(shooter.id)!!

            presenter.msgToPrinter = Printer().generateVerifyNra(shooter, if (!presenter.v.user.server) presenter.v.user.name else null, doc.result)

        } else if (shooter.groupId == 4) {

            val doc = presenter.v.appRoom.docDao().findByEnrollmentId(shooter.id)!!

            presenter.msgToPrinter = Printer().generateVerifyPrecisionShoot(shooter, if (!presenter.v.user.server) presenter.v.user.name else null, doc.result)

        } else if (shooter.groupId == 3) {

            // In "groupedSeries" mode, hits are summed per animal across all series, and a total
            // is added over all animals.
            if (presenter.v.user.typeRelease == "groupedSeries") {
                val result = JsonObject()
                var visible = false
                var total = 0

                // Docs are named "<animal>_<serie>". Animals [a, b] with 3 series read a_1 to a_3
                // and b_1 to b_3. The series count comes from user.series, falling back to
                // shooter.qtdSerie when that list is empty.
                presenter.v.user.animals.forEach { animal ->
                    var countAnimal = 0

                    (1..(if (presenter.v.user.series.isEmpty()) shooter.qtdSerie else presenter.v.user.series.size)).forEach { serie ->
                        val doc = presenter.v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, "${animal}_$serie")

                        if (doc.released) {
                            // The result holds a JSON string of a Boolean array, and each true
                            // counts as one hit, so [true, false, true] adds 2 to that animal.
                            Gson().fromJson<ArrayList<Boolean>>(doc.result.get("result").asString, MetalSilhouetteOrTrapResultsTypeToken().type).forEach { result ->
                                if (result)
                                    countAnimal++
                            }
                            visible = true
                        }
                    }

                    result.addProperty(animal, countAnimal)
                    total += countAnimal
                }
                result.addProperty("total", total)

                // Nothing is printed unless at least one animal and series doc was released.
                presenter.msgToPrinter = if (visible)
                    Printer().generateVerifyMetalSilhouette(shooter, if (!presenter.v.user.server) presenter.v.user.name else null, result) else ""
            } else {
                // This mode appends one slip per series, each carrying the raw result string of
                // each released animal. With qtdSerie 2 and only series 2 released, only series 2
                // is printed. The series count here comes from shooter.qtdSerie alone.
                presenter.msgToPrinter = ""

                (1..shooter.qtdSerie).forEach { serie ->
                    val result = JsonObject()
                    var visible = false

                    presenter.v.user.animals.forEach { animal ->
                        val doc = presenter.v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, "${animal}_$serie")

                        if (doc.released) {
                            result.addProperty(animal, doc.result.get("result").asString)
                            visible = true
                        }
                    }

                    if (visible)
                        presenter.msgToPrinter += Printer().generateVerifyMetalSilhouette(shooter, if (!presenter.v.user.server) presenter.v.user.name else null, result, serie)
                }
            }
        }
        // connectPrinterBluetooth is called even when msgToPrinter ended up empty.
        p1.onComplete {
            presenter.connectPrinterBluetooth()
        }
    }
}
