/*
 * Builds and shows the main menu grid, whose items depend on the stored tracks, squads and user
 * pin, and routes each choice to its screen through the presenter. It also shows the competition
 * name, stage name and dates, and it reacts to what the send-data screen returns. There are two
 * ways out: a confirmed exit that clears the competition data, and a full application shutdown.
 */
package br.com.lorvavex.sc.views.global.main_menu

import android.content.Intent
import android.os.Bundle
import android.widget.GridView
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.service.ListenerSynchronizationRmService
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.called.CalledActivity
import br.com.lorvavex.sc.views.global.filter_release.FilterReleaseActivity
import br.com.lorvavex.sc.views.global.filter_report.FilterReportActivity
import br.com.lorvavex.sc.views.global.manage_send_data.ManageSendActivity
import br.com.lorvavex.sc.views.global.manage_squads.ManageSquadsActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.range_officers.RangeOfficersActivity
import br.com.lorvavex.sc.views.global.tracks.TracksActivity
import br.com.lorvavex.sc.views.model.ItemIcon
import br.com.lorvavex.sc.views.utils.AlertInfo
import kotlin.system.exitProcess

class MainMenuActivity : BaseActivity() {

    private lateinit var presenter: MainMenuPresenter
    /**
     * The items are filled once in onCreate and passed to the adapter, so the order of the adds is
     * the order of the grid.
     */
    private var itemsMenu: ArrayList<ItemIcon> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_menu)
        // The presenter must exist and the items must be built before the grid, because the
        // adapter is constructed from both.
        initializePresenter()
        initializeItensMenus()
        iniatializeGridViewMenu()
    }

    fun closeApplication() {
        // The listener service is stopped first, because exitProcess(0) ends the process and
        // nothing after it runs.
        stopService(Intent(this, ListenerSynchronizationRmService::class.java))
        finishAffinity()
        exitProcess(0)
    }

    fun showAlertExitShootingScore() {
        // The prompt warns that the device data will be cleared, and deleteDataProof runs only
        // when the user confirms. A negative answer does nothing.
        AlertInfo(this,
            "Deseja sair da prova? Após sua confirmação os dados do dispositivo serão zerados.",
            true,
            AlertInfo.OnItemClickListener { yes ->

                if (yes)
                    presenter.deleteDataProof()
            })
    }

    /**
     * Five items and Sair are always added, so the grid has six to nine entries. Pistas appears
     * only when tracks exist for group 2, Squad only when any squad is stored, and Alterar Pin
     * only when the user and the user's pin are both non-null. For example, with no tracks, no
     * squads and no pin, the list holds six items ending with Sair.
     */
    fun initializeItensMenus() {
        itemsMenu.add(ItemIcon(R.drawable.tablet, "Lançar Resultado"))
        itemsMenu.add(ItemIcon(R.drawable.relatorio, "Relatório"))
        itemsMenu.add(ItemIcon(R.drawable.enviar, "Enviar Dados "))
        itemsMenu.add(ItemIcon(R.drawable.called, "Chamados"))
        itemsMenu.add(ItemIcon(R.drawable.adm, "Range Officer"))

        if (!appRoom.trackDao().findByGroupId(2).isEmpty())
            itemsMenu.add(ItemIcon(R.drawable.pista, "Pistas"))
        if (appRoom.squadDao().getAll().isNotEmpty())
            itemsMenu.add(ItemIcon(R.drawable.squad, "Squad"))
        user?.pin?.let { itemsMenu.add( ItemIcon(R.drawable.senha, "Alterar Pin")) }
        itemsMenu.add(ItemIcon(R.drawable.sair, "Sair"))
    }

    fun iniatializeGridViewMenu() {
        val gridView = findViewById<GridView>(R.id.gridViewMenu)
        gridView.adapter = MainMenuAdapter(this, R.layout.item_filter_release, itemsMenu, presenter)
    }

    fun startUpdatePinRangeMaster() {
        // The action extra tells PinActivity to update the range master's pin rather than do
        // another pin task.
        startActivity(Intent(this, PinActivity::class.java).putExtra("action", "updatePinRangeMaster"))
    }

    fun startActivityGetModalityLaunchResult() {
        startActivity(Intent(this, FilterReleaseActivity::class.java))
    }

    fun startActivityReport() {
        startActivity(Intent(this, FilterReportActivity::class.java))
    }

    fun startActivityCalledRangeOfficer() {
        startActivity(Intent(this, CalledActivity::class.java))
    }

    fun startActivityRangeOfficers() {
        startActivity(Intent(this, RangeOfficersActivity::class.java))
    }

    fun startActivityManagerSquad() {
        startActivity(Intent(this, ManageSquadsActivity::class.java))
    }

    fun startActivityManagerSendData() {
        // Request code 111 is used here, and onActivityResult reacts only to the extras of the
        // returned intent.
        startActivityForResult(Intent(this, ManageSendActivity::class.java), 111)
    }

    fun startActivityTracks() {
        startActivity(Intent(this, TracksActivity::class.java))
    }

    /**
     * A null intent returns early. The two flags are tested separately, so if both are true,
     * sendDataLorvaVex(true) runs first and then sendDataLorvaVex() runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        intent ?: return

        if (intent.getBooleanExtra("send", false)) {
            presenter.sendDataLorvaVex(true)
        }

        if (intent.getBooleanExtra("sendAll", false)) {
            presenter.sendDataLorvaVex()
        }
    }

    fun setNameStageProof(nameStageProof: String) {
        val txtNameProof = findViewById<TextView>(R.id.txtNameProof)
        txtNameProof.text = nameStageProof
    }

    fun setNameChampionShip(nameChampionShip: String) {
        val txtNameChampionShip = findViewById<TextView>(R.id.txtNameChampionShip)
        txtNameChampionShip.text = nameChampionShip
    }

    fun setProofDate(startProof: String, finishProof: String) {
        val txtProofDate = findViewById<TextView>(R.id.txtProofDate)
        // The two dates are inserted between fixed labels with two spaces on each side.
        txtProofDate.text = "DE  ${startProof}  ATÉ  ${finishProof}"
    }

    override fun initializePresenter() {
        presenter = MainMenuPresenter(this)
    }

    /**
     * Back closes every activity of this task, but unlike closeApplication it neither stops the
     * sync service nor ends the process.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
