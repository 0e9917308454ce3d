/*
 * Shared composable function objects for fixed explore screen content, chosen by kind: kinds 0 and
 * 1 draw nothing, 2 and 4 draw exploreContent, and others show the generic error text.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composable
import com.oblelia.R
import composables.exploreContent
import composables.exploreText

internal class ExploreStaticContentLambda
    constructor(
        val kind: Int,
    ) : @Composable () -> Unit {
        companion object {
            val CONTENT_0 = ExploreStaticContentLambda(kind = 0)
            val CONTENT_1 = ExploreStaticContentLambda(kind = 1)
            val CONTENT_2 = ExploreStaticContentLambda(kind = 2)
            val CONTENT_3 = ExploreStaticContentLambda(kind = 3)
            val CONTENT_4 = ExploreStaticContentLambda(kind = 4)
            val CONTENT_5 = ExploreStaticContentLambda(kind = 5)
        }

        @Composable
        override fun invoke() {
            // Kinds 3 and 5, and any kind outside 0 to 5, take the error branch.
            when (kind) {
                0, 1 -> Unit
                2, 4 -> exploreContent()
                else -> exploreText(errorMessage = R.string.generic_error_message)
            }
        }
    }
