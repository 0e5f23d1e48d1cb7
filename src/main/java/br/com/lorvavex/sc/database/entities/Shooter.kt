/*
 * Mutable data holder for a shooter; shooterNew is false unless the caller passes it.
 */
package br.com.lorvavex.sc.database.entities

class Shooter (
    var id: Int,
    var name: String,
    var cpf: String,
    var gender: String,
    var dob: String,
    var correct: Boolean,
    var shooterNew: Boolean = false
){
    /**
     * The string form is the name alone.
     */
    override fun toString():String{
        return this.name
    }
}
