/*
 * Backs the app's SQLite database through Room. It describes twenty tables at schema version 6,
 * checks an existing file against that description, wipes all rows on request and hands out one
 * data-access object per table. Room calls createOpenHelper once, and the callback built there
 * runs createAllTables on a new file, onValidateSchema after creation or migration, and onOpen on
 * every open, which records the handle and turns foreign keys on. The same twenty table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all five together. Each DAO getter
 * builds its object lazily, passes this database to it and guards creation with the monitor of
 * this instance.
 */
package br.com.lorvavex.sc.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.lorvavex.sc.database.daos.AuthenticationDao;
import br.com.lorvavex.sc.database.daos.AuthenticationDao_Impl;
import br.com.lorvavex.sc.database.daos.CalledDao;
import br.com.lorvavex.sc.database.daos.CalledDao_Impl;
import br.com.lorvavex.sc.database.daos.CategoryDao;
import br.com.lorvavex.sc.database.daos.CategoryDao_Impl;
import br.com.lorvavex.sc.database.daos.ClassDao;
import br.com.lorvavex.sc.database.daos.ClassDao_Impl;
import br.com.lorvavex.sc.database.daos.DivisionDao;
import br.com.lorvavex.sc.database.daos.DivisionDao_Impl;
import br.com.lorvavex.sc.database.daos.DivisionHasSquadDao;
import br.com.lorvavex.sc.database.daos.DivisionHasSquadDao_Impl;
import br.com.lorvavex.sc.database.daos.DocDao;
import br.com.lorvavex.sc.database.daos.DocDao_Impl;
import br.com.lorvavex.sc.database.daos.EnrollmentDao;
import br.com.lorvavex.sc.database.daos.EnrollmentDao_Impl;
import br.com.lorvavex.sc.database.daos.EnrollmentHasSquadDao;
import br.com.lorvavex.sc.database.daos.EnrollmentHasSquadDao_Impl;
import br.com.lorvavex.sc.database.daos.JobDao;
import br.com.lorvavex.sc.database.daos.JobDao_Impl;
import br.com.lorvavex.sc.database.daos.ModalityDao;
import br.com.lorvavex.sc.database.daos.ModalityDao_Impl;
import br.com.lorvavex.sc.database.daos.RangeOfficerDao;
import br.com.lorvavex.sc.database.daos.RangeOfficerDao_Impl;
import br.com.lorvavex.sc.database.daos.RangeOfficerHasTrackDao;
import br.com.lorvavex.sc.database.daos.RangeOfficerHasTrackDao_Impl;
import br.com.lorvavex.sc.database.daos.RangeOfficerHasUpdateDao;
import br.com.lorvavex.sc.database.daos.RangeOfficerHasUpdateDao_Impl;
import br.com.lorvavex.sc.database.daos.ShooterDao;
import br.com.lorvavex.sc.database.daos.ShooterDao_Impl;
import br.com.lorvavex.sc.database.daos.SquadDao;
import br.com.lorvavex.sc.database.daos.SquadDao_Impl;
import br.com.lorvavex.sc.database.daos.StageDao;
import br.com.lorvavex.sc.database.daos.StageDao_Impl;
import br.com.lorvavex.sc.database.daos.TrackDao;
import br.com.lorvavex.sc.database.daos.TrackDao_Impl;
import br.com.lorvavex.sc.database.daos.UpdateDao;
import br.com.lorvavex.sc.database.daos.UpdateDao_Impl;
import br.com.lorvavex.sc.database.daos.UserDao;
import br.com.lorvavex.sc.database.daos.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppRoom that Room instantiates for the app; the suppressed warnings only affect static
 * analysis and change nothing at run time.
 */
@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
public final class AppRoom_Impl extends AppRoom {
  // Holds the AuthenticationDao once authenticationDao() has built it and is null until then. Like
  // the other nineteen DAO fields below, it is volatile so a thread taking the unlocked fast path
  // in its getter sees a fully constructed object. Nothing in this class ever sets it back to
  // null.
  private volatile AuthenticationDao _authenticationDao;

  private volatile CalledDao _calledDao;

  private volatile CategoryDao _categoryDao;

  private volatile ClassDao _classDao;

  private volatile DivisionDao _divisionDao;

  private volatile DivisionHasSquadDao _divisionHasSquadDao;

  private volatile EnrollmentDao _enrollmentDao;

  private volatile EnrollmentHasSquadDao _enrollmentHasSquadDao;

  private volatile ModalityDao _modalityDao;

  private volatile RangeOfficerDao _rangeOfficerDao;

  private volatile RangeOfficerHasTrackDao _rangeOfficerHasTrackDao;

  private volatile ShooterDao _shooterDao;

  private volatile SquadDao _squadDao;

  private volatile StageDao _stageDao;

  private volatile TrackDao _trackDao;

  private volatile UserDao _userDao;

  private volatile DocDao _docDao;

  private volatile JobDao _jobDao;

  private volatile UpdateDao _updateDao;

  private volatile RangeOfficerHasUpdateDao _rangeOfficerHasUpdateDao;

