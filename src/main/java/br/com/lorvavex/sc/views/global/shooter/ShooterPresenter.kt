/*
 * Presenter for the shooter registration screen, reading and writing the app's Room database
 * through the activity `v`. On construction it loads the division, squad, category and class
 * choices into the form and, when the action is "update", fills the form from the stored shooter
 * and enrollment. `validateDataShooter` checks the input and hands over to `saveShooter`, which
 * either edits the existing rows and recalculates stored hit factors, or inserts a new shooter,
 * enrollment, docs and squad entry; `createReEnroll` copies an existing pair under new ids. Each
 * write path records an `Update` linked to every range officer through `createUpdateRos` and then
 * closes the activity.
 */
package br.com.lorvavex.sc.views.global.shooter

import android.view.View

import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad
import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.database.entities.Update
import br.com.lorvavex.sc.views.model.MountedSquad
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.release.ipsc.model.FactorValue
import br.com.lorvavex.sc.views.utils.Outros
import br.com.lorvavex.sc.views.utils.Utils
import br.com.lorvavex.sc.views.utils.ValidateCPF

import com.google.gson.JsonObject

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete

class ShooterPresenter(val v: ShooterActivity) {

    /**
     * Both are assigned in `getDataShooter`, which `init` runs only for the "update" action; the
     * update branch of `saveShooter` reads them, so reaching it in another mode would throw an
     * uninitialized-property error.
     */
    lateinit var shooter: Shooter
    lateinit var enrollment: Enrollment

    /**
     * Modality id 0 maps straight to group 3 without a query. Because property initializers and
     * `init` run in declaration order, this is set before `initializeSquads` and `createDoc` read
     * it.
     */
    var groupId = if (v.modalityId == 0) 3 else { v.appRoom.modalityDao().findGroupIdByModalityId(v.modalityId) }

    /**
     * These lists start empty and are replaced by the `initialize*` methods during construction.
     */
    var divisions: List<StringWithTag> = mutableListOf()
    var mountedSquads: List<MountedSquad> = mutableListOf()
    var categories: List<StringWithTag> = mutableListOf()
    var classes: List<StringWithTag> = mutableListOf()

    /**
     * The lists load first and preselect their first entries; `verifyAction` runs last so the
     * stored shooter's division, squad, category and class overwrite those defaults.
     */
    init {
        initializeDivisions()
        initializeSquads()
        initializeCategories()
        initializeClass()

        verifyAction()
    }

    private fun verifyAction() {
        if (v.action == "update") {
            getDataShooter()
        }
    }

    /**
     * The filter's `id` is used as the enrollment id for every lookup, including the shooter
     * lookup. The division is found by modality name and division name, and its default factor can
     * override the factor copied from the filter.
     */
    fun getDataShooter() {
        val shooterFilter = v.shooter

        shooter = v.appRoom.shooterDao().findByEnrollmentId(shooterFilter.id)
        enrollment = v.appRoom.enrollmentDao().findById(shooterFilter.id)

        v.name = shooter.name
        v.cpf = shooter.cpf
        // Only "m" and "f" are mapped; any other stored value leaves the gender empty.
        v.gender = when {
            shooter.gender == "m" -> "MASCULINO"
            shooter.gender == "f" -> "FEMININO"
            else -> ""
        }

        v.dob = Outros().reverseOrderDate(shooter.dob)

        v.factor = shooterFilter.factor

        v.isDisqualified = shooterFilter.disqualified
        v.isNotAppear = shooterFilter.notAppear
        v.setReEnroll(shooterFilter.reEnroll)

        // Re-enrollment is locked while editing; `setReEnroll` above only shows the stored flag.
        v.setReEnrollDisabled(true)

        if (enrollment.reasonDisqualified != null)
            v.setReasonDisqualified(enrollment.reasonDisqualified!!)

        if (enrollment.noteDisqualified != null)
            v.setNoteDisqualified(enrollment.noteDisqualified!!)

        if (shooterFilter.disqualified) {
            v.showReasonDq()
        }

        val division = v.appRoom.divisionDao().findByModalityNameAndName(shooterFilter.modalityName, shooterFilter.divisionName)

        val defaultFactor = division.defaultFactor

        checkFactorOfDivision(defaultFactor, shooterFilter.factor)

        v.setDivision(shooterFilter.divisionName, division.id)

        // The squad, category and class are optional, so each is applied only when its lookup
        // returns a row.
        val enrollmentHasSquad = v.appRoom.enrollmentHasSquadDao().findByEnrollmentId(shooterFilter.id)

        if (enrollmentHasSquad != null) {
            val squad = v.appRoom.squadDao().findById(enrollmentHasSquad.squadId)
            val nameSquad = Outros().createNameFilterMountedSquad(squad, enrollmentHasSquad.squadNumber)
            val squadFilter = MountedSquad(enrollmentHasSquad.squadNumber, nameSquad, enrollmentHasSquad.squadId)

            v.setSquad(squadFilter)
        }

        val category = v.appRoom.categoryDao().findByEnrollmentId(shooterFilter.id)
        if (category != null) {
            v.setCategory(category.name, category.id)
        }

        val importedClass = v.appRoom.classDao().findByEnrollmentId(shooterFilter.id)
        if (importedClass != null) {
            v.setClass(importedClass.name, importedClass.id)
        }
    }

