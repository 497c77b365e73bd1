/*
 * Supplies the lone navigation action from the web view screen to settings, wrapping its action id
 * without arguments.
 */
package org.obdador.decieptandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WebViewFragmentDirections {
    private WebViewFragmentDirections() {}

    public static NavDirections actionWebViewFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_webViewFragment_to_settingsFragment);
    }
}
