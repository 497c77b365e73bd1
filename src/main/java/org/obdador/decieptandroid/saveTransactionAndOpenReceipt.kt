/*
 * Stores the fragment's transaction, lowers each ordered item's stock by its sold count, then
 * replaces the current fragment with a receipt view of that transaction.
 */
package org.obdador.decieptandroid

import android.content.Context
import org.obdador.decieptandroid.database.ObdadorDatabase

internal suspend fun CreateReceiptFragment.saveTransactionAndOpenReceipt(context: Context) {
    val transactionDao = ObdadorDatabase.getDatabase(context).transactionsDao()
    transactionDao.insertTransaction(transaction)
    orderItems.forEach {
        // Any exception while reading or updating an item only skips that item's stock change, so
        // the rest of the order is still processed.
        try {
            val inventoryItemDao = ObdadorDatabase.getDatabase(context).inventoryItemDao()
            val item = inventoryItemDao.getSpecificItem(it.itemID!!)
            try {
                item.stock = item.stock!! - it.itemNum!!
                inventoryItemDao.updateItem(item)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }
    requireActivity().supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
        replace(R.id.custom_fragment_layout, ReceiptFragment.newInstance(transaction, true))
        commit()
    }
}
