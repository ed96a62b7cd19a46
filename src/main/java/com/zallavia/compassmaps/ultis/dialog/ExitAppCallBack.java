/*
 * Lets a caller supply what exitApp does when a dialog asks to close the app.
 */
package com.zallavia.compassmaps.ultis.dialog;

public interface ExitAppCallBack {
    void exitApp();
}
