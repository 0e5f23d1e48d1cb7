package br.com.lorvavex.sc

import br.com.lorvavex.sc.database.AppRoom

/** AppRoom keeps one instance for the process; Robolectric gives each test a new application and files, so each test drops it first. */
object TestDb {
    fun reset() {
        val field = AppRoom::class.java.getDeclaredField("appRoom")
        field.isAccessible = true
        (field.get(null) as AppRoom?)?.close()
        field.set(null, null)
    }
}
