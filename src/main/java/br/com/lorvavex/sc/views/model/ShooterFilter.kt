/*
 * Carries one shooter's enrollment fields, all mutable, and turns them into the single text label
 * used wherever the object is shown as a string.
 */
package br.com.lorvavex.sc.views.model

open class ShooterFilter(
    var id: Int,
    var name: String,
    var correct: Boolean,
    var factor: String,
    var divisionName: String,
    var modalityId: Int,
    var modalityName: String,
    var station: Int,
    var disqualified: Boolean,
    var notAppear: Boolean,
    var groupId: Int,
    var part: Int,
    var squadId: Int?,
    var squadNumber: Int?,
    var qtdSerie: Int,
    var releaseType: String,
    var reducedSR: Boolean,
    var qtdTargetSerie: Int,
    var scoreByX: Int,
    var reEnroll: Boolean
) {

    var additional: String? = null
    var synced: Boolean? = null
    var color: Int? = null
    var printer: Boolean? = null
    var squadQtdSerie: Int = 0
    var serie: Int = 1

    override fun toString(): String {
        // Integer division picks the suffix: with groupId 1, qtdSerie 4 and squadQtdSerie 2 the
        // quotient 2 appends "/part", a quotient of 1 appends nothing, and any other groupId
        // appends the division name.
        return this.name + " - " + this.modalityName + if (this.groupId == 1 && this.qtdSerie / this.squadQtdSerie > 1) {
            "/" + this.part
        } else if (this.groupId == 1) {
            ""
        } else {
            " - " + this.divisionName
        }
    }
}
