/*
 * Gathers one event's header fields and every related entity list into a single read-only value.
 * The lists include the link lists that join enrollments and divisions to squads, plus document
 * records.
 */
package br.com.lorvavex.sc.model

import br.com.lorvavex.sc.database.entities.Category
import br.com.lorvavex.sc.database.entities.Class
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.DivisionHasSquad
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.model.Msg

data class Download(
    val id: Int = 0,
    val name: String,
    val logo: String,
    val start: String,
    val finish: String,
    val championship: String,
    val shooters: List<Shooter>,
    val enrollments: List<Enrollment>,
    val squads: List<Squad>,
    val tracks: List<Track>,
    val categories: List<Category>,
    val classes: List<Class>,
    val modalities: List<Modality>,
    val divisions: List<Division>,
    val enrollmentsHasSquads: List<EnrollmentHasSquad>,
    val divisionsHasSquads: List<DivisionHasSquad>,
    val docs: List<Doc>,
    val alert: Msg?
)