    fun getDefaultFactorByDivisionName(): String {
        return v.appRoom.divisionDao().findDefaultFactorByDivisionName(v.getDivisionName())
    }

    /**
     * Three outcomes: a null default leaves the factor visible and editable; "OMITIR" hides it;
     * any other default shows it locked and forces it. For example, default "MAIOR" with factor
     * "MENOR" sets `v.factor` to "MAIOR".
     */
    fun checkFactorOfDivision(defaultFactor: String?, factor: String) {
        if (defaultFactor == null) {
            v.setVisibilityFactor(View.VISIBLE)
            v.clickableInFactor(true)
            return
        }

        if (defaultFactor != "OMITIR") {
            v.setVisibilityFactor(View.VISIBLE)
            v.clickableInFactor(false)

            if (defaultFactor != factor) {
                v.factor = defaultFactor
            }

        } else {
            v.setVisibilityFactor(View.GONE)
        }
    }

    /**
     * Runs on a background thread. The new ids are the last created id plus one, or 1 when the
     * table is empty: a last shooter id of 41 gives 42. The loaded shooter and enrollment objects
     * are given these ids and inserted as new rows, and the enrollment is pointed at the new
     * shooter. Docs and an `Update` of type 1 follow before the activity closes.
     */
    fun createReEnroll(shooter: ShooterFilter) {

        doAsync {
            val currentShooter = v.appRoom.shooterDao().findByEnrollmentId(shooter.id)
            val currentEnrollment = v.appRoom.enrollmentDao().findById(shooter.id)

            val maxIdShooter = (v.appRoom.shooterDao().getLastCreated()
                ?.let { x -> x.id } ?: 0) + 1

            val maxIdEnrollment = (v.appRoom.enrollmentDao().getLastCreated()
                ?.let { x -> x.id } ?: 0) + 1

            currentShooter.apply {
                id = maxIdShooter
                shooterNew = true
            }

            currentEnrollment.apply {
                id = maxIdEnrollment
                shooterId = maxIdShooter
                reEnroll = true
                enrollmentNew = true
            }

            v.appRoom.shooterDao().insert(currentShooter)
            v.appRoom.enrollmentDao().insert(currentEnrollment)

            val division =
                v.appRoom.divisionDao().findByDivisionNameAndModalityId(shooter.divisionName, shooter.modalityId)

            createDoc(division, maxIdEnrollment)

            createUpdateRos(maxIdEnrollment, 1)

            onComplete {
                v.close()
            }
        }
    }

    /**
     * Checks run in order and the first failure only shows a toast. A name of four characters such
     * as "JOAO" is rejected, five passes. An existing CPF in the same division blocks only new
     * registrations; in update mode the save goes ahead.
     */
    fun validateDataShooter() {

        val cpf = v.cpf

        when {
            v.name.length <= 4 -> v.toastWarning("NOME INVÁLIDO")

            !ValidateCPF.isCPF(cpf) -> v.toastWarning("CPF INVÁLIDO")

            !Utils.validateDate(v.dob) -> v.toastWarning("DATA INVÁLIDA")

            else -> {
                val listShooter = v.appRoom.shooterDao().findByCpfAndDivisionId(cpf, v.divisionId)
                when {
                    listShooter.isNotEmpty() && v.action != "update" -> v.alertCpfExist(listShooter.size)

                    else -> saveShooter()
                }
            }
        }
    }

