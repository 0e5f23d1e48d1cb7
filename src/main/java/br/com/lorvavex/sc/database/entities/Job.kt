/*
 * Room entity for a queued action with an optional data payload, keyed by a caller-supplied Long
 * id.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Job(id: Long, action: String, nameToSearch: String, data: String?) {
    @PrimaryKey
    var id: Long = id
    var action: String = action
    var nameToSearch: String = nameToSearch
    var data: String? = data
    /**
     * Starts at 0 for each new job.
     */
    var attempts: Int = 0
}
