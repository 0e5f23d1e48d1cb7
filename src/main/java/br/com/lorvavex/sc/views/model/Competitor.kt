/*
 * Plain holder of a competitor's name, division name, factor and squad, all as mutable strings.
 */
package br.com.lorvavex.sc.views.model

class Competitor(var name: String, var divisionName: String, var factor: String, var squad: String)
