/*
 * Maps a stage's JSON, with its championship, clubs and season, onto read-only classes filled by
 * Gson; each SerializedName gives the JSON key read.
 */
package br.com.lorvavex.sc.views.model

import com.google.gson.annotations.SerializedName

class StageConfig(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("championship") val championship: ChampionShip,
    @SerializedName("clubs") val clubs: List<Club>,
    @SerializedName("season") val season: Season
) {
    class ChampionShip(@SerializedName("id") val id: Long, @SerializedName("name") val name: String)
    class Club(@SerializedName("id") val id: Long, @SerializedName("name") val name: String)
    /**
     * The season value is kept as text.
     */
    class Season(@SerializedName("season") val season: String)
}
