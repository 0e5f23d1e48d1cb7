/*
 * Hosts a four-digit PIN keypad whose logic lives in PinPresenter, while the activity only reads
 * and writes its views and intent extras for it. The intent's "action" extra picks the mode, and
 * "enrollmentId" names the shooter whose PIN is checked. A verification outcome goes back to the
 * caller as result code 1 with a boolean "result" extra.
 */
package br.com.lorvavex.sc.views.global.pin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.main_menu.MainMenuActivity

class PinActivity : BaseActivity() {

    lateinit var p : PinPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        // The presenter must exist before the listeners below, which call into it, and its init
        // already reads the action extra to set the title.
        initializePresenter()
        initializeClickWidgtes()
    }

    fun initializeClickWidgtes() {
        findViewById<ImageButton>(R.id.btClearPin).setOnClickListener { p.clearOneValue() }
        findViewById<Button>(R.id.btOkPin).setOnClickListener { p.validateInfo() }
    }

    override fun initializePresenter() {
        p = PinPresenter(this)
    }

    /**
     * The clicked button's label is used as the digit to append, so the view must be a Button or
     * the cast throws.
     */
    fun clickAddValuePin(view: View) {
        p.addValuePin((view as Button).text.toString())
    }

    //get | set
    fun setTxtPin(msg: String){
        findViewById<EditText>(R.id.edtPin).setText(msg)
    }

    fun getTxtPin(): String {
        return findViewById<EditText>(R.id.edtPin).text.toString()
    }

    fun setTxtTitlePin(msg: String){
        findViewById<TextView>(R.id.txtTitlePin).setText(msg)
    }

    fun getAction(): String? {
        return intent.getStringExtra("action")
    }

    fun getEnrollmentId(): Int{
        // Returns 0 when the caller supplied no enrollmentId.
        return intent.getIntExtra("enrollmentId",0)
    }

    fun startActivityMainMenu(){
        startActivity(Intent(this, MainMenuActivity::class.java))
    }

    //Action
    fun setResultActivityResult(boolean: Boolean){
        // The result code is 1 for both outcomes, so the caller can tell acceptance from
        // cancellation only through the boolean extra.
        setResult(1, Intent().putExtra("result",boolean))
    }

    fun close(){
        finish()
    }

    override fun onBackPressed() {
        setResultActivityResult(false)
        close()
    }

    override fun onStop() {
        super.onStop()
        // Any stop finishes the activity, so the PIN screen does not stay on the back stack.
        close()
    }
}
