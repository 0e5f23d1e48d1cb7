/*
 * Screen that captures a hand-drawn signature on a SignaturePad and leaves saving to a
 * SignaturePresenter. onCreate sets the layout, builds the presenter, wires the clear and save
 * buttons, then listens to the pad. The pad enables both buttons through onSigned and disables
 * them through onClear. The caller passes the shooter name and a folder name as "shooterName" and
 * "src" extras, which the presenter reads back through getters. The screen finishes with result
 * code 1 and a boolean "result" extra: false on back press, true after a save that succeeds.
 */
package br.com.lorvavex.sc.views.global.signature

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity

import com.github.gcacace.signaturepad.views.SignaturePad

class SignatureActivity: BaseActivity() {

    /**
     * Set in initializePresenter during onCreate; the save button's listener uses it.
     */
    lateinit var p: SignaturePresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signature)
        // Building the presenter reads the current stage name from the database at once.
        initializePresenter()
        initializeClickWidgets()
        listenListenerSingaturePad()
    }

    fun listenListenerSingaturePad(){
        val signaturePad = findViewById<SignaturePad>(R.id.signaturePad)
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {

            }

            override fun onSigned() {
                setEnabledBtClean(true)
                setEnabledBtAgree(true)
            }

            override fun onClear() {
                setEnabledBtClean(false)
                setEnabledBtAgree(false)
            }
        })
    }

    fun getSignatureBitmap() : Bitmap{
        val signaturePad = findViewById<SignaturePad>(R.id.signaturePad)
        return signaturePad!!.signatureBitmap
    }

    fun getShooterName(): String? {
        return intent.getStringExtra("shooterName")
    }

    fun getSrcSaveGalery(): String? {
        return intent.getStringExtra("src")
    }

    /**
     * Back press always reports false before finishing.
     */
    override fun onBackPressed() {
        setResultActivityResult(false)
        finish()
    }

    /**
     * Sets no result itself; savePrint sets the result before calling this.
     */
    fun close(){
        finish()
    }

    /**
     * The code is always 1, so callers must read the "result" extra to tell success from cancel.
     */
    fun setResultActivityResult(value: Boolean){
        setResult(1, Intent().putExtra("result", value))
    }

    override fun initializePresenter() {
        p = SignaturePresenter(this)
    }

    fun setEnabledBtClean(enabled: Boolean){
        findViewById<Button>(R.id.btClearSignature).isEnabled = enabled
    }

    fun setEnabledBtAgree(enabled: Boolean){
        findViewById<Button>(R.id.btSaveSignature).isEnabled = enabled
    }

    fun initializeClickWidgets() {
        findViewById<Button>(R.id.btClearSignature).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The pad's onClear callback then disables both buttons again.
                findViewById<SignaturePad>(R.id.signaturePad).clear()
            }
        })

        findViewById<Button>(R.id.btSaveSignature).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                // The result is set and the screen closed only if the JPEG is written without an
                // IOException.
                p.savePrint()
            }
        })
    }

}
