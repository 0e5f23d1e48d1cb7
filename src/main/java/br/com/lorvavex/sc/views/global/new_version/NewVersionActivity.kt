package br.com.lorvavex.sc.views.global.new_version

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.lorvavex.sc.R

class NewVersionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_version)
        NewVersionPresenter(this)
    }

    fun setTxtVersionName(text: String) {
        findViewById<TextView>(R.id.txtVersionName).text = text
    }

    fun versionCode() = intent.getStringExtra("versionCode")
}
