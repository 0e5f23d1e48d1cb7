/*
 * Runs a paged screen for entering metal silhouette hits: onCreate builds the presenter, attaches
 * the page listener and asks the presenter to show the shooters. The presenter's companion fields
 * pagePosition, views and shooters are the state shared between this screen and the presenter.
 * Signatures are collected on the second-to-last page by tapping a shooter's name, which opens
 * PinActivity or SignatureActivity and then marks that shooter in onActivityResult. Selecting the
 * last page never leaves the user there: it snaps back one page and asks whether the release can
 * be saved and closed.
 */
package br.com.lorvavex.sc.views.release.metal_silhouette2

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.AlertWithTag

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReleaseMetalSilhouette2Activity : BaseActivity() {

    /**
     * Set only by initializePresenter, so onCreate must call that before any code that uses p.
     */
    lateinit var p: ReleaseMetalSilhouette2Presenter
    /**
     * Index of the shooter whose PIN or signature screen is open; clickShooter writes it and
     * onActivityResult reads it.
     */
    var posShooterSignature: Int = 0
    override fun initializePresenter() {
        p = ReleaseMetalSilhouette2Presenter(this)
    }

    fun getLayoutInflaterView(): View {
        return this.layoutInflater.inflate(R.layout.item_targets_metal_silhouette3, null)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metal_silhouette3)
        // Must run before the listener and showShooters, since both use p.
        initializePresenter()
        initializeEventChangePage()
        p.showShooters()
    }

    fun updateValueTarget(v: View) {
        p.updateHitTarget(v)
    }

    fun initializeEventChangePage() {
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Stored in the shared field so that clickShooter and alterSerie can read the
                // current page.
                ReleaseMetalSilhouette2Presenter.pagePosition = position
                // The last page only triggers the end of the release and sends the user back one page
                if (ReleaseMetalSilhouette2Presenter.views.size == position + 1) {
                    val viewPager = this@ReleaseMetalSilhouette2Activity.findViewById<ViewPager>(R.id.viewPager)
                    // With 6 pages, selecting page 5 moves the pager back to page 4, the signature
                    // page.
                    viewPager.currentItem = ReleaseMetalSilhouette2Presenter.views.size - 2
                    AlertInfo(this@ReleaseMetalSilhouette2Activity, "Lançamento concluído?", true, AlertInfo.OnItemClickListener { b ->
                        if (b) {
                            // When typePin is 0, results are saved without checking signatures.
                            if (user.typePin == 0) {
                                p.saveAllResult()
                                finish()
                            } else {
                                // Counts the shooters whose signature the adapter reports as
                                // captured.
                                var count = 0
                                for ((index) in ReleaseMetalSilhouette2Presenter.shooters.withIndex()) {
                                    if (p.pagerAdapter!!.checkShooterColor(index)) {
                                        count++
                                    }
                                }

                                // For example, with 5 shooters and 3 signatures captured, the last
                                // branch reports 2 missing.
                                if (count == ReleaseMetalSilhouette2Presenter.shooters.size) {
                                    p.saveAllResult()
                                    finish()
                                } else if (count == 0) {
                                    AlertWarning(this@ReleaseMetalSilhouette2Activity, "Precisa capturar as assinatura para encerrar o lançamento. Para fazer isso basta dar um click no nome do atirador.", false, AlertWarning.OnItemClickListener { })
                                } else {
                                    val missing = ReleaseMetalSilhouette2Presenter.shooters.size - count
                                    AlertWarning(this@ReleaseMetalSilhouette2Activity, "Falta ainda $missing assinaturas para capturar.", false, AlertWarning.OnItemClickListener { })
                                }
                            }
                        }
                    })
                } else {
                    // On any other page, results and shooter totals are refreshed after the move.
                    p.pagerAdapter!!.updateResult()
                    p.updateAllScoresShooters()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun initializeAdapter() {
        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = p.pagerAdapter
            // ViewPager keeps up to 8 pages on each side of the current one alive instead of
            // destroying them.
            offscreenPageLimit = 8
        }
        // Runs the same refresh as a page change, so the first page shows current totals.
        p.pagerAdapter!!.updateResult()
        p.updateAllScoresShooters()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and resultCode are not checked; only a true "result" extra marks the
        // shooter.
        if (data != null && data.getBooleanExtra("result", false)) {
            p.pagerAdapter!!.updateColorShooter(posShooterSignature)
        }
    }

    fun clickShooter(v: View) {
        // Taps do nothing on any page except the second-to-last one.
        if (ReleaseMetalSilhouette2Presenter.pagePosition == ReleaseMetalSilhouette2Presenter.views.size - 2) {
            try {
                // The view's tag holds the shooter index; any exception in this block, such as a
                // tag that is not a number, ends in the info alert below.
                posShooterSignature = v.tag.toString().toInt()
                user.typePin
                // The server flag chooses PIN verification by enrollment id; otherwise a signature
                // is captured with the shooter name and division.
                if (user.server) {
                    val intent = Intent(this, PinActivity::class.java)
                    intent.putExtra("action", "Verify")
                    intent.putExtra("enrollmentId", ReleaseMetalSilhouette2Presenter.shooters[posShooterSignature].id)
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(this, SignatureActivity::class.java)
                    intent.putExtra("shooterName", ReleaseMetalSilhouette2Presenter.shooters[posShooterSignature].name)
                    intent.putExtra("src", "Silhueta metálica/${ReleaseMetalSilhouette2Presenter.shooters[posShooterSignature].divisionName}")
                    startActivityForResult(intent, 1)
                }
            } catch (e: Exception) {
                AlertInfo(this, "Já foi coletado assinatura deste atirador.", false, AlertInfo.OnItemClickListener { })
            }
        }
    }

    override fun onBackPressed() {
        // The screen closes only if the user confirms.
        AlertWarning(this, "Deseja abandonar o lançamento? Os dados lançados desta última vez não serão salvos!", true, AlertWarning.OnItemClickListener { b -> if (b) finish() })
    }

    fun getShooters(): List<ShooterFilter> {
        // The shooter list arrives as JSON in the "shooters" extra; the TypeToken keeps the
        // element type so Gson can build a list of ShooterFilter.
        return Gson().fromJson<List<ShooterFilter>>(intent.getStringExtra("shooters"), object : TypeToken<List<ShooterFilter>>() {

        }.type)
    }

    fun alterSerie(view: View) {
        // The tag holds the shooter index; options run from 1 to qtdSerie, so a qtdSerie of 3
        // gives "1", "2" and "3", and a qtdSerie of 0 gives an empty list.
        val pos = view.tag.toString().toInt()
        val listSerie = ArrayList<StringWithTag>()
        for (i in 1..ReleaseMetalSilhouette2Presenter.shooters[pos].qtdSerie) {
            listSerie.add(StringWithTag(i.toString(), i))
        }
        AlertWithTag(this, "SELECIONE A SÉRIE", listSerie, p.pagerAdapter!!.getBtSerieShooter(pos, ReleaseMetalSilhouette2Presenter.pagePosition), AlertWithTag.OnItemClickListener { b, integer ->
            if (b) {
                val shooter = ReleaseMetalSilhouette2Presenter.shooters[pos]
                // integer is a position in listSerie, so position 0 maps to series 1.
                val newSerie = listSerie[integer].id
                p.pagerAdapter!!.getBtSerieShooter(pos, ReleaseMetalSilhouette2Presenter.pagePosition)!!.tag = pos.toString()
                ReleaseMetalSilhouette2Presenter.shooters[pos].serie = newSerie
                // Loads that shooter's results for the chosen series before the views are updated.
                p.getResultShooter(shooter, newSerie)
                p.pagerAdapter!!.updateValueShooter(pos, ReleaseMetalSilhouette2Presenter.pagePosition)
                // Pages 0 to 3 get the new values and series label, in addition to the current
                // page updated above.
                for (i in 0..3) {
                    p.pagerAdapter!!.updateValueShooter(pos, i)
                    p.pagerAdapter!!.getBtSerieShooter(pos, i)!!.text = newSerie.toString()
                }
                // The plate display is refreshed with the score the presenter computes for this
                // shooter's id.
                p.pagerAdapter!!.updateHitPlateShooter(pos, p.scoreShooter(shooter.id))
            }
        })
    }
}
