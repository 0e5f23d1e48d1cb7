package br.com.lorvavex.sc.views.model

/**
 * The alert that comes with a competition download.
 */
class Msg(var msg: String)
