/*
 * Room entity for one shooter's enrollment in a division. It has an optional category and class,
 * the current and original factor, and flags for disqualification, no-show and re-enrollment.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Enrollment(id: Int, shooterId: Int, divisionId: Int, categoryId: Int?, classId: Int?, factor: String, factorOriginal: String, disqualified: Boolean, notAppear: Boolean, reEnroll: Boolean, hashApp: String?, enrollmentNew: Boolean = false) {
    @PrimaryKey
    var id: Int = id
    var shooterId: Int = shooterId
    var divisionId: Int = divisionId
    var categoryId: Int? = categoryId
    var classId: Int? = classId
    var factor: String = factor
    var factorOriginal: String = factorOriginal
    var disqualified: Boolean = disqualified
    var notAppear: Boolean = notAppear
    var reEnroll: Boolean = reEnroll
    var hashApp: String? = hashApp
    /**
     * Defaults to false, so callers may leave it out.
     */
    var enrollmentNew: Boolean = enrollmentNew
    /**
     * The disqualification note and reason are not constructor arguments. They start null and are
     * set afterwards.
     */
    var noteDisqualified: String? = null
    var reasonDisqualified: String? = null
    /**
     * Starts false on every new instance.
     */
    var sendSystem: Boolean = false
}
