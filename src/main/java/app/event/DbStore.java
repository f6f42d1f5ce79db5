/*
 * Opens the database at version 1 and builds the schema from Event.eventTypes, the registry of
 * event prototypes. EventTable uses the same registry: insert names the table after the event,
 * query clones prototypes to rebuild stored rows, and delete removes rows by table and rowId.
 * Every method asks the helper for the writable database.
 */
package app.event;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracker's SQLite database: one table per event type, made from each prototype's
 * createTableSql.
 */
public final class DbStore extends SQLiteOpenHelper {

    public final EventTable eventTable = new EventTable();

    public DbStore(Context context, String name) {
        // No cursor factory, version 1; onCreate runs only when the database file is first
        // created.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs once per file, so types added to the registry later get no table from this
        // loop.
        for (Event prototype : Event.eventTypes.get().values()) {
            db.execSQL(prototype.createTableSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Event rows, written through each event's ContentValues and read back through its cursor
     * mapping.
     */
    public final class EventTable {

        public void insert(Event event) {
            // insert returns -1 when the row cannot be written, and that value is kept as rowId.
            event.rowId = getWritableDatabase().insert(event.getEventName(), null, event.toContentValues(null));
        }

        /**
         * Up to limit stored events, oldest first within each table.
         */
        public List<Event> query(int limit) {
            List<Event> events = new ArrayList<>();
            SQLiteDatabase db = getWritableDatabase();
            for (Event prototype : Event.eventTypes.get().values()) {
                // Example: with limit 100 and 70 rows from the first table, the next table is
                // asked for at most 30, and the loop stops once 100 have been read.
                if (events.size() >= limit) {
                    break;
                }
                // Sorted by _id ascending, which is insert order within a table.
                try (Cursor cursor = db.query(prototype.getEventName(), null, null, null, null, null, "_id",
                        String.valueOf(limit - events.size()))) {
                    while (cursor.moveToNext()) {
                        // Each row fills a fresh clone, so the registry's prototype is not changed
                        // here.
                        Event event = prototype.clone();
                        event.readFromCursor(cursor);
                        events.add(event);
                    }
                }
            }
            return events;
        }

        public void delete(List<Event> events) {
            SQLiteDatabase db = getWritableDatabase();
            // One transaction: either every delete commits, or, if one throws, endTransaction
            // rolls all of them back.
            db.beginTransaction();
            try {
                for (Event event : events) {
                    // Rows are matched by table and rowId; an event whose rowId matches no row
                    // deletes nothing.
                    db.delete(event.getEventName(), "_id = ?", new String[]{String.valueOf(event.rowId)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
