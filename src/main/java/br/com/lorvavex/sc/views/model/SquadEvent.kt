/*
 * Describes one entry in a squad listing, either a squad or a shooter as set by type against SQUAD
 * or SHOOTER, and labels it by modality.
 */
package br.com.lorvavex.sc.views.model

class SquadEvent(
    var existsShooterThisPosition: Boolean = false,
    var name: String = "",
    var modalityName: String? = null,
    var divisionName: String? = null,
    var type: Int,
    var enrollmentId: Int? = null,
    var station: Int? = null,
    var squadNumber: Int? = null,
    var part: Int = 0,
    var groupId: Int? = null,
    var qtdSerie: Int? = null,
    var squadQtdSerie: Int? = null,
    var maxStations: Int? = null,
    var squadId: Int? = null
) {

    override fun toString(): String {
        // Same suffix rule as the shooter label, but the label starts at the modality; with
        // groupId 1, qtdSerie and squadQtdSerie must be non-null, and a null groupId takes the
        // division branch.
        return this.modalityName + if (this.groupId != null && this.groupId == 1 && this.qtdSerie!! / this.squadQtdSerie!! > 1) {
            "/" + this.part
        } else if (this.groupId != null && this.groupId == 1) {
            ""
        } else {
            " - " + this.divisionName
        }
    }

    companion object {
        val SQUAD = 0
        val SHOOTER = 1
    }
}
