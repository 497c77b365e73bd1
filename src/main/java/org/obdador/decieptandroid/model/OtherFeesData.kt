package org.obdador.decieptandroid.model

/**
 * A fee added to ("+") or taken from ("-") a receipt; stored as Gson JSON in Transactions.otherFees.
 */
class OtherFeesData {
    /**
     * Gson matches these field names, so renaming one loses it in stored JSON.
     */
    var title: String? = null
    var amount: Double? = null
    var sign: String? = null
}
