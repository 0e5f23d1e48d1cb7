/*
 * Backs the tactical shot screen. On construction it shows the shooter's name, modality and
 * division, looks up the division, and, if the shooter's document is already released, copies its
 * stored time, total and penalty counts into the fields. save builds a result JSON from the
 * screen, writes it to that document and flags the data for sync and backup, then closes the
 * screen.
 */
package br.com.lorvavex.sc.views.release.time_plus

import br.com.lorvavex.sc.database.entities.Division
import com.google.gson.JsonObject

class ReleaseTiroTaticoPresenter (val v : ReleaseTiroTaticoActivity){

    lateinit var division : Division

    init {
        this.showDataShooter()
    }


    fun showDataShooter(){
        val shooter = this.v.getShooter()
        this.v.setShooterName(shooter.name)
        this.v.setTxtModalityNameAndDivisionName(shooter.modalityName, shooter.divisionName)
        division = this.v.appRoom.divisionDao().findByDivisionNameAndModalityId(shooter.divisionName, shooter.modalityId)



        // Looks up the shooter's one document by enrollment id, the same lookup save uses.
        val os = this.v.appRoom.docDao().findByEnrollmentId(this.v.getShooter().id)!!

        // Only released documents hold a result; the keys read here match the ones save writes.
        if (os.released) {
            val json = os.result


            println(json)

            val time = json["time"].asString
            val totalTime = json["total_time"].asString

            val penalties = json.getAsJsonObject("penalties")

            val seg2 = penalties["2 SEGUNDOS"].asString
            val seg5 = penalties["5 SEGUNDOS"].asString
            val seg10 = penalties["10 SEGUNDOS"].asString
            val ep = penalties["EP"].asString

            this.v.setTime(time)
            this.v.setTimeTotal(totalTime)
            this.v.setSeg10(seg10)
            this.v.setSeg5(seg5)
            this.v.setSeg2(seg2)
            this.v.setSegEp(ep)

        }
    }

    fun save (printOut : Boolean) {
        // A time of zero, or a blank or unparsable time, blocks saving.
        if (this.v.getTime() > 0) {

            val result = JsonObject()

            result.addProperty("time", this.v.getTime())
            result.addProperty("bonus_time", "0.00")
            result.addProperty("penalty_time", this.v.getTotalPenalty())
            // penalty_time is the integer weighted sum, while total_time is the two-decimal string
            // from the total label.
            result.addProperty("total_time", this.v.getTotalTime())

            val penaltys = JsonObject()

            penaltys.addProperty("2 SEGUNDOS", this.v.getSeg2())
            penaltys.addProperty("5 SEGUNDOS", this.v.getSeg5())
            penaltys.addProperty("10 SEGUNDOS", this.v.getSeg10())
            penaltys.addProperty("EP", this.v.getEp())

            result.add("penalties",penaltys)

            val os = this.v.appRoom.docDao().findByEnrollmentId(this.v.getShooter().id)!!
            // Marking the document unsynced and released, then flagging the user for sync and a
            // new backup, must come before close, which finishes the activity.
            os.synced = false
            os.released = true
            os.result = result
            this.v.appRoom.docDao().update(os)
            this.v.appRoom.userDao().updateSynced(false)
            this.v.appRoom.userDao().updateGenerateBackup(true)
            this.v.close(printOut)
        } else {
            v.alertWarning("O tempo não pode estar vazio.")
        }
    }
}
