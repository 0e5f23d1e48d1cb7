/*
 * Saves the activity's signature as a JPEG under external storage and announces it to the media
 * scanner. savePrint is the entry point. It builds the folder from the stage name, the "src" extra
 * and a fixed subfolder, and names the file from the capitalised shooter name and a date string.
 * It draws the bitmap onto white, compresses it and broadcasts a scan. Only when no IOException
 * escapes does it report true and close the activity.
 */
package br.com.lorvavex.sc.views.global.signature

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment

import br.com.lorvavex.sc.views.model.CurrentDate

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

class SignaturePresenter (val v: SignatureActivity){

    /**
     * Computed once when the presenter is built, so later stage changes do not affect it.
     */
    private val PATH = "Shooting Score/${v.appRoom.stageDao().getStage().name}/"
    private val Results = "Assinaturas"

    /**
     * Uppercases the first character and lowercases the rest, e.g. "sHOOTER" becomes "Shooter"; an
     * empty string throws at substring(0, 1).
     */
    fun oneCaracterCapitalize(palavra: String): String {
        return StringBuilder()
            .append(palavra.substring(0, 1).uppercase(Locale.getDefault()))
            .append(palavra.substring(1).lowercase(Locale.getDefault()))
            .toString()
    }

    fun getDirectory(): File {
        // Stage "S" and src "A" give <external storage>/Shooting Score/S/ then A/Assinaturas.
        val directory = File(Environment.getExternalStorageDirectory().toString() + "/" + PATH+"/"+v.getSrcSaveGalery()+"/"+Results, "")

        if (!directory.exists()) {
            // mkdirs also creates any missing parent folders.
            directory.mkdirs()
        }
        return directory
    }

    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // JPEG has no alpha, so the signature is drawn over an opaque white copy of the same size,
        // keeping clear pixels white.
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    private fun scanMediaFile(photo: File) {
        // Lets the media scanner index the new file so it appears in gallery apps.
        val mediaScanIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri: Uri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        v.applicationContext.sendBroadcast(mediaScanIntent)
    }

    fun createJpgSignatureToGallery() {
        val directory: File = getDirectory()


        // A null "shooterName" extra throws here, and that exception is not an IOException.
        val photo = File(directory, oneCaracterCapitalize(v.getShooterName()!!)+"_"+CurrentDate().dateModelBrazilianSaveBackup+".jpg")

        saveBitmapToJPG(v.getSignatureBitmap(), photo)
        scanMediaFile(photo)
    }

    fun savePrint(){
        try {
            createJpgSignatureToGallery()
        } catch (e: IOException) {
            return
        }
        v.setResultActivityResult(true)
        v.close()
    }

}
