/*
 * Maps Actalarm objects to the ACTALARM SQLite table for greenDAO. Properties gives each field a
 * column index and name, createTable and dropTable manage the schema, bindValues copies an entity
 * into statement parameters 1 to 10, and readEntity and readKey rebuild values from cursor columns
 * offset+0 to offset+9. Every one of these parts depends on the same column order, so adding or
 * moving a field needs matching edits in each. After an insert, updateKeyAfterInsert stores the
 * new row id in the entity, and getKey and hasKey give that id to the base class.
 */
package com.obtevik.dedhql.wy.Sqlite.Fields;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ActalarmDao extends AbstractDao<Actalarm, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ACTALARM";

    /**
     * Properties of entity Actalarm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used by readEntity and is one less than the
         * 1-based bind index in bindValues, e.g. AlarmType is ordinal 3, cursor offset+3 and bind
         * index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AlarmText = new Property(1, String.class, "alarmText", false, "ALARM_TEXT");
        public final static Property AlarmName = new Property(2, String.class, "alarmName", false, "ALARM_NAME");
        public final static Property AlarmType = new Property(3, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmID = new Property(4, int.class, "alarmID", false, "ALARM_ID");
        public final static Property ADay = new Property(5, String.class, "aDay", false, "A_DAY");
        public final static Property AmDay = new Property(6, String.class, "amDay", false, "AM_DAY");
        public final static Property AwDay = new Property(7, String.class, "awDay", false, "AW_DAY");
        public final static Property NewActal = new Property(8, int.class, "NewActal", false, "NEW_ACTAL");
        public final static Property ATime = new Property(9, String.class, "aTime", false, "A_TIME");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public ActalarmDao(DaoConfig config) {
        super(config);
    }

    public ActalarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS \"ACTALARM\"", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so inserting with a NULL _id
        // makes SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTALARM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ALARM_TEXT\" TEXT," + // 1: alarmText
                "\"ALARM_NAME\" TEXT," + // 2: alarmName
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 3: alarmType
                "\"ALARM_ID\" INTEGER NOT NULL ," + // 4: alarmID
                "\"A_DAY\" TEXT," + // 5: aDay
                "\"AM_DAY\" TEXT," + // 6: amDay
                "\"AW_DAY\" TEXT," + // 7: awDay
                "\"NEW_ACTAL\" INTEGER NOT NULL ," + // 8: NewActal
                "\"A_TIME\" TEXT);"); // 9: aTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, running this on a database without the table makes SQLite report an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTALARM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Actalarm entity) {
        // The statement is reused between entities and null fields are skipped below, so clearing
        // first makes them NULL; without it a previous entity's value would be written.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound and so inserted as NULL, letting SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String alarmText = entity.getAlarmText();
        if (alarmText != null) {
            stmt.bindString(2, alarmText);
        }

        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(3, alarmName);
        }
        // Primitive fields are bound on every call, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getAlarmType());
        stmt.bindLong(5, entity.getAlarmID());

        String aDay = entity.getADay();
        if (aDay != null) {
            stmt.bindString(6, aDay);
        }

        String amDay = entity.getAmDay();
        if (amDay != null) {
            stmt.bindString(7, amDay);
        }

        String awDay = entity.getAwDay();
        if (awDay != null) {
            stmt.bindString(8, awDay);
        }
        stmt.bindLong(9, entity.getNewActal());

        String aTime = entity.getATime();
        if (aTime != null) {
            stmt.bindString(10, aTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Actalarm entity) {
        // Same mapping as the DatabaseStatement overload above for the Android SQLiteStatement
        // type; the two must be kept identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String alarmText = entity.getAlarmText();
        if (alarmText != null) {
            stmt.bindString(2, alarmText);
        }

        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(3, alarmName);
        }
        stmt.bindLong(4, entity.getAlarmType());
        stmt.bindLong(5, entity.getAlarmID());

        String aDay = entity.getADay();
        if (aDay != null) {
            stmt.bindString(6, aDay);
        }

        String amDay = entity.getAmDay();
        if (amDay != null) {
            stmt.bindString(7, amDay);
        }

        String awDay = entity.getAwDay();
        if (awDay != null) {
            stmt.bindString(8, awDay);
        }
        stmt.bindLong(9, entity.getNewActal());

        String aTime = entity.getATime();
        if (aTime != null) {
            stmt.bindString(10, aTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset lets the entity's columns start later in the row than
        // index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Actalarm readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as Java null for nullable columns; the int columns are
        // read directly because the schema declares them NOT NULL.
        Actalarm entity = new Actalarm(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alarmText
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmName
                cursor.getInt(offset + 3), // alarmType
                cursor.getInt(offset + 4), // alarmID
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // aDay
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // amDay
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // awDay
                cursor.getInt(offset + 8), // NewActal
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // aTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Actalarm entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-field mapping as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarmText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarmType(cursor.getInt(offset + 3));
        entity.setAlarmID(cursor.getInt(offset + 4));
        entity.setADay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAmDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAwDay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNewActal(cursor.getInt(offset + 8));
        entity.setATime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Actalarm entity, long rowId) {
        // The rowId returned by the insert becomes the entity's key, e.g. inserting with a null id
        // that SQLite assigns row 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Actalarm entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Actalarm entity) {
        // Unlike getKey, this needs a non-null entity; it reports whether the entity already
        // carries an id.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to update existing rows of this entity.
        return true;
    }

}
