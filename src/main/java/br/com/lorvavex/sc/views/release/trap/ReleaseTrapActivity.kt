package br.com.lorvavex.sc.views.release.trap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWarning

class ReleaseTrapActivity : BaseActivity() {

    lateinit var presenter: ReleaseTrapPresenter

    var posShooterSignature = 0

    override fun initializePresenter() {
        this.presenter = ReleaseTrapPresenter(this)
    }

    fun getLayoutInflaterView() : View {
        // The TRAP_DOUBLE layout is used for double divisions. divisionReleaseType is lateinit and
        // is only set in showShooters, so this must not run before showShooters.
        return layoutInflater.inflate(if (ReleaseTrapPresenter.divisionReleaseType == "TRAP_DOUBLE") R.layout.item_targets_trap_double else R.layout.item_targets_trap, null)
    }

    fun setPositionPage(pagePosition : Int) {
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_trap)

        // The presenter must exist first, because showShooters calls back into initializeAdapter,
        // which reads presenter.pagerAdapter.
        initializePresenter()
        initializeClickBts()
        initializeEventChangePage()

        presenter.showShooters()
    }

    fun initializeClickBts() {
    }

    fun initializeEventChangePage() {
    }

    fun updatePlateSimple(v : View) {
        presenter.updateValuePlateSimple(v)
    }

    fun initializeAdapter() {
        presenter.pagerAdapter!!.updateResult()
        presenter.updateAllScoresShooters()
    }

    fun clickUpdateValuePlate(v: View) {
        presenter.updateValuePlate(v)
    }

    fun clickShooter(v: View) {
        // Shooter clicks only act on the second-to-last page. The views list holds one page more
        // than the target pages.
        if (ReleaseTrapPresenter.pagePosition == ReleaseTrapPresenter.views.size - 2) {
            try {
                // A tag that does not parse as an Int is taken to mean the signature was already
                // collected.
                posShooterSignature = v.tag.toString().toInt()
            } catch (e: Exception) {
                AlertInfo(this, "Já foi coletado assinatura deste atirador.", false, object : AlertInfo.OnItemClickListener {
                    override fun onItemClick(agreed: Boolean) {
                    }
                })
            }
        }
    }

    fun getSquadId() : Int {
        // Defaults to 0 when the extra is missing.
        return intent.getIntExtra("squadId", 0)
    }

    fun getNumberSquad() : Int {
        return intent.getIntExtra("squadNumber", 0)
    }

    fun getNumberSeries() : Int {
        return intent.getIntExtra("series", 0)
    }

    override fun onBackPressed() {
        // Back only closes after confirmation, so launched results are not dropped by accident.
        AlertWarning(this, "Deseja abandonar o lançamento?", true, object : AlertWarning.OnItemClickListener {
            override fun onItemClick(agreed: Boolean) {
                if (agreed) {
                    finish()
                }
            }
        })
    }
}
