/*
 * Supplies the single navigation action returning from invoice settings to the settings screen, as
 * directions carrying no arguments.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class InvoiceSettingsFragmentDirections {
    private InvoiceSettingsFragmentDirections() {}

    public static NavDirections actionInvoiceSettingsFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_invoiceSettingsFragment_to_settingsFragment);
    }
}
