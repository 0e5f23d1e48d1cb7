/*
 * Collects a domain, login and password from the login screen and hands them to a LoginPresenter
 * when the access button is tapped. The presenter does the checks and the authentication and calls
 * back into this activity, which opens the competition configuration screen once they succeed.
 */
package br.com.lorvavex.sc.views.global.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.config_competition.ConfigCompetitionActivity

class LoginActivity : BaseActivity() {

    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The presenter is created before the click listener is attached, because reading the
        // lateinit presenter before it is assigned throws.
        initializePresenter()
        initializeClickWidgets()
    }

    fun startActivityConfig() {
        startActivity(Intent(this, ConfigCompetitionActivity::class.java))
    }

    fun initializeClickWidgets() {

        findViewById<Button>(R.id.btAcessar).setOnClickListener {
            // The fields are read at tap time, so the latest typed text is sent, and empty values
            // are left for the presenter to reject.
            val domain = findViewById<EditText>(R.id.edtDomain).text.toString()
            val login = findViewById<EditText>(R.id.edtLogin).text.toString()
            val password = findViewById<EditText>(R.id.edtPassword).text.toString()
            presenter.validateLoginInformation(domain, login, password)
        }
    }

    override fun initializePresenter() {
        presenter = LoginPresenter(this)
    }
}
