package br.com.lorvavex.sc.views.global.chronograph

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_chronograph.*

/**
 * Chronograph Activity - Responsável por toda interação com a interface de dados
 */
class ChronographActivity : BaseActivity() {

    lateinit var p: ChronographPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chronograph)

        // The presenter must exist before the watchers below run, because they read p.
        initializePresenter()

        /**
         * Listener dos campos para poder somar e dividir os valores.
         */
        listOf(
            edtFactorMenor,
            edtFactorMaior,
            edtWeight1,
            edtVelocity1,
            edtVelocity2,
            edtVelocity3,
            edtVelocity4,
            edtVelocity5,
            edtVelocity6,
            edtVelocity7
        ).forEach {
            it.addTextChangedListener(object : TextWatcher {
                //region init method TextWatcher
                /**
                 * Flag ignore é utilizada para não execultar ação de multiplos eventos de um input
                 */
                var ignore: Boolean = false
                override fun afterTextChanged(s: Editable) {
                    if (ignore) return
                    // Each watcher has its own flag, so it only stops this watcher from
                    // re-entering itself. The setText calls below run the other watchers
                    // synchronously, and those can write back into this field.
                    ignore = true

                    /**
                     * Ao digitar nos demais campos, limpa o alvo MAIOR
                     */
                    if (!edtWeight2.text.isNullOrEmpty()) {
                        // Any edit to the other inputs empties edtWeight2. That edit runs the
                        // edtWeight2 watcher, which in turn empties edtVelocity7.
                        edtWeight2.setText("")
                    }
                    updateSetTotal()
                    ignore = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
                //endregion
            })
        }

        edtWeight2.addTextChangedListener(object : TextWatcher {
            //region init method TextWatcher
            /**
             * Flag ignore é utilizada para não execultar ação de multiplos eventos de um input
             */
            var ignore: Boolean = false
            override fun afterTextChanged(s: Editable) {
                if (ignore) return
                // This stops the nested run when clearing edtVelocity7 triggers that field's
                // watcher, which clears edtWeight2 and would fire this watcher again.
                ignore = true

                /**
                 * Ao digitar o número do alvo maior, limpa o alvo MAIOR
                 */
                if (!edtVelocity7.text.isNullOrEmpty()) {
                    edtVelocity7.setText("")
                }

                // Total 3 shows 0.0 unless velocity 7 or the second weight is positive.
                if (getVelocity7() > 0 || getWeight2() > 0) {
                    // The heavier of the two weights is used. An empty edtWeight2 reads as 0, so
                    // edtWeight1 wins.
                    val shootWeight = if (getWeight2() > getWeight1()) getWeight2() else getWeight1()
                    // This passes false to getTotalVelocityShoot, while updateSetTotal passes true
                    // for the same total.
                    setTotal3(Utils.formatValue(shootWeight * (p.getTotalVelocityShoot(false) / 3) / 1000, 2))
                } else {
                    setTotal3(0.0f)
                }

                // Every recalculation re-checks the radio button at p.factorIndex. That index must
                // point to a RadioButton child of radioAction.
                setActionToDo(p.factorIndex)
                ignore = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            //endregion
        })

    }

    /**
     * Responsável por exibir os totais 1, 2 e 3
     */
    fun updateSetTotal() {
        // This is the mean of velocities 1 to 3, times weight 1, divided by 1000, then passed to
        // Utils.formatValue with 2. For example, 300, 310 and 320 average 310, and 310 * 124 /
        // 1000 = 38.44.
        edtTotal1.text =
            (Utils.formatValue(((getVelocity1() + getVelocity2() + getVelocity3()) / 3 * getWeight1()) / 1000, 2)).toString()
        // Total 2 stays 0.0 while velocities 4 to 6 are all zero or empty.
        if (getVelocity4() > 0 || getVelocity5() > 0 || getVelocity6() > 0) {
            setTotal2(Utils.formatValue(p.getTotalVelocityShoot(false) / 3 * getWeight1() / 1000, 2))
        } else {
            setTotal2(0.0f)
        }

        if (getVelocity7() > 0 || getWeight2() > 0) {
            val shootWeight = if (getWeight2() > getWeight1()) getWeight2() else getWeight1()
            setTotal3(Utils.formatValue(shootWeight * (p.getTotalVelocityShoot(true) / 3) / 1000, 2))
        } else {
            setTotal3(0.0f)
        }
        setActionToDo(p.factorIndex)
    }

    /**
     * Responsável por retornar o objeto principal
     */
    val shooter: ShooterFilter get() {
        // This throws if the "shooter" extra is absent. Each call parses a fresh ShooterFilter
        // from the intent.
        return Gson().fromJson(intent.getStringExtra("shooter")!!, ShooterFilter::class.java)
    }

    /**
     * Método que irá inicializar o Presenter da tela
     */
    override fun initializePresenter() {
        p = ChronographPresenter(this)
    }

    /**
     * Método responsável por exibir o nome do atleta.
     */
    fun setShooterName(name: String) {
        // The leading space and the "ATLETA" prefix are part of the displayed label.
        txtShooterName.text = " ATLETA : $name"
    }

    fun setTxtModalityNameAndDivisionName(modalityName: String, divisionName: String) {
        txtModalityName.text = " MODALIDADE : $modalityName  -  $divisionName"
    }
    /**
     * Método para exibir qual o fator usado no tiro
     * @param factor - fator usado no tiro
     */
    fun setFactor(factor: String) {
        txtFator.text = " FATOR : $factor"
    }

    /**
     * Exibir total 1.
     */
    fun setTotal1(total: Float) {
        edtTotal1.text = total.toString()
    }

    fun setTotal2(total: Float) {
        edtTotal2.text = total.toString()
    }

    /**
     * Retornar o valor total
     * @return Float
     */
    fun getTotal1(): Float {
        // A blank or non-numeric field reads as 0.0, so the arithmetic above never throws on
        // partial input.
        val result = edtTotal1.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    fun getTotal2(): Float {
        val result = edtTotal2.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    fun getTotal3(): Float {
        val result = edtTotal3.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Retornar o peso
     * @return Float
     */
    fun getWeight1(): Float {
        val result = edtWeight1.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Return Alvo Maior Valor
     */
    fun getWeight2(): Float {
        val result = edtWeight2.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 1.
     * @return Float
     */
    fun getVelocity1(): Float {
        val result = edtVelocity1.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 2.
     * @return Float
     */
    fun getVelocity2(): Float {
        val result = edtVelocity2.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 3.
     * @return Float
     */
    fun getVelocity3(): Float {
        val result = edtVelocity3.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 4.
     * @return Float
     */
    fun getVelocity4(): Float {
        val result = edtVelocity4.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 5.
     * @return Float
     */
    fun getVelocity5(): Float {
        val result = edtVelocity5.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 6.
     * @return Float
     */
    fun getVelocity6(): Float {
        val result = edtVelocity6.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo para retornar a velocidade 7.
     * @return Float
     */
    fun getVelocity7(): Float {
        val result = edtVelocity7.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Método para exibir no campo TOTAL do alvo maior.
     */
    fun setTotal3(total: Float) {
        edtTotal3.text = total.toString()
    }

    /**
     * Metodo responsável por exibi o factor menor
     */
    fun setValueFactorMenor(total: String) {
        edtFactorMenor.setText(total)
    }

    /**
     * Metodo responsável por exibi o factor Maior
     */
    fun setValueFactorMaior(total: String) {
        edtFactorMaior.setText(total)
    }

    /**
     * Ação responsável por disparar para o presenter da release
     * Irá verificar se foi chamado do botão Release ou Salvar
     */
    fun release(view: View) {
        // Only a button whose exact label is "SALVAR" counts as save. Any other label is treated
        // as release.
        val isRelease = ((view as Button).text.toString()) != "SALVAR"
        p.save(isRelease)
    }

    /**
     * Metodo responsável somente por fechar a tela de dados de cronógrafo
     */
    fun close(printOut: Boolean) {
        val intent = Intent()
        intent.putExtra("printOut", printOut)
        intent.putExtra("shooter", Gson().toJson(shooter))
        // The caller must check for result code 111 to read the printOut flag and the
        // re-serialised shooter.
        setResult(111, intent)
        finish()
    }

    fun setWeight1(total: String) {
        edtWeight1.setText(total)
    }
    // Setting any of the other inputs afterwards clears edtWeight2 through the watchers. This
    // setter therefore has to run after setWeight1 and the velocity setters.
    fun setWeight2(total: String) {
        edtWeight2.setText(total)
    }
    fun setVelocity1(total: String) {
        edtVelocity1.setText(total)
    }
    fun setVelocity2(total: String) {
        edtVelocity2.setText(total)
    }
    fun setVelocity3(total: String) {
        edtVelocity3.setText(total)
    }
    fun setVelocity4(total: String) {
        edtVelocity4.setText(total)
    }
    fun setVelocity5(total: String) {
        edtVelocity5.setText(total)
    }
    fun setVelocity6(total: String) {
        edtVelocity6.setText(total)
    }
    fun setVelocity7(total: String) {
        edtVelocity7.setText(total)
    }

    /**
     * Metoto para retornar o valor do factor menor
     * @return Float
     */
    fun getValueFactorMenor(): Float {
        val result = edtFactorMenor.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metoto para retornar o valor do factor maior
     * @return Float
     */
    fun getValueFactorMaior(): Float {
        val result = edtFactorMaior.text.toString()
        return if (Utils.isNumeric(result)) result.toFloat() else 0.0f
    }

    /**
     * Metodo responsável por indicar o radiogroup
     */
    fun setActionToDo(index: Int) {
        (radioAction.getChildAt(index) as RadioButton).isChecked = true
    }

    /**
     * Retornar o factor dado ao atleta
     *
     */
    fun getFactorGive(factor: String): Int {
        // "MENOR" maps to 1 and "DQ" to 0. Any other string, including an unexpected one, maps to
        // 2.
        return when (factor) {
            "MENOR" -> 1
            "DQ" -> 0
            else -> 2
        }
    }
}
