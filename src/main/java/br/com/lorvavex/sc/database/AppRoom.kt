/*
 * Provides one Room database per process, built lazily on the first getInstance call and cached in
 * the companion. Callers obtain the database through getInstance and then reach each table group
 * through its abstract DAO accessor. Every DAO therefore shares the same underlying database
 * instance and file.
 */
package br.com.lorvavex.sc.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.lorvavex.sc.database.daos.AuthenticationDao
import br.com.lorvavex.sc.database.daos.CalledDao
import br.com.lorvavex.sc.database.daos.CategoryDao
import br.com.lorvavex.sc.database.daos.ClassDao
import br.com.lorvavex.sc.database.daos.DivisionDao
import br.com.lorvavex.sc.database.daos.DivisionHasSquadDao
import br.com.lorvavex.sc.database.daos.DocDao
import br.com.lorvavex.sc.database.daos.EnrollmentDao
import br.com.lorvavex.sc.database.daos.EnrollmentHasSquadDao
import br.com.lorvavex.sc.database.daos.JobDao
import br.com.lorvavex.sc.database.daos.ModalityDao
import br.com.lorvavex.sc.database.daos.RangeOfficerDao
import br.com.lorvavex.sc.database.daos.RangeOfficerHasTrackDao
import br.com.lorvavex.sc.database.daos.RangeOfficerHasUpdateDao
import br.com.lorvavex.sc.database.daos.ShooterDao
import br.com.lorvavex.sc.database.daos.SquadDao
import br.com.lorvavex.sc.database.daos.StageDao
import br.com.lorvavex.sc.database.daos.TrackDao
import br.com.lorvavex.sc.database.daos.UpdateDao
import br.com.lorvavex.sc.database.daos.UserDao

abstract class AppRoom : RoomDatabase() {

    companion object {
        /**
         * Cached database shared by every caller; null until getInstance first runs.
         */
        private var appRoom: AppRoom? = null

        /**
         * Synchronized so two threads making the first call at once cannot both see null and each
         * build a database.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): AppRoom {
            if (appRoom === null) {
                // The application context keeps the cached database from holding an activity
                // alive. "appRoom" is the database file name. Main-thread queries are allowed. On
                // a schema version change with no migration, Room drops and recreates the tables,
                // losing stored rows.
                appRoom = Room.databaseBuilder(context.applicationContext, AppRoom::class.java, "appRoom")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // The assertion holds because the field was set above while this call held the lock.
            return appRoom!!
        }
    }

    /**
     * Each accessor returns the DAO for one group of entities, all backed by the single instance
     * from getInstance.
     */
    abstract fun authenticationDao(): AuthenticationDao
    abstract fun calledDao(): CalledDao
    abstract fun categoryDao(): CategoryDao
    abstract fun classDao(): ClassDao
    abstract fun divisionDao(): DivisionDao
    abstract fun divisionHasSquadDao(): DivisionHasSquadDao
    abstract fun docDao(): DocDao
    abstract fun enrollmentDao(): EnrollmentDao
    abstract fun enrollmentHasSquadDao(): EnrollmentHasSquadDao
    abstract fun jobDao(): JobDao
    abstract fun modalityDao(): ModalityDao
    abstract fun rangeOfficerDao(): RangeOfficerDao
    abstract fun rangeOfficerHasTrackDao(): RangeOfficerHasTrackDao
    abstract fun rangeOfficerHasUpdateDao(): RangeOfficerHasUpdateDao
    abstract fun shooterDao(): ShooterDao
    abstract fun squadDao(): SquadDao
    abstract fun stageDao(): StageDao
    abstract fun trackDao(): TrackDao
    abstract fun updateDao(): UpdateDao
    abstract fun userDao(): UserDao
}
