/*
 * Mutable data holder for squad settings; the three nullable fields may be absent, while all
 * others must be supplied.
 */
package br.com.lorvavex.sc.database.entities

class Squad (
    var id: Int,
    var numberStart: Int,
    var maxSquads: Int,
    var maxStations: Int,
    var dateStart: String,
    var preMatch: Boolean,
    var chooseStation: Boolean,
    var numberPedana: Int?,
    var numberSerie: Int?,
    var additionalName: String?
)
