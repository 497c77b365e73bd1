/*
 * Room database holding the customers, transactions and inventory items tables, with one DAO per
 * table. The companion builds one shared instance, backed by the file obdador.db, on the first
 * getDatabase call and returns that instance afterwards.
 */
package org.obdador.decieptandroid.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.obdador.decieptandroid.dao.CustomerDao
import org.obdador.decieptandroid.dao.InventoryItemsDao
import org.obdador.decieptandroid.dao.TransactionsDao
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.InventoryItems
import org.obdador.decieptandroid.entities.Transactions

@Database(
        entities = [
            Customers::class,
            Transactions::class,
            InventoryItems::class
    ],
        version = 1
)
abstract class ObdadorDatabase : RoomDatabase() {
    abstract fun customerDao(): CustomerDao
    abstract fun transactionsDao(): TransactionsDao
    abstract fun inventoryItemDao() : InventoryItemsDao

    companion object {
        var obdadorDatabase: ObdadorDatabase? = null

        /**
         * Synchronized so that two concurrent first calls cannot build two instances.
         */
        @Synchronized
        fun getDatabase(context: Context) : ObdadorDatabase {
            if (obdadorDatabase == null) {
                // Uses the application context so no activity is held. When the schema version
                // changes and no migration is given, the tables are dropped and recreated, and
                // stored rows are lost.
                obdadorDatabase = Room.databaseBuilder(context.applicationContext, ObdadorDatabase::class.java, "obdador.db").fallbackToDestructiveMigration().build()
            }
            return obdadorDatabase!!
        }
    }
}