    fun saveShooter() {

        // Every value other than "MASCULINO", including an empty gender, is saved as "f".
        val gender = when (v.gender) {
            "MASCULINO" -> "m"
            else -> "f"
        }

        val dob = Utils.reverseOrderDate(v.dob)

        doAsync {

            if (v.action == "update") {

                shooter.name = v.name.uppercase(Locale.getDefault())
                shooter.cpf = v.cpf
                shooter.gender = gender
                shooter.dob = dob
                shooter.correct = true

                // The id is kept because `enrollment` is replaced by a fresh object built from the
                // form below, which keeps the stored `factorOriginal`.
                val enrollmentId = enrollment.id

                v.appRoom.shooterDao().update(shooter)

                enrollment = generateEnrollment(enrollment.id, shooter.id, enrollment.factorOriginal)
                enrollment.id = enrollmentId
                enrollment.sendSystem = true

                v.appRoom.enrollmentDao().update(enrollment)

                // Squad number and squad id are written in two separate calls, and only when a
                // squad is selected.
                if (v.squadId != null) {
                    v.appRoom.enrollmentHasSquadDao().updateNumberSquad(enrollmentId, v.squadNumber!!)
                    v.appRoom.enrollmentHasSquadDao().updateSquadId(enrollmentId, v.squadId!!)
                }

                // Recompute the hit factor of already released stages with the new power factor
                if (v.shooter.groupId == 2) {
                    val tracks = v.appRoom.trackDao().findByGroupId(2)

                    val f = v.factor.uppercase(Locale.getDefault())

                    // "MAIOR" gives the weights 4 and 2, any other factor 3 and 1, passed to
                    // `FactorValue` together with 5.
                    val g = f == "MAIOR"
                    val big = if (g) 4 else 3
                    val middle = if (g) 2 else 1

                    val factorValue = FactorValue(5, big, middle)

                    tracks.forEach {

                        if (it.name != "CRONÓGRAFO") {
                            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(enrollmentId, it.name)

                            // Only released or temporary docs are recalculated, and the
                            // "CRONÓGRAFO" track is skipped. The score is the weighted hit counts
                            // minus 10 for each miss, no-shoot and procedure, divided by the time:
                            // 80 points over 20.0 seconds gives 4.0 before formatting.
                            if (doc.released || doc.temporary) {
                                val result = doc.result

                                val alfa = result.get("alfa").asInt * factorValue.bigger
                                val charlie =
                                    alfa + result.get("charlie").asInt * factorValue.middle
                                val delta = charlie + result.get("delta").asInt * factorValue.smaller

                                val punishment = result.get("miss").asInt + result.get("noshoot").asInt
                                val subPenalization = delta - (punishment + result.get("procedure").asInt) * 10

                                val hitFactor = subPenalization.toFloat() / result.get("time").asFloat
                                val hitFactorFormat = try { Outros.formatValue(hitFactor, 4) } catch (e: Throwable) { 0f }

                                // A time of 0 gives an infinite or NaN result; infinity fails the
                                // upper bound and NaN fails both comparisons, so either one, like
                                // a negative score or a formatting failure, is stored as "0".
                                result.addProperty("hitfactor", if (hitFactorFormat >= 0 && hitFactorFormat < 60000) hitFactorFormat.toString() else "0")

                                doc.result = result
                                v.appRoom.docDao().update(doc)
                            }
                        }
                    }
                } else if (v.shooter.groupId == 7) {
                    // Same calculation as group 2, reading the hit counts from the "s0", "s2" and
                    // "s5" keys instead of "alfa", "charlie" and "delta".
                    val tracks = v.appRoom.trackDao().findByGroupId(7)

                    val f = v.factor.uppercase(Locale.getDefault())

                    val g = f == "MAIOR"
                    val big = if (g) 4 else 3
                    val middle = if (g) 2 else 1

                    val factorValue = FactorValue(5, big, middle)

                    tracks.forEach {

                        if (it.name != "CRONÓGRAFO") {
                            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(enrollmentId, it.name)

                            if (doc.released || doc.temporary) {
                                val result = doc.result

                                val alfa = result.get("s0").asInt * factorValue.bigger
                                val charlie =
                                    alfa + result.get("s2").asInt * factorValue.middle
                                val delta = charlie + result.get("s5").asInt * factorValue.smaller

                                val punishment = result.get("miss").asInt + result.get("noshoot").asInt
                                val subPenalization = delta - (punishment + result.get("procedure").asInt) * 10

                                val hitFactor = subPenalization.toFloat() / result.get("time").asFloat
                                val hitFactorFormat = try { Outros.formatValue(hitFactor, 4) } catch (e: Throwable) { 0f }

                                result.addProperty("hitfactor", if (hitFactorFormat >= 0 && hitFactorFormat < 60000) hitFactorFormat.toString() else "0")

                                doc.result = result
                                v.appRoom.docDao().update(doc)
                            }
                        }
                    }
                }

                // Type 2 is recorded for edits; new registrations and re-enrollments use type 1.
                createUpdateRos(enrollmentId, 2)

            } else {
                val lastShooter = v.appRoom.shooterDao().getLastCreated()
                // Ids follow the last created row, starting at 1 on an empty table; the enrollment
                // id below is chosen the same way.
                val shooterId = lastShooter?.id?.plus(1) ?: 1

                val shooter = Shooter(shooterId, v.name.uppercase(Locale.getDefault()), v.cpf, gender, dob, true, true)

                v.appRoom.shooterDao().insert(shooter)

                val lastEnrollment = v.appRoom.enrollmentDao().getLastCreated()
                val enrollmentId = lastEnrollment?.id?.plus(1) ?: 1

                // For a new enrollment the current factor is also stored as the original factor.
                val enrollment = generateEnrollment(enrollmentId, shooter.id, v.factor)
                enrollment.sendSystem = true

                v.appRoom.enrollmentDao().insert(enrollment)

                val division = v.appRoom.divisionDao().findById(enrollment.divisionId)
                createDoc(division, enrollmentId)

                if (v.squadId != null) {
                    // The new shooter goes to the end of the chosen squad
                    val position = doAsyncResult {
                            v.appRoom.enrollmentDao().getBySquadIdAndNumberSquad(v.squadId!!, v.squadNumber!!)
                        }.get().size + 1

                    v.appRoom.enrollmentHasSquadDao().insert(EnrollmentHasSquad(enrollmentId, v.squadId!!, position, v.squadNumber!!, 0))
                }

                createUpdateRos(enrollmentId, 1)
            }

            onComplete {
                v.close()
            }
        }
    }

