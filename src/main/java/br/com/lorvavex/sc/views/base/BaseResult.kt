/*
 * Declares five result steps for implementers: setup, temporary save, release save, PIN validation
 * and shooter display.
 */
package br.com.lorvavex.sc.views.base

interface BaseResult{
    fun initializeResult()
    fun saveTemporaryResult()
    fun saveWasReleased()
    fun validatePinBeforeSave()
    fun showDataShooter()
}
