/*
 * Links a document name, which may be null, to an enrollment id, with a release flag and an
 * untyped result.
 */
package br.com.lorvavex.sc.model

class Doc (
    var enrollmentId: Int,
    var docName: String?,
    var released: Boolean,
    var result: Any
)
