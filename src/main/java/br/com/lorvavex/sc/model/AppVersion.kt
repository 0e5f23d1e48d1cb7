/*
 * Holds one app version record: numeric code, version label, description and creation time as a
 * string.
 */
package br.com.lorvavex.sc.model

data class AppVersion(
    var id: Int,
    var code_version: Int,
    var version: String,
    var description: String,
    var created_at: String,
)
