/*
 * Holds one shooter's total score with per-track scores, and supplies a comparator that orders
 * these records by total score, ascending.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.stell_challange.model

import org.apache.commons.lang.builder.CompareToBuilder

class SteelChallenge(
    var shooterName: String,
    var scores : Double,
    val scoreByTracks : ArrayList<Double>
){
    class SteelChallengeComparator : Comparator<SteelChallenge> {
        override fun compare(steelChallenge1: SteelChallenge, steelChallenge2: SteelChallenge): Int {
            return CompareToBuilder()
                .append(steelChallenge1.scores, steelChallenge2.scores)
                .toComparison()
        }
    }

}
