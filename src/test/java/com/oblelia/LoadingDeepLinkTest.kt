/*
 * Opens one link per pattern of LoadingSavedState in a minimal navigation graph. Each link must
 * land on the "loading" destination, and the arguments it carries are read back through
 * LoadingSavedState.fromSavedStateHandle.
 */
package com.oblelia

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A link of each of LoadingSavedState's patterns opens the destination that carries its deep
 * links, and LoadingSavedState reads the link's arguments back from that entry.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingDeepLinkTest {

    /**
     * A fresh controller and graph are built for each link, so no back stack carries over between
     * calls. ComposeNavigator is added because the composable destinations need it.
     */
    private fun open(link: String): DeepLinkArgs {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("loading", LoadingSavedState.arguments, LoadingSavedState.deepLinks) {}
        }
        // handleDeepLink returns false when no destination's deep link matches, so an unmatched
        // pattern fails here with the link as its message.
        assertTrue(link, navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        val entry = navController.currentBackStackEntry!!
        assertEquals(link, "loading", entry.destination.route)
        // The entry's argument bundle is wrapped in a SavedStateHandle, the same form that
        // fromSavedStateHandle reads.
        return LoadingSavedState.fromSavedStateHandle(SavedStateHandle.createHandle(null, entry.arguments))
    }

    @Test
    fun eachPatternReachesTheLoadingDestination() {
        assertEquals("c1", open("https://app.example/chat/c1?share_code=s1").chatCode)
        assertEquals("bot1", open("https://app.example/bot1").botOrHandle)
        assertEquals("s2", open("https://app.example/bot1?share_code=s2").shareCode)
        assertEquals("p1", open("https://app.example/x?published_content_slug=p1").publishedContentSlug)
        assertEquals("r1", open("https://app.example/x?published_content_slug=p2&reply=r1").reply)
        assertEquals("q1", open("https://app.example/x?query=q1&bot_id=5").query)
        // The oid comes back as a Long, so the expected value is 7L and not 7.
        assertEquals(7L, open("https://app.example/x?context_content_oid=7&context_content_type=t&reply=r2&author_bot_id=5").contextContentOid)
        assertEquals("bot2", open("https://app.example/bot2?wpsrc=w").botOrHandle)
        assertEquals("h1", open("https://app.example/x?handle=h1").botOrHandle)
        assertEquals("i1", open("https://app.example/bot3?invite_code=i1").inviteCode)
    }
}
