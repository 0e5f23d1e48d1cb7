/*
 * Builds the JSON payload for the current stage from the Room database and returns it as one
 * JsonObject. The root holds the stage id, the club id, the updated tracks as a JSON string, and
 * every shooter with enrollments and released results. When justNotSynced is true, the shooters
 * come from getAllSendSystem instead of getAll. The work runs as a background task whose result is
 * awaited with get(), so the calling thread waits until the payload is complete. Missing result
 * documents are inserted empty and unreleased, so building the payload also writes to the
 * database.
 */
package br.com.lorvavex.sc.views.utils

import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.views.model.ReleaseType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.jetbrains.anko.doAsyncResult

class GenerateDataShooter {
    companion object {
        /**
         * Each database query is wrapped in its own doAsyncResult and awaited at once with get(),
         * so the steps still run in order. The outer get() at the end makes generate return the
         * finished JsonObject rather than a Future.
         */
        fun generate(appRoom: AppRoom, justNotSynced: Boolean = false) = doAsyncResult {
            val root = JsonObject()
            val shooterArray = JsonArray()
            // These holders are shared across loop iterations. Each one is reassigned before it is
            // read, so no value leaks from one shooter or enrollment into the next.
            lateinit var objShooter: JsonObject
            lateinit var arrayEnrollments: JsonArray
            lateinit var objEnrollment: JsonObject
            lateinit var resultStages: JsonObject
            lateinit var enrollments: List<Enrollment>
            lateinit var division: Division

            val shooters = doAsyncResult {
                if (justNotSynced) {
                    appRoom.shooterDao().getAllSendSystem()
                } else {
                    appRoom.shooterDao().getAll()
                }
            }.get()
            val tracks = doAsyncResult { appRoom.trackDao().getAll() }.get()
            val stage = doAsyncResult { appRoom.stageDao().getStage() }.get()
            val authentication = doAsyncResult { appRoom.authenticationDao().getAuthentication() }.get()

            root.addProperty("idetapa", stage.id)
            // authentication is forced non-null, so generate throws if no authentication row is
            // stored.
            root.addProperty("idclube", authentication!!.club_id)
            val updatedTracks = appRoom.trackDao().getAllUpdated()
            // Copies each modality's name onto its track before serialization, so the sent tracks
            // carry the name and not only modalityId.
            for (track in updatedTracks) {
                track.modality = appRoom.modalityDao().findById(track.modalityId).name
            }
            // Gson().toJson returns a String, so "pistas" holds a JSON-encoded string rather than
            // a nested array, and the receiver has to parse it again.
            root.addProperty("pistas", Gson().toJson(updatedTracks).toString())

            for (shooter in shooters) {
                objShooter = JsonObject()
                // Shooters created on the device are sent with -1 instead of their local id.
                objShooter.addProperty("idatirador", if (shooter.shooterNew) -1 else shooter.id)
                objShooter.addProperty("atirador", shooter.name)
                objShooter.addProperty("cpf", shooter.cpf)
                objShooter.addProperty("data_nascimento", shooter.dob)
                objShooter.addProperty("sexo", shooter.gender)
                arrayEnrollments = JsonArray()

                enrollments = doAsyncResult {
                    appRoom.enrollmentDao().findByShooterId(shooter.id)
                }.get()
                for (enrollment in enrollments) {
                    division = doAsyncResult {
                        appRoom.divisionDao().findById(enrollment.divisionId)
                    }.get()

                    val squad = appRoom.enrollmentHasSquadDao().findByEnrollmentIdAndDivisionId(
                        enrollmentId = enrollment.id,
                        divisionId = enrollment.divisionId
                    )

                    objEnrollment = JsonObject()
                    objEnrollment.addProperty(
                        "idinscricao_modalidade",
                        if (enrollment.enrollmentNew) -1 else enrollment.id
                    )
                    objEnrollment.addProperty("idinscricao_modalidade_app", enrollment.id)
                    objEnrollment.addProperty("fator", enrollment.factor)
                    objEnrollment.addProperty("idcampeonato_divisao_configuracao", division.id)
                    objEnrollment.addProperty("dq", enrollment.disqualified)
                    objEnrollment.addProperty("nc", enrollment.notAppear)
                    // squad may be null when the enrollment has no squad for this division;
                    // addProperty then stores JSON null for all three squad fields.
                    objEnrollment.addProperty("idesquadra", squad?.squadId)
                    objEnrollment.addProperty("nr_esquadra", squad?.squadNumber)
                    objEnrollment.addProperty("posto", squad?.station)
                    objEnrollment.addProperty("reinscricao", enrollment.reEnroll)

                    objEnrollment.addProperty("hash_app", enrollment.hashApp)

                    resultStages = JsonObject()

                    val modality = doAsyncResult {
                        appRoom.modalityDao().findById(division.modalityId)
                    }.get()

                    // Result is split into one document per track of the modality
                    if (modality.groupId == 2 || modality.groupId == 7 ||
                            division.releaseType == ReleaseType.STEEL_CHALLENGE
                    ) {
                        for (track in tracks) {
                            // Only tracks that belong to the division's modality are considered.
                            if (division.modalityId == track.modalityId) {
                                var doc = appRoom.docDao().findByEnrollmentIdAndDocNameNullable(
                                    enrollmentId = enrollment.id,
                                    docName = track.name
                                )
                                // When no doc exists yet, an empty unreleased one is inserted and
                                // read back, so the later doc!! has a row to use.
                                if (doc == null) {
                                    appRoom.docDao().insert(
                                        Doc(
                                            enrollmentId = enrollment.id,
                                            docName = track.name,
                                            released = false,
                                            result = JsonObject()
                                        )
                                    )
                                    doc = appRoom.docDao().findByEnrollmentIdAndDocName(
                                        enrollmentId = enrollment.id,
                                        docName = track.name
                                    )
                                }

                                // The chronograph track does not go into stages; once released,
                                // its result gets the computed factor, the original factor and the
                                // division's bounds, and is sent as "cronografo".
                                if (track.name == "CRONÓGRAFO") {
                                    if (doc!!.released) {
                                        doc.result.addProperty(
                                            "factor",
                                            Utils.generateFactor(
                                                doc.result,
                                                division.factorMin,
                                                division.factorMax
                                            )
                                        )
                                        doc.result.addProperty(
                                            "factor_original",
                                            enrollment.factorOriginal
                                        )
                                        doc.result.addProperty("factor_min", division.factorMin)
                                        doc.result.addProperty("factor_max", division.factorMax)

                                        objEnrollment.add("cronografo", doc.result)
                                    }
                                } else {
                                    if (doc!!.released) {
                                        // Released results are keyed by track id as text; for
                                        // example, track id 3 becomes stages["3"].
                                        resultStages.add(track.id.toString(), doc.result)
                                    }
                                }
                            }
                        }

                        val object1 = JsonObject()
                        object1.add("stages", resultStages)
                        // "resultado" is added even when no track doc is released, leaving
                        // "stages" empty.
                        objEnrollment.add("resultado", object1)
                    } else if (modality.groupId == 4 || modality.groupId == 5 ||
                            modality.groupId == 8
                    ) {
                        // Single result document per enrollment
                        var doc = appRoom.docDao().findByEnrollmentId(enrollment.id)
                        // Same insert-then-reread step as above, for the single doc that has a
                        // null name.
                        if (doc == null) {
                            appRoom.docDao().insert(
                                Doc(
                                    enrollmentId = enrollment.id,
                                    docName = null,
                                    released = false,
                                    result = JsonObject()
                                )
                            )
                            doc = appRoom.docDao().findByEnrollmentId(enrollment.id)
                        }
                        // An unreleased doc leaves "resultado" out of this enrollment entirely.
                        if (doc!!.released) {
                            objEnrollment.add("resultado", doc.result)
                        }
                    } else if (modality.groupId == 3) {
                        // One document per animal and series, named "<animal>_<series>"
                        val object1 = JsonObject()
                        var valid = false
                        // If qtdSerie is 0 the range is empty, valid stays false, and "resultado"
                        // is sent as null.
                        for (serie in 1..division.qtdSerie) {
                            // Any exception is printed and ends only the current series; the
                            // remaining animals of that series are skipped, and the next series
                            // still runs.
                            try {
                                val serieObj = JsonObject()
                                var validSerie = false
                                // For example, series 2 looks up docs named "<animal>_2", one for
                                // each entry in Utils.getAnimals().
                                for (animal in Utils.getAnimals()) {
                                    val docName = animal + "_" + serie
                                    var doc = appRoom.docDao().findByEnrollmentIdAndDocNameNullable(
                                        enrollmentId = enrollment.id,
                                        docName = docName
                                    )
                                    if (doc == null) {
                                        appRoom.docDao().insert(
                                            Doc(
                                                enrollmentId = enrollment.id,
                                                docName = docName,
                                                released = false,
                                                result = JsonObject()
                                            )
                                        )
                                        doc = appRoom.docDao().findByEnrollmentIdAndDocName(
                                            enrollmentId = enrollment.id,
                                            docName = docName
                                        )
                                    }

                                    if (doc!!.released) {
                                        // Reads the doc's "result" member as a string; if that
                                        // member is missing, get returns null and the exception is
                                        // caught below.
                                        serieObj.addProperty(animal, doc!!.result.get("result").asString)
                                        valid = true
                                        validSerie = true
                                    }
                                    if (validSerie) {
                                        // This runs after every animal once one is released, but
                                        // adding the same key again replaces the entry. For
                                        // example, if only the second animal of series 2 is
                                        // released, the result is object1["2"] = {secondAnimal:
                                        // its result}.
                                        object1.add("$serie", serieObj)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val obj = JsonObject()
                        obj.add("series", object1)

                        // valid is true only if at least one doc in any series was released;
                        // otherwise "resultado" is stored as JSON null.
                        objEnrollment.add("resultado", if (valid) obj else null)
                    }

                    // Every enrollment is appended, even one without a "resultado".
                    arrayEnrollments.add(objEnrollment)
                }
                objShooter.add("inscricoes", arrayEnrollments)
                shooterArray.add(objShooter)
            }
            root.add("atiradores", shooterArray)
            // root is the result of the outer task, which the trailing get() returns to the
            // caller.
            root
        }.get()
    }
}
