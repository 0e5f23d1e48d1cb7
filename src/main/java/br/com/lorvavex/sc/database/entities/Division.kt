/*
 * Room entity for one division of a modality, keyed by a caller-supplied id. It holds the series
 * and target counts, the points per target and per X, factor settings and the re-enrollment count.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Division(id: Int, modalityId: Int, name: String, releaseType: String, qtdSerie: Int, qtdTargetSerie: Int, qtdTotalTarget: Int, scoreByTarget: Int, scoreByX: Int, reducedSR: Boolean, defaultFactor: String?, factorMin: Int?, factorMax: Int?, qtdReEnroll: Int) {
    @PrimaryKey
    var id: Int = id
    var modalityId: Int = modalityId
    var name: String = name
    var releaseType: String = releaseType
    var qtdSerie: Int = qtdSerie
    var qtdTargetSerie: Int = qtdTargetSerie
    var qtdTotalTarget: Int = qtdTotalTarget
    var scoreByTarget: Int = scoreByTarget
    var scoreByX: Int = scoreByX
    var reducedSR: Boolean = reducedSR
    /**
     * The factor fields are nullable, so a division can be stored without a default factor or
     * without min and max bounds.
     */
    var defaultFactor: String? = defaultFactor
    var factorMin: Int? = factorMin
    var factorMax: Int? = factorMax
    var qtdReEnroll = qtdReEnroll
}