    /**
     * The id returned by the `Update` insert is narrowed to `Int` and linked to each range officer
     * with the value 1. With no range officers, the `Update` is stored without any links.
     */
    fun createUpdateRos(enrollmentId: Int, type: Int) {
        val ros = v.appRoom.rangeOfficerDao().getAll()

        val update = Update(type, enrollmentId)
        val updateId = v.appRoom.updateDao().insert(update)

        ros.forEach {
            val rosUpdate = RangeOfficerHasUpdate(it.id, updateId.toInt(), 1)
            v.appRoom.rangeOfficerHasUpdateDao().insert(rosUpdate)
        }
    }

    /**
     * Steel Challenge divisions and groups 2 and 7 get one doc per track of the group, named after
     * the track. Otherwise group 3 gets one doc per animal per series, named "animal_serie", so 2
     * series and N animals give 2×N docs. Any other group gets a single doc with a null name.
     */
    fun createDoc(division: Division, enrollmentId: Int) {
        if (division.releaseType != ReleaseType.STEEL_CHALLENGE && groupId != 2 && groupId != 7) {
            if (groupId == 3) {

                for (serie in 1..division.qtdSerie) {
                    for (animal in Utils.getAnimals()) {
                        v.appRoom.docDao().insert(Doc(enrollmentId, animal + "_" + serie, false, JsonObject()))
                    }
                }

            } else {
                v.appRoom.docDao().insert(Doc(enrollmentId, null, false, JsonObject()))
            }
        } else {

            // One document per track of the group
            val tracks = doAsyncResult {
                v.appRoom.trackDao().findByGroupId(groupId)
            }.get()

            tracks.forEach {
                v.appRoom.docDao().insert(Doc(enrollmentId, it.name, false, JsonObject()))
            }
        }
    }

