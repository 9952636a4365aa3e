/*
 * A zero-argument handler whose invoke does nothing when called.
 */
package com.smart.app.view.compose.ui.main

object CardSmallOnclick2: Function0<Unit>{
    override fun invoke() {

    }
}
