/*
 * Holds only an access token string, with no behavior.
 */
package br.com.lorvavex.sc.database.entities

class Refresh (
    var access_token: String
)
