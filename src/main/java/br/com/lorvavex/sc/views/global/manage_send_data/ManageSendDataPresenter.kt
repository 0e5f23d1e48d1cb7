/*
 * Builds a map from a section title to the shooters whose results are still unreleased, plus a
 * list of those titles, for the manage-send screen. getData must run before either lateinit field
 * is read. It resets both fields, then makes several passes over enrollment queries filtered by
 * group id. Each pass checks a doc's released flag and skips shooters marked notAppear or
 * disqualified. The track passes share titles, so shooters from different groups under the same
 * track name end up in one list.
 */
package br.com.lorvavex.sc.views.global.manage_send_data

import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter

class ManageSendDataPresenter(private val v: ManageSendActivity) {
    /**
     * Keyed by track name or by a fixed section title. Every list stored here is an ArrayList
     * created in getData, which the merge steps rely on when they cast it back.
     */
    lateinit var shootersWithOutResult: HashMap<String, List<ShooterFilter>>
    lateinit var titles: ArrayList<String>

    fun getData() {
        shootersWithOutResult = HashMap()
        titles = ArrayList()

        try {
            val tracks = v.appRoom.trackDao().getAll()

            val galinhasFuji = v.appRoom.enrollmentDao().findShooterFilterByGroupId(2)
            // For each track, keeps the enrollments with the track's modalityId whose doc, found
            // by enrollment id and track name, is not released.
            tracks.forEach {
                val shooters = ArrayList<ShooterFilter>()
                val title = it.name

                galinhasFuji.forEach { _s ->
                    if (_s.modalityId == it.modalityId) {
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(_s.id, it.name)
                        if (!doc.released && !_s.notAppear && !_s.disqualified)
                            shooters.add(_s)
                    }
                }

                // A track with no shooters adds no key, so no empty group appears. When a title
                // already exists from an earlier pass, the new shooters are appended to the
                // existing list instead of replacing it.
                if (shooters.isNotEmpty()) {
                    val galinhaMinis = shootersWithOutResult[title]

                    if (galinhaMinis != null) {
                        (galinhaMinis as ArrayList<ShooterFilter>).addAll(shooters)
                        shootersWithOutResult[title] = galinhaMinis
                    } else {
                        shootersWithOutResult[title] = shooters
                    }
                }
            }

            // Same per-track pass for another group id, merging into the same titles.
            val minis = v.appRoom.enrollmentDao().findShooterFilterByGroupId(7)
            tracks.forEach {
                val shooters = ArrayList<ShooterFilter>()
                val title = it.name
                minis.forEach { _s ->
                    if (_s.modalityId == it.modalityId) {
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(_s.id, it.name)
                        if (!doc.released && !_s.notAppear && !_s.disqualified)
                            shooters.add(_s)
                    }
                }

                if (shooters.isNotEmpty()) {
                    val galinhaMinis = shootersWithOutResult[title]

                    if (galinhaMinis != null) {
                        (galinhaMinis as ArrayList<ShooterFilter>).addAll(shooters)
                        shootersWithOutResult[title] = galinhaMinis
                    } else {
                        shootersWithOutResult[title] = shooters
                    }
                }
            }

            // ************ STEEL CHALLENGE ************

            val SCSimplesCadetes =
                v.appRoom.enrollmentDao().findShooterFilterByGroupIdByReleaseType(4, ReleaseType.STEEL_CHALLENGE)
            // Same pass again, with the query also filtered by the STEEL_CHALLENGE release type.
            tracks.forEach {
                val shooters = ArrayList<ShooterFilter>()
                val title = it.name
                SCSimplesCadetes.forEach { _s ->
                    if (_s.modalityId == it.modalityId) {
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(_s.id, it.name)
                        if (!doc.released && !_s.notAppear && !_s.disqualified)
                            shooters.add(_s)
                    }
                }

                if (shooters.isNotEmpty()) {
                    val galinhaMinis = shootersWithOutResult[title]

                    if (galinhaMinis != null) {
                        (galinhaMinis as ArrayList<ShooterFilter>).addAll(shooters)
                        shootersWithOutResult[title] = galinhaMinis
                    } else {
                        shootersWithOutResult[title] = shooters
                    }
                }
            }

            // ************ TIRO DE PRECISÃO ************
            val TiroPrecCadetes = ArrayList<ShooterFilter>()
            v.appRoom.enrollmentDao().findShooterFilterByGroupId(4).forEach {
                // Takes group-4 enrollments that are neither SR nor STEEL_CHALLENGE and checks the
                // single doc found by enrollment id. All of them go under one fixed title, which
                // is assigned rather than merged.
                if (it.releaseType != ReleaseType.SR && it.releaseType != ReleaseType.STEEL_CHALLENGE) {
                    val doc =
                        v.appRoom.docDao().findByEnrollmentId(it.id)!!
                    if (!doc.released && !it.notAppear && !it.disqualified)
                        TiroPrecCadetes.add(it)
                }
            }

            if (TiroPrecCadetes.isNotEmpty()) {
                shootersWithOutResult["TIRO DE PRECISÃO"] = TiroPrecCadetes
            }

            // ************ SILHUETAS MET ************
            val metalicasSimplesCadetes = ArrayList<ShooterFilter>()
            v.appRoom.enrollmentDao().findShooterFilterByGroupId(3).forEach {
                // For each group-3 enrollment, checks the doc named galinha_1 and collects the
                // unreleased ones under one fixed title.
                if (it.groupId == 3) {
                    val doc =
                        v.appRoom.docDao().findByEnrollmentIdAndDocName(it.id, "galinha_1")
                    if (!doc.released && !it.notAppear && !it.disqualified)
                        metalicasSimplesCadetes.add(it)
                }
            }

            if (metalicasSimplesCadetes.isNotEmpty()) {
                shootersWithOutResult["SILHUETA METÁLICA"] = metalicasSimplesCadetes
            }

            // SR: per series, shooters without any score launched (reduced SR only has series 1 and 2)
            arrayListOf(1, 2, 3, 4).forEach { _serie ->
                val SRCadetes = ArrayList<ShooterFilter>()
                val title = "SR SÉRIE $_serie"

                v.appRoom.enrollmentDao().findShooterFilterByGroupId(4).forEach _having@{
                    if (it.releaseType == ReleaseType.SR) {
                        val doc = v.appRoom.docDao().findByEnrollmentId(it.id)!!

                        if (it.disqualified || it.notAppear) return@_having

                        // An unreleased doc puts the shooter into every series that applies to
                        // them, without any score check.
                        if (!doc.released) {
                            if (it.reducedSR && _serie <= 2
                                || !it.reducedSR) {
                                SRCadetes.add(it)
                            }
                            return@_having
                        }

                        if (it.reducedSR && _serie <= 2
                            || !it.reducedSR) {
                            var lancouAlgumPonto = 0
                            // Counts the point keys whose value is above zero in this series'
                            // object inside doc.result. A missing series or key throws and is
                            // ignored. For example, a released doc whose series 2 holds only "10":
                            // 3 gives a count of 1, so the shooter is left out of SR SÉRIE 2.
                            listOf("X", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "0").forEach { _ponto ->
                                try {
                                    if (doc.result.getAsJsonObject(_serie.toString()).get(_ponto).asInt > 0) {
                                        lancouAlgumPonto++
                                    }
                                } catch (e: Exception) {}
                            }
                            if (lancouAlgumPonto == 0) {
                                SRCadetes.add(it)
                            }
                        }
                    }
                }

                if (SRCadetes.isNotEmpty()) {
                    shootersWithOutResult[title] = SRCadetes
                }
            }

            shootersWithOutResult.keys.forEach { titles.add(it) }
            // Titles are sorted in natural String order, which sets the order of the groups in the
            // adapter.
            titles.sort()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
