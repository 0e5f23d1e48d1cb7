/*
 * Reads squads and enrollments from the Room database exposed as appRoom on the activity and
 * builds the rows for the station list. On construction, it loads all squads, selects the first
 * one into the activity's button and fills shootersFilterToShow with the shooters of that squad's
 * modalities. Every method keyed on the current squad gets it from the activity's getSquad, so
 * btSquad must already exist when the presenter is created. Station assignments are inserted,
 * updated and deleted directly through the enrollment-has-squad DAO.
 */
package br.com.lorvavex.sc.views.global.manage_squads

import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.SquadEvent
import br.com.lorvavex.sc.views.utils.Outros
import org.jetbrains.anko.doAsyncResult

class ManageSquadsPresenter(val v: ManageSquadsActivity) {

    var squads: List<Squad> = ArrayList()
    /**
     * shootersFilterToShow lives in the companion, so it is shared by all instances.
     * getShooterWithOutSquad replaces it with a new list on every run.
     */
    companion object {
        lateinit var shootersFilterToShow: ArrayList<ShooterFilter>
    }

    init {
        initializeSquads()
        // When there are no squads, this call is what sets shootersFilterToShow to an empty list.
        getShooterWithOutSquad()
    }

    fun initializeSquads(){
        squads = v.appRoom.squadDao().getAll()
        if (squads.isNotEmpty()){
            val txtBtnSquad = "${Outros().getDayWeek(squads[0].dateStart)} - SQUAD ${squads[0].numberStart}${if (squads[0].preMatch) " PM" else " "}"
            v.setTextAndTagBtSquad(txtBtnSquad, squads[0])
            getShooterWithOutSquad()
        }
    }

    /**
     * Returns a flat list with a SQUAD header row followed by one SHOOTER row per station from 1
     * to maxStations. Empty stations get an unoccupied placeholder, and the header's
     * existsShooterThisPosition becomes true if any station is empty. For example, with
     * maxStations 5 and shooters at stations 1, 2 and 4, the result has six rows, placeholders at
     * stations 3 and 5, and the flag set to true.
     */
    fun getSquadsAndShooter(): ArrayList<SquadEvent> {
        val list = ArrayList<SquadEvent>()
        if (v.getSquad() != null){
            for (squadFilter in Outros().createFilterSquad(listOf(v.getSquad()!!))) {
                val shortTerm = ArrayList<SquadEvent>()
                    shortTerm.add(SquadEvent(false, squadFilter.nameFilter, modalityName = null, divisionName = null, type = SquadEvent.SQUAD, enrollmentId = null, station = null, squadNumber = null, part = 0, groupId = null, qtdSerie = null, squadQtdSerie = null, maxStations = v.getSquad()!!.maxStations, squadId = v.getSquad()!!.id))
                    // The station count comes from the stored squad row, while the header takes
                    // maxStations from the squad held in the button tag.
                    val squad = v.appRoom.squadDao().findById(squadFilter.squadId)
                    var existsShooterThisPosition = false
                    for (station in 1..squad.maxStations){
                        val shooter = v.appRoom.enrollmentDao().findBySquadIdAndNumberSquadAndStation(squad.id, squadFilter.positionSquad, station)
                        if (shooter == null){
                            existsShooterThisPosition = true
                            shortTerm.add(SquadEvent(false, name = "", modalityName = "", divisionName = "", type = SquadEvent.SHOOTER, enrollmentId = null, station = station, squadNumber = squadFilter.positionSquad, part = 0, groupId = null, qtdSerie = null, squadQtdSerie = null, maxStations = null, squadId = null))
                        }
                        else
                            shortTerm.add(SquadEvent(true, shooter.name, shooter.modalityName, shooter.divisionName, type = SquadEvent.SHOOTER, enrollmentId = shooter.id, station = station, squadNumber = squadFilter.positionSquad, part = shooter.part, groupId = shooter.groupId, qtdSerie = shooter.qtdSerie, squadQtdSerie = squad.numberSerie, maxStations = null, squadId = null))
                    }
                    shortTerm[0].existsShooterThisPosition = existsShooterThisPosition
                    list.addAll(shortTerm)

            }
        }
        return list
    }

    fun deletePositionSquadShooter(station: Int, squadNumber: Int){
        // Removes the assignment at that squad number and station for the currently selected squad
        // only.
        v.appRoom.enrollmentHasSquadDao().deleteBySquadIdAndSquadNumberAndStation(v.getSquad()!!.id, squadNumber, station)
    }

    fun getShooterWithOutSquad(){
        if (v.getSquad() == null) {
            shootersFilterToShow = ArrayList()
            return
        }
        // numberSerie is read from the stored squad, not from the copy in the tag.
        val squad = v.appRoom.squadDao().findById(v.getSquad()!!.id)
        val shootersFilterBD = v.appRoom.enrollmentDao().allShooterFilterByModalitiesId(getModalitiesBySquad())

        shootersFilterToShow = ArrayList()
        for (shooterFilter in shootersFilterBD) {
            // A shooter with groupId 1 is expanded into one entry per full block of numberSerie
            // series, numbered from 1 upward. For example, qtdSerie 6 with numberSerie 2 gives 3
            // entries, and qtdSerie 5 gives 2. If qtdSerie is below numberSerie the range is empty
            // and the shooter is left out, and a numberSerie of 0 throws ArithmeticException.
            // Every other shooter is added once, unchanged.
            if (shooterFilter.groupId == 1){
                for (squadQtd in 1..(shooterFilter.qtdSerie / squad.numberSerie!!)){
                    val newShooterFilter = ShooterFilter(shooterFilter.id, shooterFilter.name, shooterFilter.correct, shooterFilter.factor, shooterFilter.divisionName, shooterFilter.modalityId, shooterFilter.modalityName, shooterFilter.station, shooterFilter.disqualified, shooterFilter.notAppear, shooterFilter.groupId, squadQtd, shooterFilter.squadId, shooterFilter.squadNumber, shooterFilter.qtdSerie, shooterFilter.releaseType, shooterFilter.reducedSR, shooterFilter.qtdTargetSerie, shooterFilter.scoreByX, shooterFilter.reEnroll)
                    newShooterFilter.squadQtdSerie = squad.numberSerie!!
                    shootersFilterToShow.add(newShooterFilter)
                }
            }
            else shootersFilterToShow.add(shooterFilter)
        }
    }

    fun getModalitiesBySquad(): List<Int>{
        return v.appRoom.modalityDao().findModalityIdBySquadId(v.getSquad()!!.id)
    }

    fun createPositionShooterBySquad(enrollmentId: Int, station: Int, numberSquad: Int, part: Int){
        val positionShooter = EnrollmentHasSquad(enrollmentId, v.getSquad()!!.id, station, numberSquad, part)
        v.appRoom.enrollmentHasSquadDao().insert(positionShooter)
    }

    fun updatePositionShooterBySquad(enrollmentHasSquad: EnrollmentHasSquad){
        // The squadId passed in is overwritten with the id of the currently selected squad.
        enrollmentHasSquad.squadId = v.getSquad()!!.id
        v.appRoom.enrollmentHasSquadDao().update(enrollmentHasSquad)
    }

    fun saveSquad(squad: Squad) {
        // The update runs on a background thread, and the returned Future is discarded, so the
        // caller does not wait for it to finish.
        doAsyncResult {
            v.appRoom.squadDao().update(squad)
        }
    }
}
