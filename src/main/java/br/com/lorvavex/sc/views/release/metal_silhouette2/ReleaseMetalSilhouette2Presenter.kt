package br.com.lorvavex.sc.views.release.metal_silhouette2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ReleaseMetalSilhouette2Presenter(val v: ReleaseMetalSilhouette2Activity) {
    /**
     * This state is shared by all presenter instances and outlives any one of them.
     */
    companion object {
        val views = arrayListOf<View>()
        var pagePosition = 0
        lateinit var divisionReleaseType: String
        var shootersTargets = hashMapOf<Int, HashMap<String, ArrayList<Boolean>>>()
        var shooters = arrayListOf<ShooterFilter>()

        fun getDrawableByAnimalAndHit(context: Context, animal: String, hit: Boolean): Drawable {
            val id = when (animal) {
                "galinha" -> {
                    if (hit) R.drawable.galinha else R.drawable.galinha_d
                }
                "porco" -> {
                    if (hit) R.drawable.javali else R.drawable.javali_d
                }
                "peru" -> {
                    if (hit) R.drawable.peru else R.drawable.peru_d
                }
                else -> {
                    if (hit) R.drawable.carneiro else R.drawable.carneiro_d
                }
            }
            return ContextCompat.getDrawable(context, id)!!
        }

        fun getAnimalByPagePosition(pagePosition: Int): String {
            // Every position from 3 up, and any negative one, maps to carneiro.
            return when (pagePosition) {
                0 -> "galinha"
                1 -> "porco"
                2 -> "peru"
                else -> "carneiro"
            }
        }
    }

    var pagerAdapter: ReleaseMetalSilhouette2Adapter? = null

    init {
        pagePosition = 0
    }

    fun showShooters() {
        views.clear()
        shooters = v.getShooters() as ArrayList<ShooterFilter>
        pagerAdapter = ReleaseMetalSilhouette2Adapter()
        /**
         * Tipo de lançamento da divisão, obtido do primeiro atirador
         */
        divisionReleaseType = shooters[0].releaseType
        /**
         * Para cada atirador configurado vamos preencher sua serie.
         * Exemplo:
         *  Se ao config, foi escolhido 10 serie, podendo estar de 1 a 10
         *  Percorremos entre 1 e o nº cadastrado para achar a primeira que ainda não está liberada
         */
        for (i in shooters) {
            //Caso a quantidade de serie esteja com 0 devemos alertar o usuário
            if (i.qtdSerie == 0) {
                // Setup stops at the first shooter with no series, so no pages are added.
                v.alertWarning("Não é possível lançar resultado pois na configuração não tem nenhuma série cadastrada.")
                return
            }
            /**
             * Essa linha vai pegar a primeira série não liberada
             * Exemplo:
             *   Começando pela série 1, verificamos se o doc desse atirador para o primeiro animal já foi liberado.
             *   Caso tenha sido, passamos para a próxima série
             *   Caso nenhuma esteja disponível, usamos a última série
             */
            val serieAvailable = (1..i.qtdSerie).firstOrNull { serie ->
                //Série cujo doc ainda não foi liberado
                !v.appRoom.docDao().findByEnrollmentIdAndDocName(i.id, Utils.getAnimals()[0] + "_" + serie).released
            } ?: i.qtdSerie

            /**
             * Coloca qual série o atirador deve progredir
             */
            i.serie = serieAvailable
        }
        /**
         * Vamos pegar o result dos atiradores, o result é a serie em seus respectivos animais
         */
        for (i in shooters) {
            getResultShooter(i, i.serie)
        }

        // Adds five pages, positions 0 to 4.
        for (i in 0..4) {
            pagerAdapter!!.addView(v.getLayoutInflaterView(), i)
        }

        v.initializeAdapter()

        /**
         * Mostra a série atual de cada atirador nos botões de série
         */
        repeat(4) { time ->
            shooters.forEachIndexed { i, shooter ->
                pagerAdapter!!.getBtSerieShooter(i, time)!!.text = shooter.serie.toString()
            }
        }
    }

    fun getResultShooter(shooter: ShooterFilter, serie: Int) {
        val animalsShooter = hashMapOf<String, ArrayList<Boolean>>()

        mutableListOf<String>().apply { addAll(Utils.getAnimals()) }.forEach { animal ->
            val pivot = animal + "_" + serie
            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, pivot)

            // A doc that is neither released nor temporary counts as five misses; any other doc
            // must already hold a "result" entry.
            if (!doc.released && !doc.temporary) {
                animalsShooter[animal] = arrayListOf(false, false, false, false, false)
            } else {
                val animalResult: ArrayList<Boolean> = Gson().fromJson(
                    doc.result.get("result").asString,
                    object : TypeToken<ArrayList<Boolean>>() {}.type
                )

                animalsShooter[animal] = animalResult
            }
        }

        shootersTargets[shooter.id] = animalsShooter
    }

    fun updateAllScoresShooters() {
        shooters.forEachIndexed { i, shooter ->
            val score = scoreShooter(shooter.id)
            pagerAdapter!!.updateHitPlateShooter(i, score)
        }
    }

    fun saveAllResult() {
        shooters.forEach { shooter ->
            saveResultShooter(shooter.id, shooter.serie)
        }
    }

    /**
     * Every animal's doc for this serie is marked released and unsynced, even with no hits. The
     * shooter must already be in shootersTargets.
     */
    fun saveResultShooter(id: Int, serie: Int) {
        mutableListOf<String>().apply { addAll(Utils.getAnimals()) }.forEach { animal ->
            val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(id, animal + "_" + serie)

            val jsonObject = JsonObject()
            // The hit list is stored as a JSON string under "result", which getResultShooter reads
            // back with asString before parsing.
            jsonObject.addProperty("result", Gson().toJson(shootersTargets[id]!![animal]))
            doc.result = jsonObject
            /**
             * Setamos true para ele ser usado quando for consultar o result
             */
            doc.released = true
            /**
             * Setamos synced como false para que esse doc seja sincronizado novamente
             */
            doc.synced = false
            /**
             * Aqui fazemos um update no doc e depois mais alguns updates no user para mostrar que existem alterações que não foram salvas
             */
            v.appRoom.docDao().update(doc)
            // The user flags are written only when they change, so repeated saves don't repeat
            // those updates.
            if (v.user.synced) {
                v.appRoom.userDao().updateSynced(false)
            }
            if (!v.user.generateBackup) {
                v.appRoom.userDao().updateGenerateBackup(true)
            }
        }
    }

    fun scoreShooter(shooterId: Int): String {
        var score = 0
        mutableListOf<String>().apply { addAll(Utils.getAnimals()) }.forEach { animal ->
            score += shootersTargets[shooterId]!![animal]!!.count { it }
        }
        return score.toString()
    }

    /**
     * The view's tag must read "<shooterId>_<index>", with index 0 to 4. This parameter shadows
     * the activity property, so v.context is the tapped button's context.
     */
    fun updateHitTarget(v: View) {
        val tag = v.tag.toString().split("_")
        val shooterId = tag[0].toInt()
        val index = tag[1].toInt()
        val animal = getAnimalByPagePosition(pagePosition)

        shootersTargets[shooterId]!![animal]!![index] = !shootersTargets[shooterId]!![animal]!![index]
        (v as ImageButton).setImageDrawable(getDrawableByAnimalAndHit(v.context, animal, shootersTargets[shooterId]!![animal]!![index]))

        pagerAdapter!!.updateHitPlateShooter(getPosShooterByShooterId(shooterId), scoreShooter(shooterId))
    }

    fun getPosShooterByShooterId(shooterId: Int): Int {
        // Returns the last matching index, or 0 when the id is not found.
        var shootPosId = 0
        shooters.forEachIndexed { i, shooter ->
            if (shooter.id == shooterId)
                shootPosId = i
        }
        return shootPosId
    }
}
