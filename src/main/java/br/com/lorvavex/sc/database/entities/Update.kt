/*
 * Records a change tied to an enrollment, where type takes one of the TYPE_ constants below.
 */
package br.com.lorvavex.sc.database.entities

class Update (
    var type: Int,
    var enrollmentId: Int
){
    /**
     * Not in the constructor, so it stays zero until set.
     */
    var id: Int = 0

    companion object {
        const val TYPE_NEW_ENROLLMENT = 1
        const val TYPE_UPDATE_ENROLLMENT = 2
        const val TYPE_UPDATE_SQUAD_ENROLLMENT = 3
        const val TYPE_RELEASE_ENROLLMENT = 4
        const val TYPE_UPDATE_TRACK = 5
    }
}
