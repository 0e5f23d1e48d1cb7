/*
 * Holds a mac string, a battery level and a version code, all mutable, with no behavior.
 */
package br.com.lorvavex.sc.views.model

class RoSyncData(var mac: String, var levelBattery: Int, var versionCode: Int) {

}
