/*
 * Squad entry with a position, a display name and an id. toString returns the name.
 */
package br.com.lorvavex.sc.views.model

class MountedSquad(
    var positionSquad: Int,
    var nameFilter: String,
    var squadId: Int
) {

    override fun toString() = nameFilter

}
