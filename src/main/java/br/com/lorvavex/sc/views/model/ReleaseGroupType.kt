/*
 * Integer codes for release group types. There is no entry for 6.
 */
package br.com.lorvavex.sc.views.model

class ReleaseGroupType {
    companion object {
        const val TRAP = 1
        const val IPSC = 2
        const val METAL_SILHOUETTE = 3
        const val PRECISION_SHOT = 4
        const val TIRO_TATICO = 5
        const val IDSC = 7
        const val TIME_PLUS = 8
    }
}
