/*
 * Builds the main screen's Compose UI while logging cold-start trace events. onCreate gets the
 * trace helper from the entry point, creates ViewerStateViewModel and attaches versionCheckModel
 * to it. It then composes content themed by the view model's dark-mode flow and passes that
 * content to l1_2.B. onResume stamps the cold-start end while tracing is enabled, and onStop and
 * onDestroy reset the helper.
 */
package com.oblelia

import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import ca.l1_2
import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.LocalColdStartTraceHelper
import com.oblelia.data.model.performance.TraceData
import com.oblelia.ui.patterns.LocalDarkMode
import com.oblelia.ui.patterns.LocalWindowPatterns
import com.oblelia.ui.subscription.entryPoint
import com.oblelia.ui.theme.AppTheme
import com.oblelia.viewmodel.ViewerStateViewModel

class MainActivity : BaseMainActivity() {
  /**
   * Assigned at the top of onCreate, before super.onCreate, because onResume, onStop and onDestroy
   * all read it.
   */
  lateinit var coldStartTraceHelper: ColdStartTraceHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    // The cast to AppComponent throws if the entry point returns anything else.
    coldStartTraceHelper = (entryPoint(this,
      MainActivityEntryPoint::class.java) as AppComponent).coldStartTraceHelperProvider.get()

    coldStartTraceHelper.recordEvent("13_mainActivityOnCreateStart")
    // Recorded before super.onCreate so that the base class setup falls inside the traced span.
    super.onCreate(savedInstanceState)

    // Initialize ViewerStateViewModel
    coldStartTraceHelper.recordEvent("14_mainActivityViewModelInit")
    val viewModelStore = viewModelStore
    val factory = defaultViewModelProviderFactory
    val extras = defaultViewModelCreationExtras
    // Built from the activity's own store, factory and extras, so get reuses the instance already
    // held in that store instead of creating another.
    val viewModelProvider = ViewModelProvider(viewModelStore, factory, extras)
    val viewerStateViewModel = viewModelProvider.get(ViewerStateViewModel::class.java)
    versionCheckModel.attachTo(viewerStateViewModel)

    coldStartTraceHelper.recordEvent("15_mainActivitySetContentOuter")

    // The content is composed into a ComposeView the same way ComponentActivity#setContent does it.
    val content: @Composable () -> Unit = {
      coldStartTraceHelper.recordEvent("51_setContentInner")
      val darkTheme by viewerStateViewModel.dataStoreSubscription.collectAsState()
      CompositionLocalProvider(
        LocalWindowPatterns provides this@MainActivity,
        LocalDarkMode provides darkTheme,
        LocalColdStartTraceHelper provides coldStartTraceHelper
      ) {
        // darkTheme is a delegated State read, so each new dataStoreSubscription value recomposes
        // both the theme and LocalDarkMode.
        AppTheme(isDarkThemePreference = darkTheme) {
          val modalUiState = viewerStateViewModel.modalUiState.collectAsState()
          // modalUiState is passed as a State rather than a value, and ModalStateReader is
          // remembered against it, so readers fetch the current modal state when they run.
          l1_2.B(
            ViewerStateAction(0, viewerStateViewModel),
            ViewerStateAction(1, viewerStateViewModel),
            null,
            remember(modalUiState) { ModalStateReader(modalUiState) },
            null,
            MainActivityComposables.startContent,
            composableLambda(currentComposer, 1064284536, true,
              ModalHostContent(modalUiState, viewerStateViewModel)),
            null,
            null,
            MainActivityComposables.endContent
          )
        }
      }
      coldStartTraceHelper.recordEvent("52_setContentInnerEnd")
    }

    val decorView = window.decorView
    val decorContent = decorView.findViewById<ViewGroup>(android.R.id.content)

    // Reuse an existing ComposeView root if there is one.
    val existingRoot = decorContent?.getChildAt(0) as? ComposeView
    // Reusing an existing ComposeView replaces its composition instead of adding a second view;
    // the owner setup below runs only for a new view.
    if (existingRoot != null) {
      existingRoot.setParentCompositionContext(null)
      existingRoot.setContent(content)
    } else {
      val composeView = ComposeView(this).apply {
        setParentCompositionContext(null)
        setContent(content)
      }

      // Make sure the decor view has lifecycle, view model store and saved state owners.
      if (decorView.findViewTreeLifecycleOwner() == null) {
        decorView.setViewTreeLifecycleOwner(this)
      }
      if (decorView.findViewTreeViewModelStoreOwner() == null) {
        decorView.setViewTreeViewModelStoreOwner(this)
      }
      if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
        decorView.setViewTreeSavedStateRegistryOwner(this)
      }

      setContentView(composeView, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ))
    }
    coldStartTraceHelper.recordEvent("16_mainActivityOnCreateEnd")
  }

  override fun onStop() {
    coldStartTraceHelper.reset()
    super.onStop()
  }

  override fun onResume() {
    // Stores the end time on the helper and appends it as the last trace entry; the !! reads back
    // the value just assigned.
    if (coldStartTraceHelper.enabled)
    {
      coldStartTraceHelper.coldStartEnd = SystemClock.elapsedRealtime()
      coldStartTraceHelper.traces.add(TraceData(Pair("50_endColdStart",
        coldStartTraceHelper.coldStartEnd!!)))
    }
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onDestroy() {
    coldStartTraceHelper.reset()
    super.onDestroy()
  }

  interface MainActivityEntryPoint
}
