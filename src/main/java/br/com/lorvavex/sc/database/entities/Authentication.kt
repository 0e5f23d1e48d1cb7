/*
 * Room entity for one stored login. Each constructor argument is copied into a mutable column of
 * the same name.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Authentication(club_id: Int?, client: String, token_type: String, client_type: String, access_token: String, appVersion: Int, domain: String?, email: String, password: String) {
    /**
     * Left at 0 so Room's autoGenerate assigns a fresh key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var club_id: Int? = club_id
    var client: String = client
    var token_type: String = token_type
    var client_type: String = client_type
    var access_token: String = access_token
    var appVersion: Int = appVersion
    var domain: String? = domain
    var email: String = email
    var password: String = password
}
