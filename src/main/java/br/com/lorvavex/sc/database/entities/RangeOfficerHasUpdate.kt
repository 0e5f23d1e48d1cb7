/*
 * Links a range officer to an update, with a status taken from the constants below.
 */
package br.com.lorvavex.sc.database.entities

class RangeOfficerHasUpdate (
    var rangeOfficerId: Int,
    var updateId: Int,
    var status: Int
){
    var id: Int = 0

    companion object{
        const val STATUS_PENDING = 1
        const val STATUS_SENT = 2
        const val STATUS_CONFIRMED = 3
    }
}
