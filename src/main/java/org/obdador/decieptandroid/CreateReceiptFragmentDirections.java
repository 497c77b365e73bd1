/*
 * Builds the navigation actions out of the receipt-creation screen, to the dashboard or to a
 * receipt view, as ActionOnlyNavDirections holding an action id and an empty argument bundle.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CreateReceiptFragmentDirections {
    private CreateReceiptFragmentDirections() {}

    public static NavDirections actionCreateReceiptFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_createReceiptFragment_to_dashboardFragment);
    }

    public static NavDirections actionCreateReceiptFragmentToReceiptFragment() {
        return new ActionOnlyNavDirections(R.id.action_createReceiptFragment_to_receiptFragment);
    }
}
