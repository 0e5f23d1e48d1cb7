/*
 * Mutable data holder for a track's scoring and timing settings, where only dfn may be null.
 */
package br.com.lorvavex.sc.database.entities

class Track (
    var id: Int,
    var modalityId: Int,
    var name: String,
    var paper: Int,
    var popper: Int,
    var plate: Int,
    var disappear: Int,
    var minRound: Int,
    var penalty: Int,
    var maxPoint: Int,
    var order: Int,
    var maxSeries: Int,
    var disabled: Boolean,
    var firstShoot: Double,
    var maxTime: Double,
    var dfn: String?
){
    /**
     * Not a constructor parameter, so every new Track starts with updated false.
     */
    var updated: Boolean = false
    /**
     * Starts empty and is not derived from modalityId here.
     */
    var modality: String = ""

    /**
     * The string form is the name alone.
     */
    override fun toString(): String {
        return this.name
    }
}
