/*
 * Holds a user's settings: the pin type and the automatic synchronization flag come from the
 * constructor, and every other field starts at a default.
 */
package br.com.lorvavex.sc.database.entities

import br.com.lorvavex.sc.views.utils.Utils

class User (
    var typePin: Int,
    var automaticSynchronization: Boolean
) {
    var name: String = ""
    var ip: String = ""
    var mac: String = ""
    var server: Boolean = true
    var filterSquad: Int = 2
    var positionSquad: Int = 0
    var synced: Boolean = true
    /**
     * These two start as null, unlike the other numeric settings, which start at fixed numbers.
     */
    var modalityId: Int? = null
    var roId: Int? = null
    var pin: String = "1997"
    /**
     * A read-only List, so changing it means assigning a new list.
     */
    var series: List<Int> = emptyList()
    var ip_printer: String? = null
    var typeRelease: String = "groupedSeries"
    var generateBackup: Boolean = true
    var countTrack = 0
    var positionTrack = 0
    var pedana = 0
    var pinMaster = ""
    var typeRo = "Master"
    var goToNextShooter = 1
    /**
     * Filled by calling Utils.getAnimals() each time a User is created.
     */
    var animals: List<String> = Utils.getAnimals()
}
