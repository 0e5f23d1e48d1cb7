/*
 * Runs the scoring screen for one trap squad series: the presenter loads the shooters and builds
 * the pages, and the activity shows them in a ViewPager. The hit and miss buttons advance a cursor
 * through the plates, and each tap is saved at once. On the next-to-last page the user collects
 * each shooter's PIN or signature. Swiping to the last page asks for confirmation and then stores
 * every result as released. The page index, the shooter list and the target arrays live in the
 * presenter's companion object, so both classes read and write them directly.
 */
package br.com.lorvavex.sc.views.release.trap

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWarning

class ReleaseTrapActivity : BaseActivity() {

    /**
     * Created in initializePresenter, so it is only usable after onCreate has called that method.
     */
    lateinit var presenter: ReleaseTrapPresenter

    /**
     * The station picked in clickShooter, kept until onActivityResult can mark that station as
     * signed.
     */
    var posShooterSignature = 0

    override fun initializePresenter() {
        this.presenter = ReleaseTrapPresenter(this)
    }

    fun getLayoutInflaterView() : View {
        // divisionReleaseType must already be set, which showShooters does before it inflates any
        // page; a double division gets the paired-plate layout.
        return layoutInflater.inflate(if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE") R.layout.item_targets_trap_double else R.layout.item_targets_trap, null)
    }

    fun setPositionPage(pagePosition : Int) {
        // Kept in the companion object because scoreShooter and every target index in the
        // presenter are computed from the current page.
        ReleaseTrapPresenter.pagePosition = pagePosition
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_trap)

        // The presenter must exist before any listener can fire, and showShooters calls back into
        // initializeAdapter, so this order matters.
        initializePresenter()
        initializeClickBts()
        initializeEventChangePage()

        presenter.showShooters()
    }

    fun initializeClickBts() {
        findViewById<View>(R.id.imgBtHit).setOnClickListener { clickUpdateValuePlate(it) }
        findViewById<View>(R.id.imgBtMiss).setOnClickListener { clickUpdateValuePlate(it) }
    }

    fun initializeEventChangePage() {
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setPositionPage(position)
                // The last page only ends the release: back to the signature page and confirm
                if (ReleaseTrapPresenter.views.size == position + 1) {
                    // The closing page is never left showing; the pager jumps back to the
                    // signature page while the dialog is open.
                    findViewById<ViewPager>(R.id.viewPager).currentItem = ReleaseTrapPresenter.views.size - 2
                    AlertInfo(this@ReleaseTrapActivity, "Lançamento concluído?", true, AlertInfo.OnItemClickListener { b ->
                        if (b) {
                            // Pin type 0 saves at once; otherwise every shooter must be signed.
                            val missing = ReleaseTrapPresenter.shooters.count { user.typePin != 0 && !presenter.pagerAdapter!!.checkShooterColor(it.station) }
                            if (missing == 0) {
                                // Every shooter's array is written as released before the screen
                                // closes.
                                presenter.saveAllResult()
                                finish()
                            } else {
                                AlertWarning(this@ReleaseTrapActivity, "Falta ainda $missing assinaturas para capturar.", false, AlertWarning.OnItemClickListener { })
                            }
                        }
                    })
                } else {
                    // On ordinary pages the results and scores are redrawn, because scoreShooter
                    // counts only up to the current page, and the cursor goes back to the first
                    // shooter's first plate.
                    presenter.pagerAdapter!!.updateResult()
                    presenter.updateAllScoresShooters()
                    presenter.initializePointer()
                }
            }
        })
    }

    fun updatePlateSimple(v : View) {
        presenter.updateValuePlateSimple(v)
    }

    fun initializeAdapter() {
        findViewById<ViewPager>(R.id.viewPager).adapter = presenter.pagerAdapter
        // Runs once the adapter is attached, so the pages show the stored results and scores.
        presenter.pagerAdapter!!.updateResult()
        presenter.updateAllScoresShooters()
    }

    fun clickUpdateValuePlate(v: View) {
        presenter.updateValuePlate(v)
    }

    fun clickShooter(v: View) {
        // Shooter taps do something only on the signature page, which is the one just before the
        // closing page.
        if (ReleaseTrapPresenter.pagePosition == ReleaseTrapPresenter.views.size - 2) {
            try {
                // The view's tag holds the station number; getShooter looks the shooter up by
                // station.
                posShooterSignature = v.tag.toString().toInt()
                val shooter = presenter.getShooter(posShooterSignature)
                when {
                    user.typePin == 0 -> return
                    // Users with typePin 1 or server users verify by PIN; any other type draws a
                    // signature. Both use request code 1.
                    user.typePin == 1 || user.server -> {
                        val intent = Intent(this, PinActivity::class.java)
                        intent.putExtra("action", "Verify")
                        intent.putExtra("enrollmentId", shooter.id)
                        startActivityForResult(intent, 1)
                    }
                    else -> {
                        val intent = Intent(this, SignatureActivity::class.java)
                        intent.putExtra("shooterName", shooter.name)
                        intent.putExtra("src", "Trap/${shooter.divisionName}")
                        startActivityForResult(intent, 1)
                    }
                }
            } catch (e: Exception) {
                AlertInfo(this, "Já foi coletado assinatura deste atirador.", false, object : AlertInfo.OnItemClickListener {
                    override fun onItemClick(agreed: Boolean) {
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a true "result" marks the remembered station as signed.
        if (data != null && data.getBooleanExtra("result", false)) {
            presenter.pagerAdapter!!.updateColorShooter(posShooterSignature)
        }
    }

    fun getSquadId() : Int {
        // Each of these getters returns 0 when the launching intent lacks the extra.
        return intent.getIntExtra("squadId", 0)
    }

    fun getNumberSquad() : Int {
        return intent.getIntExtra("squadNumber", 0)
    }

    fun getNumberSeries() : Int {
        return intent.getIntExtra("series", 0)
    }

    override fun onBackPressed() {
        // Each plate was already saved as temporary, so leaving here keeps those results without
        // releasing them.
        AlertWarning(this, "Deseja abandonar o lançamento?", true, object : AlertWarning.OnItemClickListener {
            override fun onItemClick(agreed: Boolean) {
                if (agreed) {
                    finish()
                }
            }
        })
    }
}
