package br.com.lorvavex.sc.views.model

class SquadEvent(
    var existsShooterThisPosition: Boolean,
    var name: String,
    var modalityName: String?,
    var divisionName: String?,
    var type: Int,
    var enrollmentId: Int?,
    var station: Int?,
    var squadNumber: Int?,
    var part: Int,
    var groupId: Int?,
    var qtdSerie: Int?,
    var squadQtdSerie: Int?,
    var maxStations: Int?,
    var squadId: Int?
) {

    override fun toString(): String {
        // With groupId 1, qtdSerie and squadQtdSerie must be non-null and squadQtdSerie nonzero,
        // or this throws. A null modalityName prints as "null".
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
