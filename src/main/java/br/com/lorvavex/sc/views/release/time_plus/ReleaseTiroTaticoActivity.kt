/*
 * Lets an operator enter a shooter's time and penalty counts and see a running total; the shooter
 * arrives as JSON in the "shooter" intent extra. Creating the presenter fills the labels and
 * restores any released result. Each edit to the five inputs recomputes the total. A button tap
 * goes to the presenter's save, which on success calls close to return the shooter and the print
 * choice.
 */
package br.com.lorvavex.sc.views.release.time_plus

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.ExecutionException

class ReleaseTiroTaticoActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity() {

    lateinit var p : ReleaseTiroTaticoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tiro_tatico)
        // Runs after setContentView because the presenter fills views when it is constructed, and
        // before the watchers are added, so restored values leave the stored total untouched.
        this.initializePresenter()

        for (editText in arrayListOf(
            findViewById<EditText>(R.id.edtSeg10),
            findViewById<EditText>(R.id.edtSeg5),
            findViewById<EditText>(R.id.edtSeg2),
            findViewById<EditText>(R.id.edtEp),
            findViewById<EditText>(R.id.edtTime))) {

            editText.addTextChangedListener(object : TextWatcher {
                // Skips a nested call while updateSetTotal is running.
                var ignore = false
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (ignore) return
                    ignore = true
                    updateSetTotal()
                    ignore = false
                }
            })
        }
    }

    /**
     * Normalizes a number string to exactly two fraction digits, accepting a comma or a dot:
     * "12,5" gives "12.50" and "3.456" is cut to "3.45"; "7" has no fraction part, so result[1]
     * throws, the exception is caught, and "7.00" is returned.
     */
    fun convert(total : String): String {

        var cent = "00"

        val result = total.replace(",", ".").split(".")

        try {
            if (result[1].isNotEmpty()){
                if (result[1].length == 1) {
                    cent = result[1]+"0"
                } else {
                    cent = result[1].substring(0,2)
                }
            }
        }catch (e : Exception){
            println(e.message)
        }

        return  "${result[0]}.${cent}"

    }


    @SuppressLint("DefaultLocale")
    fun updateSetTotal() {

        // Keeps up to two decimals, rounded up; the locale may emit a comma, which convert
        // handles. A time of 25.333 plus a penalty of 7 gives "32.34".
        val fomat = DecimalFormat("######.##")

        fomat.roundingMode = RoundingMode.CEILING

        this.findViewById<TextView>(R.id.txtTotal).text = convert(fomat.format(this.getTime() + this.getTotalPenalty()).toString())

    }




    fun getShooter(): ShooterFilter {
        // Parses the extra on every call; the non-null assertion throws if the extra is absent.
        val shooter: ShooterFilter = Gson().fromJson(intent.getStringExtra("shooter")!!, ShooterFilter::class.java)
        return  shooter
    }


    override fun initializePresenter() {
        this.p = ReleaseTiroTaticoPresenter(this)
    }

    fun setShooterName(name : String) {
        this.findViewById<TextView>(R.id.txtShooterName).text = " ATLETA : ${name}"
    }
    fun setTxtModalityNameAndDivisionName(modalityName : String, divisionName : String) {
        this.findViewById<TextView>(R.id.txtModalityName).text = " MODALIDADE : ${modalityName}  -  ${divisionName}"
    }

    fun getTime () : Double {
        val time = this.findViewById<EditText>(R.id.edtTime).text.toString()
        // Blank or non-numeric input counts as 0.0, which save rejects.
        return if (Utils.isNumeric(time)) time.toDouble() else 0.0
    }


    fun getTotalTime () : String {
        // Reads the displayed total back and renormalizes it, so a total set from stored JSON is
        // also returned with two decimals.
        return this.convert(this.findViewById<TextView>(R.id.txtTotal).text.toString())
    }

    @SuppressLint("SetTextI18n")
    fun getTotalPenalty () : Int {
        // Weights are EP 4, 10-second 10, 5-second 5 and 2-second 2; for example, one EP, one 10
        // and two 2 give 4+10+4=18.
        return (getEp() * 4 + getSeg10() * 10 + getSeg5() * 5 + getSeg2() * 2)
    }

    fun getSeg2() : Int{
        val seg2 = this.findViewById<EditText>(R.id.edtSeg2).text.toString()
        return if (Utils.isNumeric(seg2)) seg2.toInt() else 0
    }

    fun getSeg5() : Int{
        val seg5 = this.findViewById<EditText>(R.id.edtSeg5).text.toString()
        return if (Utils.isNumeric(seg5)) seg5.toInt() else 0
    }

    fun getSeg10() : Int{
        val seg10 = this.findViewById<EditText>(R.id.edtSeg10).text.toString()
        return if (Utils.isNumeric(seg10)) seg10.toInt() else  0
    }

    fun getEp() : Int{
        val ep = this.findViewById<EditText>(R.id.edtEp).text.toString()
        return if (Utils.isNumeric(ep)) ep.toInt() else 0
    }


    fun release(view: View) {
        // A button labelled "SALVAR" only saves; any other label also asks for a printout.
        val printOut =(view as Button).text.toString() != "SALVAR"
        this.p.save(printOut)
    }

    fun close(printOut : Boolean) {
        val mIntent = Intent()
        mIntent.putExtra("printOut", printOut)
        mIntent.putExtra("shooter", Gson().toJson(this.getShooter()))
        // Result code 111 carries the print choice and the shooter re-serialized from the incoming
        // extra.
        setResult(111, mIntent)
        this.finish()
    }




    fun setTimeTotal(total: String) {
        this.findViewById<TextView>(R.id.txtTotal).text = total
    }

    fun setTime(time: String) {
        this.findViewById<EditText>(R.id.edtTime).setText(time)
    }

    fun setSeg2(total: String) {
        this.findViewById<EditText>(R.id.edtSeg2).setText(total)
    }
    fun setSeg10(total: String) {
        this.findViewById<EditText>(R.id.edtSeg10).setText(total)
    }
    fun setSeg5(total: String) {
        this.findViewById<EditText>(R.id.edtSeg5).setText(total)
    }
    fun setSegEp(total: String) {
        this.findViewById<EditText>(R.id.edtEp).setText(total)
    }



}
