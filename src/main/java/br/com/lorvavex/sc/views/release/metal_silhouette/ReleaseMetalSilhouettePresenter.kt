/*
 * Loads and saves one scoring sheet for up to six shooters, for each animal and series. Each
 * record stores its hits as a JSON string holding a list of booleans. showShooters fills the
 * shooters field and counts the true flags of released or temporary records into per-animal
 * totals. In "separateSeries" mode it narrows this to one series per shooter. saveResultShooter
 * goes the other way: it turns the typed totals back into five-slot hit lists and writes them
 * either as final or as temporary. saveAllResult saves from the shooters field, so it needs
 * showShooters to have run first.
 */
package br.com.lorvavex.sc.views.release.metal_silhouette

import android.view.View
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class ReleaseMetalSilhouettePresenter(val v: ReleaseMetalSilhouetteActivity) {

    /**
     * Replaced by showShooters and read by saveAllResult; a row's position in this list is the row
     * index passed to the activity.
     */
    var shooters = ArrayList<ShooterFilter>()

    fun setVisibilityAnimals() {
        for (animal in v.user.animals) {
            v.setVisibilityAnimal(animal, View.VISIBLE)
        }
    }

    fun showShooters() {
        shooters = v.getShooters() as ArrayList<ShooterFilter>
        v.setShootersName(shooters)
        // The row count is fixed at six. With four shooters, indexes 4 and 5 throw, and the catch
        // below hides those rows.
        for (j in 0..5) {
            try {
                val shooter = shooters[j]
                var serieStart = 1
                var serieEnd = shooter.qtdSerie
                if (v.user.typeRelease == "separateSeries") {
                    // Pick the series that is still open for this shooter
                    var serieLimit = 0
                    // With user.server set, series 1..qtdSerie are scanned under the first name
                    // from Utils.getAnimals(). Otherwise the user's own series list is scanned
                    // under the user's first animal.
                    if (v.user.server){
                        for (k in 1..serieEnd) {
                            val animalName = Utils.getAnimals()[0] + "_" + k
                            if (serieLimit == 0) {
                                if (!v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animalName).released)
                                    serieLimit = k
                            }
                        }
                    } else {
                        for (i in v.user.series) {
                            val animalName = v.user.animals[0] + "_" + i
                            // Only the first unreleased entry in series order is kept.
                            if (serieLimit == 0 && !v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animalName).released) {
                                serieLimit = i
                            }
                        }
                    }
                    // Zero means every scanned series is already released, so the last configured
                    // series is shown. With series [1,2,3] all released, the limit becomes 3.
                    if (serieLimit == 0) {
                        serieLimit = if (v.user.series.isEmpty())
                            shooter.qtdSerie
                        else
                            v.user.series[v.user.series.size - 1]
                    }
                    serieStart = serieLimit
                    serieEnd = serieLimit
                    v.setSerieShooter(j, serieLimit)
                }
                for (animal in v.user.animals) {
                    var total = 0
                    // Records that are neither released nor temporary add nothing. A stored
                    // "[true,false,true,true,false]" adds 3.
                    for (i in serieStart..serieEnd) {
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animal + "_" + i)
                        if (doc.released || doc.temporary) {
                            val gson = Gson()
                            val listType = object : TypeToken<ArrayList<Boolean>>() {}.type
                            val resultsDeserializer = gson.fromJson<ArrayList<Boolean>>(doc.result.get("result").asString, listType)
                            for (result in resultsDeserializer) {
                                if (result) {
                                    total++
                                }
                            }
                        }
                    }
                    v.getTxtTotalShooter(animal, j)!!.text = total.toString()
                    // The grand total is rewritten on every animal pass, so the value from the
                    // last animal is the one left showing.
                    var totalShooter = v.getTotalShooter(j)
                    v.getTxtTotalShooter(j)!!.text = "TOTAL $totalShooter"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                v.getRowShooter(j).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Applies the same counting as showShooters, but only to the single given series and to the
     * row at posShooter.
     */
    fun updateSerieShooter(shooterId: Int, posShooter: Int, serie: Int) {
        for (animal in v.user.animals) {
            var total = 0
            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooterId, animal + "_" + serie)
            if (doc.released || doc.temporary) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<Boolean>>() {}.type
                val resultsDeserializer = gson.fromJson<ArrayList<Boolean>>(doc.result.get("result").asString, listType)
                for (result in resultsDeserializer) {
                    if (result) {
                        total++
                    }
                }
            }
            v.getTxtTotalShooter(animal, posShooter)!!.text = total.toString()
            var totalShooter = v.getTotalShooter(posShooter)
            v.getTxtTotalShooter(posShooter)!!.text = "TOTAL $totalShooter"
        }
    }

    fun saveAllResult() {
        // The saves run off the main thread. Anko's onComplete then calls exit on the UI thread
        // once every shooter has been saved.
        doAsync {
            for ((i, shooter) in shooters.withIndex()) {
                saveResultShooter(shooter, i, false)
            }
            // The user flags are written only when they still hold the opposite value.
            if (v.user.synced) {
                v.appRoom.userDao().updateSynced(false)
            }
            if (!v.user.generateBackup) {
                v.appRoom.userDao().updateGenerateBackup(true)
            }
            onComplete {
                v.exit()
            }
        }
    }

    fun saveResultShooter(shooter: ShooterFilter, shooterPos: Int, temporary: Boolean) {
        val series = HashMap<Int, HashMap<String, ArrayList<Boolean>>>()
        val animalsPoints = HashMap<String, Int>()
        for (animal in v.user.animals) {
            animalsPoints[animal] = 0
        }
        var startSerie = 1
        var endSerie = shooter.qtdSerie
        if (v.user.typeRelease == "separateSeries") {
            // The series is parsed from the on-screen field, so text that is not a number throws
            // NumberFormatException here.
            startSerie = v.getSerieShooter(shooterPos)!!.text.toString().toInt()
            endSerie = startSerie
        }
        // Turn the typed total per animal into hits over its five targets
        for (i in startSerie..endSerie) {
            // animalsPoints carries over between series, so one typed total is spread across
            // series from the front. A total of 7 over two series gives five hits in series 1 and
            // two hits in series 2. Any amount above five per series is dropped.
            val hashMapHits = HashMap<String, ArrayList<Boolean>>()
            for (animal in v.user.animals) {
                val total = v.getTxtTotalShooter(animal, shooterPos)!!.text.toString().toInt()
                val animalHits = arrayListOf(false, false, false, false, false)
                for ((j, item) in animalHits.withIndex()) {
                    if (total - animalsPoints[animal]!! > 0) {
                        animalHits[j] = true
                        animalsPoints[animal] = animalsPoints[animal]!! + 1
                    }
                    hashMapHits[animal] = animalHits
                }
                series[i] = hashMapHits
            }
        }
        for (serie in startSerie..endSerie) {
            for (animal in v.user.animals) {
                val animalName = "${animal}_$serie"
                val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, animalName)
                val result = JsonObject()
                result.addProperty("result", Gson().toJson(series[serie]!![animal]!!))
                // A final save overwrites the record and marks it released and unsynced. A
                // temporary save writes only records that are not yet released, so a draft never
                // replaces a released result. update runs in both cases.
                if (!temporary) {
                    doc.result = result
                    doc.released = true
                    doc.synced = false
                    doc.temporary = false
                    if (v.user.synced) {
                        v.appRoom.userDao().updateSynced(false)
                    }
                    if (!v.user.generateBackup) {
                        v.appRoom.userDao().updateGenerateBackup(true)
                    }
                } else if (!doc.released) {
                    doc.result = result
                    doc.temporary = true
                }
                v.appRoom.docDao().update(doc)
            }
        }
    }
}
