/*
 * Holds one shooter's name, total score and four target counts, with a comparator that puts higher
 * scores first.
 */
package br.com.lorvavex.sc.views.release.metal_silhouette.model

import java.util.Comparator

import org.apache.commons.lang.builder.CompareToBuilder

class MetalSilhouette(var shooterName: String, var scores: Int, var galinha: Int, var porco: Int, var peru: Int, var carneiro: Int) {

    class MetalSilhouetteComparator : Comparator<MetalSilhouette> {
        override fun compare(metalSilhouette1: MetalSilhouette, metalSilhouette2: MetalSilhouette): Int {
            // The second entry's score is passed first, so comparing 30 with 20 gives a negative
            // result and the 30 entry sorts ahead.
            return CompareToBuilder().append(metalSilhouette2.scores, metalSilhouette1.scores).toComparison()
        }
    }
}
