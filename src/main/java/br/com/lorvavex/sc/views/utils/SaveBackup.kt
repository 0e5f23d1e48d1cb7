/*
 * Writes backup text to a timestamp-named .txt file in a per-stage folder under the app's external
 * files directory, and returns the file's full path.
 */
package br.com.lorvavex.sc.views.utils

import android.content.Context
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.views.model.CurrentDate
import java.io.File
import java.io.FileOutputStream

object SaveBackup {

    fun saveBackup(context: Context, text:String):String{
        try{
            // Reads the current stage from the database, so a failure there also lands in the
            // catch.
            val mediaDirBackup = context.getExternalFilesDir("$PATH/${AppRoom.getInstance(context).stageDao().getStage().name}/$BACKUP")
            val nameFile = "${CurrentDate().dateModelBrazilianSaveBackup}.txt"
            val fileBackup = File(mediaDirBackup, nameFile)
            fileBackup.parentFile.mkdirs()
            FileOutputStream(fileBackup).use{
                it.write(text.toByteArray())
            }
            return mediaDirBackup.toString() + "/" +nameFile
        }catch (e:Exception){

        }
        // Reached only when a step throws.
        return ""
    }

    private const val PATH = "Shooting Score"

    private const val BACKUP = "Backup"

}
