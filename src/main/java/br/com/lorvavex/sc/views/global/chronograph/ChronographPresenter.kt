/*
 * Loads one shooter's chronograph readings and division factor limits into the view, computes
 * factor indices from the entered totals, and saves new readings back to storage. Every value is
 * read from or written to the activity v. The init block runs showDataShooter, which caches the
 * shooter's Division; save later compares against that cached copy to decide which limits to
 * write. save stores the "CRONÓGRAFO" document, flags user data as unsynced and needing backup,
 * and updates the enrollment's factor or disqualification before closing the view.
 */
package br.com.lorvavex.sc.views.global.chronograph

import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.views.utils.Utils

import com.google.gson.JsonObject

import java.util.Collections

class ChronographPresenter(val v:ChronographActivity) {

    /**
     * Assigned in showDataShooter, which init calls, so save can rely on it being set.
     */
    lateinit var division: Division

    init {
        showDataShooter()
    }

    fun showDataShooter(){

        val s = v.shooter

        v.setShooterName(s.name)
        v.setFactor(s.factor)

        v.setTxtModalityNameAndDivisionName(s.modalityName, s.divisionName)

        division = v.appRoom.divisionDao().findByDivisionNameAndModalityId(s.divisionName, s.modalityId)

        // A null limit in the division is shown as an empty field.
        v.setValueFactorMaior(if(division.factorMax == null) "" else "${division.factorMax}")
        v.setValueFactorMenor(if(division.factorMin == null) "" else "${division.factorMin}")

        // Default action before any stored result: 2 when the shooter's factor is "MAIOR",
        // otherwise 1. A released document overrides it below.
        v.setActionToDo(if(s.factor == "MAIOR") 2 else 1)

        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id,"CRON\u00d3GRAFO")