  // Returns the open helper Room uses for every connection to this database. The schema work
  // belongs to a RoomOpenHelper callback that owns creation, validation and opening, and that
  // callback is wrapped in whatever SupportSQLiteOpenHelper the configuration's factory produces.
  // This method only wires them together and opens nothing itself.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) fixes the schema version, which RoomOpenHelper compares with the file's stored
    // version to decide whether migrations or a destructive rebuild must run. The first string
    // passed after the delegate must stay identical to the one createAllTables writes into
    // room_master_table, because later opens compare the stored value against it to confirm the
    // file holds this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Builds every table and index from scratch; RoomOpenHelper calls it for a new file and
      // again after dropAllTables during a destructive migration. Every statement uses IF NOT
      // EXISTS, so an existing table keeps its columns and rows untouched and only absent tables
      // or indexes are created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Authentication ids come from AUTOINCREMENT, so SQLite hands out ids above any ever used
        // and never reuses the id of a deleted row. Only club_id and domain accept null, and an
        // insert with null in any other column fails its NOT NULL constraint. No foreign key
        // points here, so no delete elsewhere cascades into this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `club_id` INTEGER, `client` TEXT NOT NULL, `token_type` TEXT NOT NULL, `client_type` TEXT NOT NULL, `access_token` TEXT NOT NULL, `appVersion` INTEGER NOT NULL, `domain` TEXT, `email` TEXT NOT NULL, `password` TEXT NOT NULL)");
        // Called is a standalone table with an autoincrement id and three required text columns,
        // and has no foreign key in either direction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Called` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `responsible` TEXT NOT NULL, `data` TEXT NOT NULL)");
        // Category ids are not autoincrement, so callers supply them, and an insert reusing an id
        // collides with the primary key. The foreign key deletes a category when its Division is
        // deleted, but SQLite applies this only on connections where onOpen has switched
        // foreign_keys on. Creating this table before Division works because SQLite resolves the
        // parent table when rows change, not at CREATE time. The column `order` needs backticks
        // because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `divisionId` INTEGER NOT NULL, `overall` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`divisionId`) REFERENCES `Division`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes divisionId so a Division delete can find the Category rows to cascade without
        // scanning the table. onValidateSchema expects this exact index name, so renaming it
        // breaks validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Category_divisionId` ON `Category` (`divisionId`)");
        // Class mirrors Category, with caller-supplied ids, a required name and ordem, and a
        // cascading link to Division. Deleting a Division therefore removes its classes and,
        // through Enrollment.classId, the enrollments that point at them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Class` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `divisionId` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`divisionId`) REFERENCES `Division`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Class_divisionId` ON `Class` (`divisionId`)");
        // Division hangs off Modality with ON DELETE CASCADE, which makes Modality the root of the
        // longest delete chain. Removing one Modality deletes its Division rows; each of those
        // deletes its Category, Class, DivisionHasSquad and Enrollment rows; each Enrollment
        // deletes its Doc, EnrollmentHasSquad and Update rows; and each Update removes its
        // RangeOfficerHasUpdate rows. defaultFactor, factorMin and factorMax are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Division` (`id` INTEGER NOT NULL, `modalityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `releaseType` TEXT NOT NULL, `qtdSerie` INTEGER NOT NULL, `qtdTargetSerie` INTEGER NOT NULL, `qtdTotalTarget` INTEGER NOT NULL, `scoreByTarget` INTEGER NOT NULL, `scoreByX` INTEGER NOT NULL, `reducedSR` INTEGER NOT NULL, `defaultFactor` TEXT, `factorMin` INTEGER, `factorMax` INTEGER, `qtdReEnroll` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`modalityId`) REFERENCES `Modality`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Division_modalityId` ON `Division` (`modalityId`)");
        // Doc rows get autoincrement ids and each belongs to one Enrollment, and deleting that
        // Enrollment deletes them. Only docName may be null; released, synced, nc and temporary
        // are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentId` INTEGER NOT NULL, `docName` TEXT, `released` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `nc` INTEGER NOT NULL, `temporary` INTEGER NOT NULL, `result` TEXT NOT NULL, FOREIGN KEY(`enrollmentId`) REFERENCES `Enrollment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Doc_enrollmentId` ON `Doc` (`enrollmentId`)");
        // DivisionHasSquad is a pure link table whose primary key is the pair (divisionId,
        // squadId), so a division and a squad can be linked at most once. Deleting either side
        // removes the link. The CREATE statement lists squadId first, but in the key divisionId
        // comes first, which onValidateSchema reproduces through key positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DivisionHasSquad` (`squadId` INTEGER NOT NULL, `divisionId` INTEGER NOT NULL, PRIMARY KEY(`divisionId`, `squadId`), FOREIGN KEY(`squadId`) REFERENCES `Squad`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`divisionId`) REFERENCES `Division`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each foreign key column of the link table gets its own index, so a delete on Squad or
        // Division can find dependent links; both index names are part of the expected schema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DivisionHasSquad_squadId` ON `DivisionHasSquad` (`squadId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DivisionHasSquad_divisionId` ON `DivisionHasSquad` (`divisionId`)");
        // Enrollment has four cascading foreign keys. categoryId and classId are nullable, and
        // SQLite skips the foreign key check when the child value is null, so an enrollment may
        // exist with no category or class. When they are set, deleting the referenced Category or
        // Class deletes the enrollment too. A Shooter delete also cascades here, so removing one
        // shooter removes all their enrollments and everything hanging off them. The column `new`
        // is quoted because NEW is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Enrollment` (`id` INTEGER NOT NULL, `shooterId` INTEGER NOT NULL, `divisionId` INTEGER NOT NULL, `categoryId` INTEGER, `classId` INTEGER, `factor` TEXT NOT NULL, `factorOriginal` TEXT NOT NULL, `disqualified` INTEGER NOT NULL, `notAppear` INTEGER NOT NULL, `reason` TEXT, `note` TEXT, `reEnroll` INTEGER NOT NULL, `hashApp` TEXT, `new` INTEGER NOT NULL, `sendSystem` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`shooterId`) REFERENCES `Shooter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`divisionId`) REFERENCES `Division`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `Category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`classId`) REFERENCES `Class`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Four single-column indexes, one per foreign key column, let each parent delete locate
        // the affected enrollments; validation expects all four names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Enrollment_classId` ON `Enrollment` (`classId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Enrollment_categoryId` ON `Enrollment` (`categoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Enrollment_divisionId` ON `Enrollment` (`divisionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Enrollment_shooterId` ON `Enrollment` (`shooterId`)");
        // EnrollmentHasSquad uses its own autoincrement id instead of a composite key, so nothing
        // in the schema stops the same enrollment from being linked to the same squad more than
        // once. Only part may be null. Deleting either the Enrollment or the Squad deletes the
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentHasSquad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentId` INTEGER NOT NULL, `squadId` INTEGER NOT NULL, `station` INTEGER NOT NULL, `squadNumber` INTEGER NOT NULL, `part` INTEGER, `deleted` INTEGER NOT NULL, FOREIGN KEY(`enrollmentId`) REFERENCES `Enrollment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`squadId`) REFERENCES `Squad`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EnrollmentHasSquad_squadId` ON `EnrollmentHasSquad` (`squadId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EnrollmentHasSquad_enrollmentId` ON `EnrollmentHasSquad` (`enrollmentId`)");
        // Job has a caller-supplied integer key and no relations; data is its only nullable
        // column, and attempts is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Job` (`id` INTEGER NOT NULL, `action` TEXT NOT NULL, `nameToSearch` TEXT NOT NULL, `data` TEXT, `attempts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Modality has no foreign keys of its own; Division and Track reference it, so deleting a
        // Modality fans out through both of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Modality` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RangeOfficer declares modalityId and squadId without foreign keys, so SQLite does not
        // check them, and deleting a Modality or Squad leaves officers in place. Its autoincrement
        // id is what RangeOfficerHasTrack and RangeOfficerHasUpdate reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RangeOfficer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `mac` TEXT NOT NULL, `levelBattery` INTEGER NOT NULL, `modalityId` INTEGER NOT NULL, `squadId` INTEGER, `additionalName` TEXT NOT NULL, `lastSync` TEXT NOT NULL, `typeRo` TEXT NOT NULL)");
        // Links officers to tracks through its own autoincrement id, so the schema does not reject
        // a duplicate officer-track pair; deleting either parent removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RangeOfficerHasTrack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rangeOfficerId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, FOREIGN KEY(`rangeOfficerId`) REFERENCES `RangeOfficer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `Track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RangeOfficerHasTrack_rangeOfficerId` ON `RangeOfficerHasTrack` (`rangeOfficerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RangeOfficerHasTrack_trackId` ON `RangeOfficerHasTrack` (`trackId`)");
        // The parent table is named Update, an SQL keyword, so every SQL reference to it must keep
        // the backticks. A row here disappears when either its officer or its Update row goes.
        // Because Update itself cascades from Enrollment, removing an enrollment also removes
        // these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RangeOfficerHasUpdate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rangeOfficerId` INTEGER NOT NULL, `updateId` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`rangeOfficerId`) REFERENCES `RangeOfficer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`updateId`) REFERENCES `Update`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RangeOfficerHasUpdate_rangeOfficerId` ON `RangeOfficerHasUpdate` (`rangeOfficerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RangeOfficerHasUpdate_updateId` ON `RangeOfficerHasUpdate` (`updateId`)");
        // Shooter ids are caller-supplied and every column is required. A Shooter delete cascades
        // into Enrollment and from there into Doc, EnrollmentHasSquad, Update and
        // RangeOfficerHasUpdate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shooter` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cpf` TEXT NOT NULL, `gender` TEXT NOT NULL, `dob` TEXT NOT NULL, `correct` INTEGER NOT NULL, `shooterNew` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Squad has no foreign keys of its own. DivisionHasSquad and EnrollmentHasSquad point to
        // it and lose the rows for a squad when it is deleted. numberPedana, numberSerie and
        // additionalName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Squad` (`id` INTEGER NOT NULL, `numberStart` INTEGER NOT NULL, `maxSquads` INTEGER NOT NULL, `maxStations` INTEGER NOT NULL, `dateStart` TEXT NOT NULL, `preMatch` INTEGER NOT NULL, `chooseStation` INTEGER NOT NULL, `numberPedana` INTEGER, `numberSerie` INTEGER, `additionalName` TEXT, PRIMARY KEY(`id`))");
        // Stage stands alone with caller-supplied ids and six required columns, with start and
        // finish held as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `championship` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Track cascades from Modality and is referenced by RangeOfficerHasTrack, so deleting a
        // Modality also removes its tracks and their officer links. firstShoot and maxTime are the
        // only REAL columns in the whole schema, and dfn is the only nullable column here. `order`
        // again needs backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`id` INTEGER NOT NULL, `modalityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `paper` INTEGER NOT NULL, `popper` INTEGER NOT NULL, `plate` INTEGER NOT NULL, `disappear` INTEGER NOT NULL, `minRound` INTEGER NOT NULL, `penalty` INTEGER NOT NULL, `maxPoint` INTEGER NOT NULL, `order` INTEGER NOT NULL, `maxSeries` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `firstShoot` REAL NOT NULL, `maxTime` REAL NOT NULL, `dfn` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`modalityId`) REFERENCES `Modality`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Track_modalityId` ON `Track` (`modalityId`)");
        // Update rows get autoincrement ids and each belongs to one Enrollment. Deleting the
        // enrollment deletes them, which in turn deletes the RangeOfficerHasUpdate rows that
        // reference them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Update` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, FOREIGN KEY(`enrollmentId`) REFERENCES `Enrollment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Update_enrollmentId` ON `Update` (`enrollmentId`)");
        // User is keyed by the text column mac, so there is at most one row per mac value, and it
        // is the only table whose key is not an integer. modalityId, roId and ip_printer are
        // nullable and carry no foreign keys, so nothing checks them against Modality or
        // RangeOfficer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`name` TEXT NOT NULL, `ip` TEXT NOT NULL, `pedana` INTEGER NOT NULL, `mac` TEXT NOT NULL, `server` INTEGER NOT NULL, `filterSquad` INTEGER NOT NULL, `typePin` INTEGER NOT NULL, `positionSquad` INTEGER NOT NULL, `positionTrack` INTEGER NOT NULL, `modalityId` INTEGER, `synced` INTEGER NOT NULL, `automaticSynchronization` INTEGER NOT NULL, `pin` TEXT NOT NULL, `roId` INTEGER, `series` TEXT NOT NULL, `animals` TEXT NOT NULL, `typeRelease` TEXT NOT NULL, `generateBackup` INTEGER NOT NULL, `pinMaster` TEXT NOT NULL, `countTrack` INTEGER NOT NULL, `ip_printer` TEXT, `typeRo` TEXT NOT NULL, `goToNextShooter` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // room_master_table is Room's own bookkeeping table. It is absent from the invalidation
        // tracker list, and dropAllTables does not drop it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running creation again
        // overwrites the stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2be3acb1badef69079dba8afaf607d18')");
      }

      // Drops all twenty entity tables, which also removes their indexes, and then tells each
      // registered callback about the destructive migration. room_master_table survives, and the
      // createAllTables run that follows rewrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Authentication`");
        _db.execSQL("DROP TABLE IF EXISTS `Called`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Class`");
        _db.execSQL("DROP TABLE IF EXISTS `Division`");
        _db.execSQL("DROP TABLE IF EXISTS `Doc`");
        _db.execSQL("DROP TABLE IF EXISTS `DivisionHasSquad`");
        _db.execSQL("DROP TABLE IF EXISTS `Enrollment`");
        _db.execSQL("DROP TABLE IF EXISTS `EnrollmentHasSquad`");
        _db.execSQL("DROP TABLE IF EXISTS `Job`");
        _db.execSQL("DROP TABLE IF EXISTS `Modality`");
        _db.execSQL("DROP TABLE IF EXISTS `RangeOfficer`");
        _db.execSQL("DROP TABLE IF EXISTS `RangeOfficerHasTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `RangeOfficerHasUpdate`");
        _db.execSQL("DROP TABLE IF EXISTS `Shooter`");
        _db.execSQL("DROP TABLE IF EXISTS `Squad`");
        _db.execSQL("DROP TABLE IF EXISTS `Stage`");
        _db.execSQL("DROP TABLE IF EXISTS `Track`");
        _db.execSQL("DROP TABLE IF EXISTS `Update`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        // mCallbacks is null when no callback was registered while building the database, hence
        // the check. The loop reads the size once and calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables, so callbacks see every
      // table already present.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle before anything else uses it, so RoomDatabase code that reads
        // mDatabase, including the callbacks below, finds it set.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        // User callbacks come last, so they see foreign keys enforced and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes the triggers Room keeps for full-text table
      // synchronisation.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; the empty shadow table map in createInvalidationTracker shows there are no
      // full-text tables whose triggers would need rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one table by table and returns at the first
      // mismatch, so a report names only the first bad table in this order. For each table it
      // builds the expected columns, foreign keys and indexes, reads the real ones with
      // TableInfo.read and compares the two with equals. RoomOpenHelper turns a false result into
      // an exception carrying the Expected and Found text. A migration that leaves any table
      // different from createAllTables therefore stops the database from opening.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAuthentication = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are the name, the declared type, whether it is NOT NULL, the 1-based
        // position in the primary key (0 for non-key columns) and the expected default, always
        // null here. So id is a NOT NULL INTEGER at key position 1, while club_id, with false and
        // 0, is a nullable ordinary column, matching the Authentication CREATE statement.
        _columnsAuthentication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("club_id", new TableInfo.Column("club_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("client_type", new TableInfo.Column("client_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the stored table must also have no foreign keys and no indexes. An index
        // added to Authentication by hand or by a migration would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthentication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthentication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthentication = new TableInfo("Authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
        // Reads the columns, foreign keys and indexes of the table as it exists in the file. A
        // missing table comes back with no columns, so it never equals the expected description.
        final TableInfo _existingAuthentication = TableInfo.read(_db, "Authentication");
        // On mismatch, the message starts with the table name and the entity class name and then
        // prints both descriptions, so the differing column, key or index can be spotted.
        if (!_infoAuthentication.equals(_existingAuthentication)) {
          return new RoomOpenHelper.ValidationResult(false, "Authentication(br.com.lorvavex.sc.database.entities.Authentication).\n"
                  + " Expected:\n" + _infoAuthentication + "\n"
                  + " Found:\n" + _existingAuthentication);
        }
        // Called is checked with four columns and no keys or indexes; a NOT NULL flag that differs
        // from the CREATE statement, for example on data, is enough to fail.
        final HashMap<String, TableInfo.Column> _columnsCalled = new HashMap<String, TableInfo.Column>(4);
        _columnsCalled.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalled.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalled.put("responsible", new TableInfo.Column("responsible", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalled.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalled = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalled = new TableInfo("Called", _columnsCalled, _foreignKeysCalled, _indicesCalled);
        final TableInfo _existingCalled = TableInfo.read(_db, "Called");
        if (!_infoCalled.equals(_existingCalled)) {
          return new RoomOpenHelper.ValidationResult(false, "Called(br.com.lorvavex.sc.database.entities.Called).\n"
                  + " Expected:\n" + _infoCalled + "\n"
                  + " Found:\n" + _existingCalled);
        }
        // Category's expected shape includes its single foreign key and index, so dropping the
        // index or changing the cascade rule in a migration fails validation here.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("overall", new TableInfo.Column("overall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. "CASCADE" and "NO ACTION" must match what the
        // CREATE statement declares.
        _foreignKeysCategory.add(new TableInfo.ForeignKey("Division", "CASCADE", "NO ACTION", Arrays.asList("divisionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        // The false marks a non-unique index over divisionId, named exactly as in createAllTables.
        _indicesCategory.add(new TableInfo.Index("index_Category_divisionId", false, Arrays.asList("divisionId")));
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(br.com.lorvavex.sc.database.entities.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Class follows Category's pattern, with the column ordem and the same cascading link to
        // Division.
        final HashMap<String, TableInfo.Column> _columnsClass = new HashMap<String, TableInfo.Column>(4);
        _columnsClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClass.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClass.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClass.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClass = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysClass.add(new TableInfo.ForeignKey("Division", "CASCADE", "NO ACTION", Arrays.asList("divisionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesClass = new HashSet<TableInfo.Index>(1);
        _indicesClass.add(new TableInfo.Index("index_Class_divisionId", false, Arrays.asList("divisionId")));
        final TableInfo _infoClass = new TableInfo("Class", _columnsClass, _foreignKeysClass, _indicesClass);
        final TableInfo _existingClass = TableInfo.read(_db, "Class");
        if (!_infoClass.equals(_existingClass)) {
          return new RoomOpenHelper.ValidationResult(false, "Class(br.com.lorvavex.sc.database.entities.Class).\n"
                  + " Expected:\n" + _infoClass + "\n"
                  + " Found:\n" + _existingClass);
        }
        // Division lists fourteen columns. The three factor columns are expected nullable,
        // matching their lack of NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDivision = new HashMap<String, TableInfo.Column>(14);
        _columnsDivision.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("modalityId", new TableInfo.Column("modalityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("releaseType", new TableInfo.Column("releaseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("qtdSerie", new TableInfo.Column("qtdSerie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("qtdTargetSerie", new TableInfo.Column("qtdTargetSerie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("qtdTotalTarget", new TableInfo.Column("qtdTotalTarget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("scoreByTarget", new TableInfo.Column("scoreByTarget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("scoreByX", new TableInfo.Column("scoreByX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("reducedSR", new TableInfo.Column("reducedSR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("defaultFactor", new TableInfo.Column("defaultFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("factorMin", new TableInfo.Column("factorMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("factorMax", new TableInfo.Column("factorMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("qtdReEnroll", new TableInfo.Column("qtdReEnroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivision = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDivision.add(new TableInfo.ForeignKey("Modality", "CASCADE", "NO ACTION", Arrays.asList("modalityId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDivision = new HashSet<TableInfo.Index>(1);
        _indicesDivision.add(new TableInfo.Index("index_Division_modalityId", false, Arrays.asList("modalityId")));
        final TableInfo _infoDivision = new TableInfo("Division", _columnsDivision, _foreignKeysDivision, _indicesDivision);
        final TableInfo _existingDivision = TableInfo.read(_db, "Division");
        if (!_infoDivision.equals(_existingDivision)) {
          return new RoomOpenHelper.ValidationResult(false, "Division(br.com.lorvavex.sc.database.entities.Division).\n"
                  + " Expected:\n" + _infoDivision + "\n"
                  + " Found:\n" + _existingDivision);
        }
        // For Doc, AUTOINCREMENT on id is not part of the comparison; only its INTEGER type, NOT
        // NULL flag and key position are checked, alongside the Enrollment foreign key and index.
        final HashMap<String, TableInfo.Column> _columnsDoc = new HashMap<String, TableInfo.Column>(8);
        _columnsDoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("docName", new TableInfo.Column("docName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("released", new TableInfo.Column("released", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("nc", new TableInfo.Column("nc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("temporary", new TableInfo.Column("temporary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoc = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDoc.add(new TableInfo.ForeignKey("Enrollment", "CASCADE", "NO ACTION", Arrays.asList("enrollmentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDoc = new HashSet<TableInfo.Index>(1);
        _indicesDoc.add(new TableInfo.Index("index_Doc_enrollmentId", false, Arrays.asList("enrollmentId")));
        final TableInfo _infoDoc = new TableInfo("Doc", _columnsDoc, _foreignKeysDoc, _indicesDoc);
        final TableInfo _existingDoc = TableInfo.read(_db, "Doc");
        if (!_infoDoc.equals(_existingDoc)) {
          return new RoomOpenHelper.ValidationResult(false, "Doc(br.com.lorvavex.sc.database.entities.Doc).\n"
                  + " Expected:\n" + _infoDoc + "\n"
                  + " Found:\n" + _existingDoc);
        }
        // DivisionHasSquad's columns are added in CREATE order, but the key positions say
        // divisionId is first and squadId second in the primary key, matching PRIMARY
        // KEY(`divisionId`, `squadId`).
        final HashMap<String, TableInfo.Column> _columnsDivisionHasSquad = new HashMap<String, TableInfo.Column>(2);
        _columnsDivisionHasSquad.put("squadId", new TableInfo.Column("squadId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivisionHasSquad.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivisionHasSquad = new HashSet<TableInfo.ForeignKey>(2);
        // Two foreign keys go into the set, one toward Squad and one toward Division; a set has no
        // order, so they may be listed in any order.
        _foreignKeysDivisionHasSquad.add(new TableInfo.ForeignKey("Squad", "CASCADE", "NO ACTION", Arrays.asList("squadId"), Arrays.asList("id")));
        _foreignKeysDivisionHasSquad.add(new TableInfo.ForeignKey("Division", "CASCADE", "NO ACTION", Arrays.asList("divisionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDivisionHasSquad = new HashSet<TableInfo.Index>(2);
        _indicesDivisionHasSquad.add(new TableInfo.Index("index_DivisionHasSquad_squadId", false, Arrays.asList("squadId")));
        _indicesDivisionHasSquad.add(new TableInfo.Index("index_DivisionHasSquad_divisionId", false, Arrays.asList("divisionId")));
        final TableInfo _infoDivisionHasSquad = new TableInfo("DivisionHasSquad", _columnsDivisionHasSquad, _foreignKeysDivisionHasSquad, _indicesDivisionHasSquad);
        final TableInfo _existingDivisionHasSquad = TableInfo.read(_db, "DivisionHasSquad");
        if (!_infoDivisionHasSquad.equals(_existingDivisionHasSquad)) {
          return new RoomOpenHelper.ValidationResult(false, "DivisionHasSquad(br.com.lorvavex.sc.database.entities.DivisionHasSquad).\n"
                  + " Expected:\n" + _infoDivisionHasSquad + "\n"
                  + " Found:\n" + _existingDivisionHasSquad);
        }
        // Enrollment has the most foreign keys, four, each compared with its parent table, delete
        // rule and column. categoryId and classId are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsEnrollment = new HashMap<String, TableInfo.Column>(15);
        _columnsEnrollment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("shooterId", new TableInfo.Column("shooterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("classId", new TableInfo.Column("classId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("factor", new TableInfo.Column("factor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("factorOriginal", new TableInfo.Column("factorOriginal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("disqualified", new TableInfo.Column("disqualified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("notAppear", new TableInfo.Column("notAppear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("reEnroll", new TableInfo.Column("reEnroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("hashApp", new TableInfo.Column("hashApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("new", new TableInfo.Column("new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("sendSystem", new TableInfo.Column("sendSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrollment = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysEnrollment.add(new TableInfo.ForeignKey("Shooter", "CASCADE", "NO ACTION", Arrays.asList("shooterId"), Arrays.asList("id")));
        _foreignKeysEnrollment.add(new TableInfo.ForeignKey("Division", "CASCADE", "NO ACTION", Arrays.asList("divisionId"), Arrays.asList("id")));
        _foreignKeysEnrollment.add(new TableInfo.ForeignKey("Category", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        _foreignKeysEnrollment.add(new TableInfo.ForeignKey("Class", "CASCADE", "NO ACTION", Arrays.asList("classId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEnrollment = new HashSet<TableInfo.Index>(4);
        _indicesEnrollment.add(new TableInfo.Index("index_Enrollment_classId", false, Arrays.asList("classId")));
        _indicesEnrollment.add(new TableInfo.Index("index_Enrollment_categoryId", false, Arrays.asList("categoryId")));
        _indicesEnrollment.add(new TableInfo.Index("index_Enrollment_divisionId", false, Arrays.asList("divisionId")));
        _indicesEnrollment.add(new TableInfo.Index("index_Enrollment_shooterId", false, Arrays.asList("shooterId")));
        final TableInfo _infoEnrollment = new TableInfo("Enrollment", _columnsEnrollment, _foreignKeysEnrollment, _indicesEnrollment);
        final TableInfo _existingEnrollment = TableInfo.read(_db, "Enrollment");
        if (!_infoEnrollment.equals(_existingEnrollment)) {
          return new RoomOpenHelper.ValidationResult(false, "Enrollment(br.com.lorvavex.sc.database.entities.Enrollment).\n"
                  + " Expected:\n" + _infoEnrollment + "\n"
                  + " Found:\n" + _existingEnrollment);
        }
        // EnrollmentHasSquad is expected with id alone at key position 1 and only part nullable,
        // so the schema holds no uniqueness rule over enrollment and squad.
        final HashMap<String, TableInfo.Column> _columnsEnrollmentHasSquad = new HashMap<String, TableInfo.Column>(7);
        _columnsEnrollmentHasSquad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("squadId", new TableInfo.Column("squadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("station", new TableInfo.Column("station", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("squadNumber", new TableInfo.Column("squadNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("part", new TableInfo.Column("part", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentHasSquad.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrollmentHasSquad = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEnrollmentHasSquad.add(new TableInfo.ForeignKey("Enrollment", "CASCADE", "NO ACTION", Arrays.asList("enrollmentId"), Arrays.asList("id")));
        _foreignKeysEnrollmentHasSquad.add(new TableInfo.ForeignKey("Squad", "CASCADE", "NO ACTION", Arrays.asList("squadId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEnrollmentHasSquad = new HashSet<TableInfo.Index>(2);
        _indicesEnrollmentHasSquad.add(new TableInfo.Index("index_EnrollmentHasSquad_squadId", false, Arrays.asList("squadId")));
        _indicesEnrollmentHasSquad.add(new TableInfo.Index("index_EnrollmentHasSquad_enrollmentId", false, Arrays.asList("enrollmentId")));
        final TableInfo _infoEnrollmentHasSquad = new TableInfo("EnrollmentHasSquad", _columnsEnrollmentHasSquad, _foreignKeysEnrollmentHasSquad, _indicesEnrollmentHasSquad);
        final TableInfo _existingEnrollmentHasSquad = TableInfo.read(_db, "EnrollmentHasSquad");
        if (!_infoEnrollmentHasSquad.equals(_existingEnrollmentHasSquad)) {
          return new RoomOpenHelper.ValidationResult(false, "EnrollmentHasSquad(br.com.lorvavex.sc.database.entities.EnrollmentHasSquad).\n"
                  + " Expected:\n" + _infoEnrollmentHasSquad + "\n"
                  + " Found:\n" + _existingEnrollmentHasSquad);
        }
        // Job has five columns and no keys or indexes to compare; data is the one nullable column.
        final HashMap<String, TableInfo.Column> _columnsJob = new HashMap<String, TableInfo.Column>(5);
        _columnsJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("nameToSearch", new TableInfo.Column("nameToSearch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJob = new TableInfo("Job", _columnsJob, _foreignKeysJob, _indicesJob);
        final TableInfo _existingJob = TableInfo.read(_db, "Job");
        if (!_infoJob.equals(_existingJob)) {
          return new RoomOpenHelper.ValidationResult(false, "Job(br.com.lorvavex.sc.database.entities.Job).\n"
                  + " Expected:\n" + _infoJob + "\n"
                  + " Found:\n" + _existingJob);
        }
        // Modality is checked with just three required columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsModality = new HashMap<String, TableInfo.Column>(3);
        _columnsModality.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModality.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModality.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModality = new TableInfo("Modality", _columnsModality, _foreignKeysModality, _indicesModality);
        final TableInfo _existingModality = TableInfo.read(_db, "Modality");
        if (!_infoModality.equals(_existingModality)) {
          return new RoomOpenHelper.ValidationResult(false, "Modality(br.com.lorvavex.sc.database.entities.Modality).\n"
                  + " Expected:\n" + _infoModality + "\n"
                  + " Found:\n" + _existingModality);
        }
        // RangeOfficer is checked with empty key and index sets, which confirms that modalityId
        // and squadId are plain columns; squadId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsRangeOfficer = new HashMap<String, TableInfo.Column>(9);
        _columnsRangeOfficer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("levelBattery", new TableInfo.Column("levelBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("modalityId", new TableInfo.Column("modalityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("squadId", new TableInfo.Column("squadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("additionalName", new TableInfo.Column("additionalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("lastSync", new TableInfo.Column("lastSync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficer.put("typeRo", new TableInfo.Column("typeRo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangeOfficer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRangeOfficer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRangeOfficer = new TableInfo("RangeOfficer", _columnsRangeOfficer, _foreignKeysRangeOfficer, _indicesRangeOfficer);
        final TableInfo _existingRangeOfficer = TableInfo.read(_db, "RangeOfficer");
        if (!_infoRangeOfficer.equals(_existingRangeOfficer)) {
          return new RoomOpenHelper.ValidationResult(false, "RangeOfficer(br.com.lorvavex.sc.database.entities.RangeOfficer).\n"
                  + " Expected:\n" + _infoRangeOfficer + "\n"
                  + " Found:\n" + _existingRangeOfficer);
        }
        // Both officer link tables expect two cascading foreign keys and one index per key column.
        final HashMap<String, TableInfo.Column> _columnsRangeOfficerHasTrack = new HashMap<String, TableInfo.Column>(3);
        _columnsRangeOfficerHasTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficerHasTrack.put("rangeOfficerId", new TableInfo.Column("rangeOfficerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficerHasTrack.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangeOfficerHasTrack = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRangeOfficerHasTrack.add(new TableInfo.ForeignKey("RangeOfficer", "CASCADE", "NO ACTION", Arrays.asList("rangeOfficerId"), Arrays.asList("id")));
        _foreignKeysRangeOfficerHasTrack.add(new TableInfo.ForeignKey("Track", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRangeOfficerHasTrack = new HashSet<TableInfo.Index>(2);
        _indicesRangeOfficerHasTrack.add(new TableInfo.Index("index_RangeOfficerHasTrack_rangeOfficerId", false, Arrays.asList("rangeOfficerId")));
        _indicesRangeOfficerHasTrack.add(new TableInfo.Index("index_RangeOfficerHasTrack_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoRangeOfficerHasTrack = new TableInfo("RangeOfficerHasTrack", _columnsRangeOfficerHasTrack, _foreignKeysRangeOfficerHasTrack, _indicesRangeOfficerHasTrack);
        final TableInfo _existingRangeOfficerHasTrack = TableInfo.read(_db, "RangeOfficerHasTrack");
        if (!_infoRangeOfficerHasTrack.equals(_existingRangeOfficerHasTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "RangeOfficerHasTrack(br.com.lorvavex.sc.database.entities.RangeOfficerHasTrack).\n"
                  + " Expected:\n" + _infoRangeOfficerHasTrack + "\n"
                  + " Found:\n" + _existingRangeOfficerHasTrack);
        }
        // The second foreign key below names the table Update without backticks because here it is
        // a plain Java string compared by name, not SQL.
        final HashMap<String, TableInfo.Column> _columnsRangeOfficerHasUpdate = new HashMap<String, TableInfo.Column>(4);
        _columnsRangeOfficerHasUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficerHasUpdate.put("rangeOfficerId", new TableInfo.Column("rangeOfficerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficerHasUpdate.put("updateId", new TableInfo.Column("updateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOfficerHasUpdate.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangeOfficerHasUpdate = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRangeOfficerHasUpdate.add(new TableInfo.ForeignKey("RangeOfficer", "CASCADE", "NO ACTION", Arrays.asList("rangeOfficerId"), Arrays.asList("id")));
        _foreignKeysRangeOfficerHasUpdate.add(new TableInfo.ForeignKey("Update", "CASCADE", "NO ACTION", Arrays.asList("updateId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRangeOfficerHasUpdate = new HashSet<TableInfo.Index>(2);
        _indicesRangeOfficerHasUpdate.add(new TableInfo.Index("index_RangeOfficerHasUpdate_rangeOfficerId", false, Arrays.asList("rangeOfficerId")));
        _indicesRangeOfficerHasUpdate.add(new TableInfo.Index("index_RangeOfficerHasUpdate_updateId", false, Arrays.asList("updateId")));
        final TableInfo _infoRangeOfficerHasUpdate = new TableInfo("RangeOfficerHasUpdate", _columnsRangeOfficerHasUpdate, _foreignKeysRangeOfficerHasUpdate, _indicesRangeOfficerHasUpdate);
        final TableInfo _existingRangeOfficerHasUpdate = TableInfo.read(_db, "RangeOfficerHasUpdate");
        if (!_infoRangeOfficerHasUpdate.equals(_existingRangeOfficerHasUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "RangeOfficerHasUpdate(br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate).\n"
                  + " Expected:\n" + _infoRangeOfficerHasUpdate + "\n"
                  + " Found:\n" + _existingRangeOfficerHasUpdate);
        }
        // Shooter's seven columns are all expected NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsShooter = new HashMap<String, TableInfo.Column>(7);
        _columnsShooter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("cpf", new TableInfo.Column("cpf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShooter.put("shooterNew", new TableInfo.Column("shooterNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShooter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShooter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShooter = new TableInfo("Shooter", _columnsShooter, _foreignKeysShooter, _indicesShooter);
        final TableInfo _existingShooter = TableInfo.read(_db, "Shooter");
        if (!_infoShooter.equals(_existingShooter)) {
          return new RoomOpenHelper.ValidationResult(false, "Shooter(br.com.lorvavex.sc.database.entities.Shooter).\n"
                  + " Expected:\n" + _infoShooter + "\n"
                  + " Found:\n" + _existingShooter);
        }
        // Squad's ten columns include three nullable ones: numberPedana, numberSerie and
        // additionalName.
        final HashMap<String, TableInfo.Column> _columnsSquad = new HashMap<String, TableInfo.Column>(10);
        _columnsSquad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("numberStart", new TableInfo.Column("numberStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("maxSquads", new TableInfo.Column("maxSquads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("maxStations", new TableInfo.Column("maxStations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("preMatch", new TableInfo.Column("preMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("chooseStation", new TableInfo.Column("chooseStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("numberPedana", new TableInfo.Column("numberPedana", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("numberSerie", new TableInfo.Column("numberSerie", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquad.put("additionalName", new TableInfo.Column("additionalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSquad = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSquad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSquad = new TableInfo("Squad", _columnsSquad, _foreignKeysSquad, _indicesSquad);
        final TableInfo _existingSquad = TableInfo.read(_db, "Squad");
        if (!_infoSquad.equals(_existingSquad)) {
          return new RoomOpenHelper.ValidationResult(false, "Squad(br.com.lorvavex.sc.database.entities.Squad).\n"
                  + " Expected:\n" + _infoSquad + "\n"
                  + " Found:\n" + _existingSquad);
        }
        // Stage's six columns are all required text or integer, with no keys or indexes beyond id.
        final HashMap<String, TableInfo.Column> _columnsStage = new HashMap<String, TableInfo.Column>(6);
        _columnsStage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("championship", new TableInfo.Column("championship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("finish", new TableInfo.Column("finish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStage = new TableInfo("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
        final TableInfo _existingStage = TableInfo.read(_db, "Stage");
        if (!_infoStage.equals(_existingStage)) {
          return new RoomOpenHelper.ValidationResult(false, "Stage(br.com.lorvavex.sc.database.entities.Stage).\n"
                  + " Expected:\n" + _infoStage + "\n"
                  + " Found:\n" + _existingStage);
        }
        // Track has seventeen columns, the most after User; firstShoot and maxTime are expected
        // with type REAL.
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(17);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("modalityId", new TableInfo.Column("modalityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("paper", new TableInfo.Column("paper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("popper", new TableInfo.Column("popper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("plate", new TableInfo.Column("plate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("disappear", new TableInfo.Column("disappear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("minRound", new TableInfo.Column("minRound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("penalty", new TableInfo.Column("penalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("maxPoint", new TableInfo.Column("maxPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("maxSeries", new TableInfo.Column("maxSeries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("firstShoot", new TableInfo.Column("firstShoot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("maxTime", new TableInfo.Column("maxTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("dfn", new TableInfo.Column("dfn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrack.add(new TableInfo.ForeignKey("Modality", "CASCADE", "NO ACTION", Arrays.asList("modalityId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(1);
        _indicesTrack.add(new TableInfo.Index("index_Track_modalityId", false, Arrays.asList("modalityId")));
        final TableInfo _infoTrack = new TableInfo("Track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "Track");
        if (!_infoTrack.equals(_existingTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "Track(br.com.lorvavex.sc.database.entities.Track).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        // Update is checked with three required columns and its cascading link to Enrollment.
        final HashMap<String, TableInfo.Column> _columnsUpdate = new HashMap<String, TableInfo.Column>(3);
        _columnsUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdate.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdate.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUpdate.add(new TableInfo.ForeignKey("Enrollment", "CASCADE", "NO ACTION", Arrays.asList("enrollmentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUpdate = new HashSet<TableInfo.Index>(1);
        _indicesUpdate.add(new TableInfo.Index("index_Update_enrollmentId", false, Arrays.asList("enrollmentId")));
        final TableInfo _infoUpdate = new TableInfo("Update", _columnsUpdate, _foreignKeysUpdate, _indicesUpdate);
        final TableInfo _existingUpdate = TableInfo.read(_db, "Update");
        if (!_infoUpdate.equals(_existingUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "Update(br.com.lorvavex.sc.database.entities.Update).\n"
                  + " Expected:\n" + _infoUpdate + "\n"
                  + " Found:\n" + _existingUpdate);
        }
        // User expects twenty-three columns. mac carries key position 1 although it is the fourth
        // column, and the map's order does not matter because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(23);
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pedana", new TableInfo.Column("pedana", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("server", new TableInfo.Column("server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("filterSquad", new TableInfo.Column("filterSquad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("typePin", new TableInfo.Column("typePin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("positionSquad", new TableInfo.Column("positionSquad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("positionTrack", new TableInfo.Column("positionTrack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("modalityId", new TableInfo.Column("modalityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("automaticSynchronization", new TableInfo.Column("automaticSynchronization", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roId", new TableInfo.Column("roId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("series", new TableInfo.Column("series", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("animals", new TableInfo.Column("animals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("typeRelease", new TableInfo.Column("typeRelease", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("generateBackup", new TableInfo.Column("generateBackup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pinMaster", new TableInfo.Column("pinMaster", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countTrack", new TableInfo.Column("countTrack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ip_printer", new TableInfo.Column("ip_printer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("typeRo", new TableInfo.Column("typeRo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("goToNextShooter", new TableInfo.Column("goToNextShooter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(br.com.lorvavex.sc.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all twenty tables match, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2be3acb1badef69079dba8afaf607d18", "87cb0dc04aa0d439e1c54bcddacd1880");
    // Builds the helper configuration from the app context, the database name and the callback
    // above. A null name makes the SQLite helper use an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so whoever built the database decides which
    // SupportSQLiteOpenHelper implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker Room uses to notice writes to the listed tables and notify observing
  // queries. Both maps are empty because there are no full-text shadow tables and no database
  // views. A table left out of the name list could still be written, but its changes would not
  // reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Authentication","Called","Category","Class","Division","Doc","DivisionHasSquad","Enrollment","EnrollmentHasSquad","Job","Modality","RangeOfficer","RangeOfficerHasTrack","RangeOfficerHasUpdate","Shooter","Squad","Stage","Track","Update","User");
  }

  // Deletes every row from all twenty tables in one transaction while keeping the schema, then
  // compacts the file. It goes through the RoomDatabase transaction methods rather than the raw
  // handle, so the invalidation tracker learns about the change. The DAO fields are left as they
  // are.
  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, unless the database was built to
    // allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 (Lollipop) on, foreign key checks are deferred; older devices switch enforcement
    // off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys delays constraint checks until commit and resets itself when the
      // transaction ends, so no matching reset is needed. By commit every table is empty, so no
      // check can fail.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes follow the table list, not parent-before-child order. Cascades still run on
      // newer devices, so a row may already be gone, for example an Enrollment removed by the
      // Category delete, before its own table's DELETE comes.
      _db.execSQL("DELETE FROM `Authentication`");
      _db.execSQL("DELETE FROM `Called`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Class`");
      _db.execSQL("DELETE FROM `Division`");
      _db.execSQL("DELETE FROM `Doc`");
      _db.execSQL("DELETE FROM `DivisionHasSquad`");
      _db.execSQL("DELETE FROM `Enrollment`");
      _db.execSQL("DELETE FROM `EnrollmentHasSquad`");
      _db.execSQL("DELETE FROM `Job`");
      _db.execSQL("DELETE FROM `Modality`");
      _db.execSQL("DELETE FROM `RangeOfficer`");
      _db.execSQL("DELETE FROM `RangeOfficerHasTrack`");
      _db.execSQL("DELETE FROM `RangeOfficerHasUpdate`");
      _db.execSQL("DELETE FROM `Shooter`");
      _db.execSQL("DELETE FROM `Squad`");
      _db.execSQL("DELETE FROM `Stage`");
      _db.execSQL("DELETE FROM `Track`");
      _db.execSQL("DELETE FROM `Update`");
      _db.execSQL("DELETE FROM `User`");
      // Marked successful only after all twenty deletes. An exception from any of them skips this
      // line, so endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back and runs even when a delete throws. On older devices,
      // foreign keys are then turned back on so this connection enforces them again.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction above closed only the nested one, inTransaction stays true and
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one AuthenticationDao bound to this database and creates it on first use. The
  // unsynchronized check makes later calls cheap. The second check inside the lock stops two
  // threads that both saw null from each creating an instance, and the volatile field ensures the
  // winner's object is seen fully built. Each getter below follows the same scheme with its own
  // field.
  @Override
  public AuthenticationDao authenticationDao() {
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      // All twenty getters lock on this same object, so the first creation of one DAO can briefly
      // block the first creation of another, but never a call that takes the fast path.
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthenticationDao_Impl(this);
        }
        return _authenticationDao;
      }
    }
  }

  // The CalledDao instance lives as long as this database object, since no method here clears the
  // field, clearAllTables included.
  @Override
  public CalledDao calledDao() {
    if (_calledDao != null) {
      return _calledDao;
    } else {
      synchronized(this) {
        if(_calledDao == null) {
          _calledDao = new CalledDao_Impl(this);
        }
        return _calledDao;
      }
    }
  }

  // CategoryDao_Impl receives this database as its owner, so every query it runs goes through the
  // helper and tracker set up above.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  @Override
  public DivisionDao divisionDao() {
    if (_divisionDao != null) {
      return _divisionDao;
    } else {
      synchronized(this) {
        if(_divisionDao == null) {
          _divisionDao = new DivisionDao_Impl(this);
        }
        return _divisionDao;
      }
    }
  }

  @Override
  public DivisionHasSquadDao divisionHasSquadDao() {
    if (_divisionHasSquadDao != null) {
      return _divisionHasSquadDao;
    } else {
      synchronized(this) {
        if(_divisionHasSquadDao == null) {
          _divisionHasSquadDao = new DivisionHasSquadDao_Impl(this);
        }
        return _divisionHasSquadDao;
      }
    }
  }

  // The enrollment DAO is created only when first asked for, so an app run that never touches
  // enrollments never constructs it.
  @Override
  public EnrollmentDao enrollmentDao() {
    if (_enrollmentDao != null) {
      return _enrollmentDao;
    } else {
      synchronized(this) {
        if(_enrollmentDao == null) {
          _enrollmentDao = new EnrollmentDao_Impl(this);
        }
        return _enrollmentDao;
      }
    }
  }

  @Override
  public EnrollmentHasSquadDao enrollmentHasSquadDao() {
    if (_enrollmentHasSquadDao != null) {
      return _enrollmentHasSquadDao;
    } else {
      synchronized(this) {
        if(_enrollmentHasSquadDao == null) {
          _enrollmentHasSquadDao = new EnrollmentHasSquadDao_Impl(this);
        }
        return _enrollmentHasSquadDao;
      }
    }
  }

  @Override
  public ModalityDao modalityDao() {
    if (_modalityDao != null) {
      return _modalityDao;
    } else {
      synchronized(this) {
        if(_modalityDao == null) {
          _modalityDao = new ModalityDao_Impl(this);
        }
        return _modalityDao;
      }
    }
  }

  @Override
  public RangeOfficerDao rangeOfficerDao() {
    if (_rangeOfficerDao != null) {
      return _rangeOfficerDao;
    } else {
      synchronized(this) {
        if(_rangeOfficerDao == null) {
          _rangeOfficerDao = new RangeOfficerDao_Impl(this);
        }
        return _rangeOfficerDao;
      }
    }
  }

  @Override
  public RangeOfficerHasTrackDao rangeOfficerHasTrackDao() {
    if (_rangeOfficerHasTrackDao != null) {
      return _rangeOfficerHasTrackDao;
    } else {
      synchronized(this) {
        if(_rangeOfficerHasTrackDao == null) {
          _rangeOfficerHasTrackDao = new RangeOfficerHasTrackDao_Impl(this);
        }
        return _rangeOfficerHasTrackDao;
      }
    }
  }

  // The shooter DAO is handed out as the same instance on every call once built, so callers may
  // keep the reference.
  @Override
  public ShooterDao shooterDao() {
    if (_shooterDao != null) {
      return _shooterDao;
    } else {
      synchronized(this) {
        if(_shooterDao == null) {
          _shooterDao = new ShooterDao_Impl(this);
        }
        return _shooterDao;
      }
    }
  }

  @Override
  public SquadDao squadDao() {
    if (_squadDao != null) {
      return _squadDao;
    } else {
      synchronized(this) {
        if(_squadDao == null) {
          _squadDao = new SquadDao_Impl(this);
        }
        return _squadDao;
      }
    }
  }

  @Override
  public StageDao stageDao() {
    if (_stageDao != null) {
      return _stageDao;
    } else {
      synchronized(this) {
        if(_stageDao == null) {
          _stageDao = new StageDao_Impl(this);
        }
        return _stageDao;
      }
    }
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  // The user DAO shares this database's single open helper with every other DAO, so all of them
  // see the same connection settings, including enforced foreign keys.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public DocDao docDao() {
    if (_docDao != null) {
      return _docDao;
    } else {
      synchronized(this) {
        if(_docDao == null) {
          _docDao = new DocDao_Impl(this);
        }
        return _docDao;
      }
    }
  }

  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  @Override
  public UpdateDao updateDao() {
    if (_updateDao != null) {
      return _updateDao;
    } else {
      synchronized(this) {
        if(_updateDao == null) {
          _updateDao = new UpdateDao_Impl(this);
        }
        return _updateDao;
      }
    }
  }

  // The twentieth getter closes the set; its DAO serves the link table between officers and Update
  // rows, whose rows disappear by cascade when either parent is deleted.
  @Override
  public RangeOfficerHasUpdateDao rangeOfficerHasUpdateDao() {
    if (_rangeOfficerHasUpdateDao != null) {
      return _rangeOfficerHasUpdateDao;
    } else {
      synchronized(this) {
        if(_rangeOfficerHasUpdateDao == null) {
          _rangeOfficerHasUpdateDao = new RangeOfficerHasUpdateDao_Impl(this);
        }
        return _rangeOfficerHasUpdateDao;
      }
    }
  }
}
