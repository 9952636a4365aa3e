/*
 * Hosts a full-screen Compose page whose snackbar text comes from RegisterViewModel's snackbar
 * LiveData. The page's dismiss callback clears that text, and the page body is Content, which only
 * creates a navigation controller.
 */
package com.smart.app.activity.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.smart.app.BaseToolbarActivity
import com.smart.app.view.compose.ui.theme.PageWithoutAppBarFullScreen
import com.smart.app.viewmodel.RegisterViewModel

class LoginModuleActivity : BaseToolbarActivity() {
    private lateinit var viewModel: RegisterViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        setPage()
    }

    private fun setPage() {
        setContent {
            // observeAsState recomposes this block whenever snackbar emits a new value.
            val snackbar by viewModel.snackbar.observeAsState("")

            PageWithoutAppBarFullScreen(snackbar, {
                // Setting value directly needs a mutable LiveData and the main thread, where
                // Compose callbacks run.
                viewModel.snackbar.value = ""
            }) {
                Content()
            }
        }
    }

    @Composable
    fun Content() {

        // rememberNavController keeps the same controller across recompositions of Content.
        val navController = rememberNavController()
    }

}