    /**
     * Division, category, class, factor and status flags come from the form; the last argument is
     * true only for new registrations.
     */
    fun generateEnrollment(enrollmentId: Int, shooterId: Int, factorOriginal: String): Enrollment =
        Enrollment(
            enrollmentId,
            shooterId,
            v.divisionId,
            v.categoryId,
            v.classId,
            v.factor,
            factorOriginal,
            v.isDisqualified,
            v.isNotAppear,
            false,
            null,
            v.action != "update"
        )

    fun initializeDivisions() {
        // The query source depends on the mode: the filter's modality name when updating, group 3
        // when the modality id is 0, otherwise the modality id. The inner `doAsyncResult` is
        // awaited from within the outer one, and the outer `get()` blocks the constructing thread.
        divisions = doAsyncResult {
            when {
                v.action == "update" -> {
                    doAsyncResult { v.appRoom.divisionDao().findStringWithTagByModalityName(v.shooter.modalityName) }.get()
                }

                v.modalityId == 0 -> {
                    doAsyncResult { v.appRoom.divisionDao().findStringWithTagByGroupId(3) }.get()
                }

                else -> {
                    doAsyncResult { v.appRoom.divisionDao().findStringWithTagByModalityId(v.modalityId) }.get()
                }
            }
        }.get()

        // The first division is preselected and its factor rule applied; an empty list leaves the
        // division unset.
        if (divisions.isNotEmpty()) {
            v.setDivision(divisions[0].name, divisions[0].id)

            val defaultFactor = getDefaultFactorByDivisionName()
            checkFactorOfDivision(defaultFactor, v.factor)
        }
    }

    fun initializeSquads() {
        // Group 1 has no squads, so the squad field is hidden without a query; for other groups it
        // is also hidden when no squads exist.
        if (groupId != 1) {
            val squads = doAsyncResult {
                when {
                    v.action == "update" -> {
                        v.appRoom.squadDao().findByModalityName(v.shooter.modalityName)
                    }

                    else -> {
                        v.appRoom.squadDao().findByModalityId(v.modalityId)
                    }
                }
            }.get()

            mountedSquads = Outros().createFilterSquad(squads)

            if (mountedSquads.isEmpty()) {
                v.notShowSquad()
            } else {
                v.setSquad(mountedSquads[0])
            }
        } else {
            v.notShowSquad()
        }
    }

    /**
     * Uses the same mode rules as divisions, but matches on division and modality name when
     * updating. Nothing is preselected, and the field is hidden when the list is empty.
     */
    fun initializeCategories() {
        categories = doAsyncResult {
            when {
                v.action == "update" -> {
                    v.appRoom.categoryDao().findStringWithTagByDivisionNameAndModalityName(v.shooter.divisionName, v.shooter.modalityName)
                }

                v.modalityId == 0 -> {
                    v.appRoom.categoryDao().findStringWithTagByGroupId(3)
                }

                else -> {
                    v.appRoom.categoryDao().findStringWithTagByModalityId(v.modalityId)
                }
            }
        }.get()

        if (categories.isEmpty()) {
            v.notShowCategory()
        }
    }

    /**
     * Follows the same rules as `initializeCategories`, hiding the class field when there are no
     * classes.
     */
    fun initializeClass() {
        classes = doAsyncResult {
            when {
                v.action == "update" -> {
                    v.appRoom.classDao().findStringWithTagByDivisionNameAndModalityName(v.shooter.divisionName, v.shooter.modalityName)
                }

                v.modalityId == 0 -> {
                    v.appRoom.classDao().findStringWithTagByGroupId(3)
                }

                else -> {
                    v.appRoom.classDao().findStringWithTagByModalityId(v.modalityId)
                }
            }
        }.get()

        if (classes.isEmpty()) {
            v.notShowClasse()
        }
    }
}
