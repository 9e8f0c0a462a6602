package com.valvatro.driver.helper.interfaces

/**
 * Called when the positive button of Global.showAlert is tapped.
 */
interface AlertDialogInterface {
    fun onClick()
}
