package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.theme.AppDimens
import app.theme.currentScheme
import app.theme.secondaryText
import com.oblelia.ui.components.text.DrawBehindBackgroundLambda
import com.oblelia.ui.components.text.ExpandedTextLambda
import com.oblelia.ui.util.compose
import widgets.ShowMoreButton

/*
 * Small text pieces of ui/components and ui/pdl in the form their restart lambdas call them: the
 * arguments, the composer, the changed flags and the default mask (bit n set: argument n takes its
 * default).
 */

private fun isDefault(default: Int, bit: Int) = default and (1 shl bit) != 0

/** Text over a round background of [bgColor] (DrawBehindBackgroundLambda). */
fun TextWithBackground(
    text: String, modifier: Modifier, color: Color, bgColor: Color, style: TextStyle,
    composer: Composer?, changed: Int, defaults: Int,
) {
    composer!!.compose {
        Text(
            text,
            (if (isDefault(defaults, 1)) Modifier else modifier).drawBehind(DrawBehindBackgroundLambda(bgColor)),
            color = color,
            style = if (isDefault(defaults, 4)) LocalTextStyle.current else style,
        )
    }
}

/** The fade and "Show more" label over a collapsed text ([ShowMoreButton]), as TextBackgroundLambda calls it. */
fun TextBackground(
    composer: Composer?, modifier: Modifier, backgroundColor: Color, textColor: Color, changed: Int, defaults: Int,
) {
    composer!!.compose { ShowMoreButton(if (isDefault(defaults, 0)) Modifier else modifier, backgroundColor, textColor) }
}

/** A title that shows or hides [expandedText] (ExpandedTextLambda) when tapped. */
fun ExpandableSection(
    title: String, expandedText: String, modifier: Modifier, initiallyExpanded: Boolean,
    composer: Composer?, changed: Int, defaults: Int,
) {
    composer!!.compose {
        var expanded by rememberSaveable { mutableStateOf(!isDefault(defaults, 3) && initiallyExpanded) }
        Column(if (isDefault(defaults, 2)) Modifier else modifier) {
            Text(title, Modifier.clickable { expanded = !expanded })
            if (expanded) ExpandedTextLambda(0, currentScheme().secondaryText, expandedText)(currentComposer, 0)
        }
    }
}

/** A short text on a rounded badge of [backgroundColor]. */
fun TextBadge(text: String, textColor: Color, backgroundColor: Color, composer: Composer, changed: Int, default: Int) {
    composer.compose {
        Text(
            text,
            Modifier.background(backgroundColor, RoundedCornerShape(AppDimens.paddingSmall)).padding(horizontal = AppDimens.paddingSmall),
            color = textColor,
        )
    }
}

/** The texts one under the other. */
fun TextList(textList: List<String>, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
    composer.compose {
        Column(if (isDefault(default, 1)) Modifier else modifier) { textList.forEach { Text(it) } }
    }
}

/** A chip with [text] and, where given, the icon [iconRes], marked while [isSelected]. */
fun SelectableIcon(
    modifier: Modifier, text: String, iconRes: Int?, isSelected: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { Text(text) },
            modifier = if (isDefault(default, 0)) Modifier else modifier,
            leadingIcon = iconRes?.let { { Icon(painterResource(it), contentDescription = null) } },
        )
    }
}

/** A text field that takes no more than [limit] characters (any number when null). */
fun LimitedTextField(
    modifier: Modifier, text: String, limit: Int?, onValueChange: (String) -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        OutlinedTextField(
            value = text,
            onValueChange = { if (limit == null || it.length <= limit) onValueChange(it) },
            modifier = if (isDefault(default, 0)) Modifier else modifier,
            supportingText = limit?.let { { Text("${text.length}/$it") } },
        )
    }
}

/** The selected tab's indicator, in [color] (packed). */
@Composable
fun TabIndicatorRow(tabPositions: List<TabPosition>, selectedTabIndex: Int, color: Long) {
    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]), color = Color(color.toULong()))
}
