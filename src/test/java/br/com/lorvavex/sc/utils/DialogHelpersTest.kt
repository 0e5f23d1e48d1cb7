package br.com.lorvavex.sc.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.ValidateCPF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DialogHelpersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun choiceWithTagLandsInTheButtonTextAndTag() {
        val button = Button(activity)
        Alert.createAlertWithTag(activity, "SELECIONE A CATEGORIA", listOf(StringWithTag("SÊNIOR", 7), StringWithTag("MASTER", 9)), button)
        val dialog = latestDialog()
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("MASTER", button.text.toString())
        assertEquals(9, button.tag)
    }

    @Test
    fun warningGivesTrueOnYesAndFalseOnNo() {
        val answers = ArrayList<Boolean>()
        AlertWarning(activity, "Deseja excluir?", true) { answers.add(it) }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AlertWarning(activity, "Deseja excluir?", true) { answers.add(it) }
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun cpfCheckDigits() {
        assertTrue(ValidateCPF.isCPF("52998224725"))
        assertFalse(ValidateCPF.isCPF("52998224724"))
        assertFalse(ValidateCPF.isCPF("11111111111"))
    }
}