        if(doc.released){
            val result = doc.result
            val velocity1 = result["velocity1"].asString
            val velocity2 = result["velocity2"].asString
            val velocity3 = result["velocity3"].asString
            // Velocities 4 to 7 and weight2 are read as numbers so that a stored zero can be shown
            // as a blank field. Velocities 1 to 3 and weight1 are passed through as stored
            // strings.
            val velocity4 = result["velocity4"].asDouble
            val velocity5 = result["velocity5"].asDouble
            val velocity6 = result["velocity6"].asDouble
            val velocity7 = result["velocity7"].asDouble
            val velocityPa = result["weight2"].asDouble

            v.setVelocity1(velocity1)
            v.setVelocity2(velocity2)
            v.setVelocity3(velocity3)
            v.setVelocity4(if(velocity4 > 0.0) "$velocity4" else "")
            v.setVelocity5(if(velocity5 > 0.0) "$velocity5" else "")
            v.setVelocity6(if(velocity6 > 0.0) "$velocity6" else "")
            v.setVelocity7(if(velocity7 > 0.0) "$velocity7" else "")

            v.setTotal1(result["total1"].asFloat)
            v.setTotal2(result["total2"].asFloat)
            v.setTotal3(result["total3"].asFloat)
            v.setWeight1(result["weight1"].asString)
            v.setWeight2(if(velocityPa > 0.0) "$velocityPa" else "")
            v.setValueFactorMenor(if(division.factorMin != null) "${division.factorMin}" else "")
            v.setValueFactorMaior(if(division.factorMax != null) "${division.factorMax}" else "")

            // The action comes from the factor that Utils.generateFactor derives from the saved
            // result and the division limits.
            val factor = Utils.generateFactor(doc.result, division.factorMin, division.factorMax)

            v.setActionToDo(v.getFactorGive(factor))
        }

    }

    /**
     * Sorts the readings ascending and sums the last three, the three highest. For example,
     * readings 800, 810, 790, 0, 0, 0 sort to 0, 0, 0, 790, 800, 810 and give 2400.
     */
    fun getTotalVelocityShoot(useVelocity7: Boolean):Float{

        val list = arrayListOf(v.getVelocity1(), v.getVelocity2(), v.getVelocity3(), v.getVelocity4(), v.getVelocity5(), v.getVelocity6())

        if(useVelocity7){
            list.add(v.getVelocity7())
        }

        Collections.sort(list)

        return (list[list.size - 1] + list[list.size - 2] + list[list.size - 3])
    }

    /**
     * Uses total3 if velocity7 or weight2 was entered, total2 if any of velocities 4 to 6 was, and
     * total1 otherwise. With limits 125 and 165, a total of 125 gives 0, 150 gives 1 and 165 gives
     * 2. An upper limit of zero or less yields 1 for any total above the lower limit.
     */
    val factorIndex: Int get() {

        val total = if(v.getVelocity7() > 0.0 || v.getWeight2() > 0.0) {
            v.getTotal3()
        } else {
            if (v.getVelocity4() > 0.0 || v.getVelocity5() > 0.0 || v.getVelocity6() > 0.0){
                v.getTotal2()
            } else v.getTotal1()
        }

        return when {
            total <= v.getValueFactorMenor() -> 0//fator menor
            v.getValueFactorMaior() <= 0.0 -> 1//fator normal
            total > v.getValueFactorMenor() && total < v.getValueFactorMaior() -> 1//fator normal
            else -> 2//fator maior
        }
    }

    fun save(printOut: Boolean){

        // An upper limit of 0 means it is unset, so any lower limit is accepted.
        if(v.getValueFactorMaior() == 0f || v.getValueFactorMaior() > v.getValueFactorMenor()) {
            if (v.getVelocity1() > 0.0 && v.getVelocity2() > 0.0 && v.getVelocity3() > 0.0 && v.getWeight1() > 0.0) {

                val jsonObject = JsonObject()
                jsonObject.addProperty("velocity1", v.getVelocity1())
                jsonObject.addProperty("velocity2", v.getVelocity2())
                jsonObject.addProperty("velocity3", v.getVelocity3())
                jsonObject.addProperty("velocity4", v.getVelocity4())
                jsonObject.addProperty("velocity5", v.getVelocity5())
                jsonObject.addProperty("velocity6", v.getVelocity6())
                jsonObject.addProperty("velocity7", v.getVelocity7())
                jsonObject.addProperty("weight1", v.getWeight1())
                jsonObject.addProperty("weight2", v.getWeight2())
                jsonObject.addProperty("total1", v.getTotal1())
                jsonObject.addProperty("total2", v.getTotal2())
                jsonObject.addProperty("total3", v.getTotal3())

                // Marks the existing document released, so that showDataShooter fills the fields
                // from it when the screen reopens, and unsynced.
                val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id, "CRON\u00d3GRAFO")
                doc.synced = false
                doc.released = true
                doc.result = jsonObject

                v.appRoom.docDao().update(doc)
                v.appRoom.userDao().updateSynced(false)
                v.appRoom.userDao().updateGenerateBackup(true)

                // A zero in the view is stored as null. Only limits that differ from the cached
                // division are written.
                val factorMax = if(v.getValueFactorMaior() == 0f) null else v.getValueFactorMaior().toInt()
                val factorMin = if(v.getValueFactorMenor() == 0f) null else v.getValueFactorMenor().toInt()

                if(factorMax != division.factorMax) {
                    v.appRoom.divisionDao().updateFactorMax(division.id, factorMax)
                }

                if(factorMin != division.factorMin) {
                    v.appRoom.divisionDao().updateFactorMin(division.id, factorMin)
                }

                val factor = Utils.generateFactor(doc.result, factorMin, factorMax)

                // Nothing is written if the factor is unchanged, or if it is "DQ" and the shooter
                // is already disqualified. "DQ" sets the disqualified flag and leaves the stored
                // factor as it is.
                if(factor != v.shooter.factor && !(factor == "DQ" && v.shooter.disqualified)) {
                    if (factor == "DQ") {
                        v.appRoom.enrollmentDao().updateDisqualified(v.shooter.id, true)
                    } else {
                        v.appRoom.enrollmentDao().updateFactor(v.shooter.id, factor)
                    }
                }

                v.close(printOut)

            } else {
                v.alertWarning("Falta dados a serem lançados.")
            }
        } else {
            v.alertWarning("Fator maior não pode ser menor que o fator menor.")
        }
    }
}
