/*
 * Serves as a callback in two roles. apply runs the SQL text held in target against the database
 * it is given and then prunes the events table. invoke either hands metadata to a listener or does
 * nothing, depending on mode. apply ignores mode, so target must be a String whenever apply is
 * used.
 */
package app.ui.handlers;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import k6.t1_2;

public final class DatabaseStatementFunction
    implements g6.n_2.a_2, i8.p_2.a_2 {
    public final int mode;
    public final Object target;
    
    public DatabaseStatementFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object database) {
        String sql = (String) target;
        SQLiteDatabase sqliteDb = (SQLiteDatabase) database;
        SQLiteStatement statement = sqliteDb.compileStatement(sql);
        statement.execute();
        statement.close();
        // After the given statement runs, every events row whose num_attempts is 16 or more is
        // deleted, so each call also prunes those rows.
        String cleanupSql =
            "DELETE FROM events WHERE num_attempts >= " + 16;
        SQLiteStatement cleanup = sqliteDb.compileStatement(cleanupSql);
        cleanup.execute();
        cleanup.close();
        return null;
    }
    
    @Override
    public final void invoke(Object listener) {
        switch (mode) {
            // Mode 2 passes the c7.Metadata target to the listener's onMetadata().
            case 2: {
                c7.Metadata metadata = (c7.Metadata) target;
                t1_2.Listener playerListener =
                    (t1_2.Listener) listener;
                playerListener.onMetadata(metadata);
                return;
            }
            default: {
                l6.b_2 analyticsListener = (l6.b_2) listener;
                // getClass() throws NullPointerException only for a null listener; otherwise this
                // branch has no effect.
                analyticsListener.getClass();
                return;
            }
        }
    }
}
