/*
 * Lays out a detail table: optional subtitle rows, each followed by medium vertical space, then
 * one emphasized main row. Each row puts its title in a fixed-width text on the left and fills the
 * remaining width with either right-aligned sub and main descriptions (Title.Default) or
 * caller-supplied composable content (Title.Custom). The main row uses larger, highlighted styles
 * and a 200dp title width against 180dp for subtitles. DetailTableCustomItemWithLineThrough is a
 * ready-made custom item, and the private preview renders the table for states from
 * DetailTableStateProvider.
 */
package com.altetor.jkoviews.detailTable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.CompletePreviews

@Composable
fun DetailTable(
    modifier: Modifier = Modifier,
    state: DetailTableState,
) {
    // The spaceS horizontal padding applies to every row, so subtitle and main rows share the same
    // left and right edges.
    Column(modifier = modifier
        .padding(horizontal = spaceS()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty subtitles list skips this loop, and only the main row is drawn.
        state.subtitles?.forEach { title ->
            Row(modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically) {
                // The fixed 180dp width makes every subtitle row's description area start at the
                // same x position; longer titles wrap inside that width.
                Text(
                    text = title.title,
                    style = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
                    modifier = Modifier.width(180.dp),
                )
                when (title) {
                    is Title.Default -> {
                        // weight(1f, true) gives this inner row all width left after the 180dp
                        // title, and End arrangement pushes the descriptions against the right
                        // edge.
                        Row(modifier = Modifier
                            .fillMaxWidth(1f)
                            .weight(1f, true), horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically) {
                            // With a null subDescription, only the spacer and mainDescription
                            // follow, so the spaceXS gap still sits before mainDescription.
                            title.subDescription?.let { subDescription ->
                                Text(
                                    text = subDescription,
                                    textAlign = TextAlign.End,
                                    style = JKTextStyle.figureCaptionRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
                                )
                            }
                            Spacer(modifier = Modifier.width(spaceXS()))
                            Text(
                                text = title.mainDescription,
                                textAlign = TextAlign.End,
                                style = JKTextStyle.figureCaptionRegular.copy(color = colorResource(R.color.foreground_secondary_default)),
                            )
                        }
                    }

                    is Title.Custom -> {
                        // Custom content gets the same leftover width and is centered vertically
                        // at the end, lining it up with the right-aligned Default descriptions.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .weight(1f, true),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // The content lambda runs inside the Box, so the caller decides its
                            // own inner layout.
                            title.content()
                        }
                    }
                }
            }

            // This spacer follows every subtitle row, including the last, which separates the
            // subtitles from the main row.
            Spacer(modifier = Modifier.height(spaceM()))
        }

        // No vertical alignment is set here, so Row's default top alignment applies to the main
        // title and its description area.
        Row(modifier = Modifier.fillMaxWidth(1f)) {

            // 200dp here versus 180dp for subtitles, so main-row descriptions start 20dp further
            // right than subtitle descriptions.
            Text(
                text = state.mainTitle.title,
                style = JKTextStyle.titleEmphasized.copy(color = colorResource(R.color.foreground_primary_default)),
                modifier = Modifier.width(200.dp),
            )
            // The cast inside each branch repeats the type the when has just matched.
            when (state.mainTitle) {
                is Title.Default -> {
                    Row(modifier = Modifier
                        .fillMaxWidth(1f)
                        .weight(1f, true), horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        (state.mainTitle as Title.Default).subDescription?.let { subDescription ->
                            Text(
                                text = subDescription,
                                textAlign = TextAlign.End,
                                style = JKTextStyle.figureCaptionEmphasized.copy(color = colorResource(R.color.foreground_highlight_default)),
                            )
                        }

                        Spacer(modifier = Modifier.width(spaceXS()))
                        Text(
                            text = (state.mainTitle as Title.Default).mainDescription,
                            textAlign = TextAlign.End,
                            style = JKTextStyle.figureHeadlineSmallEmphasized.copy(color = colorResource(R.color.foreground_highlight_default)),
                        )
                    }
                }

                is Title.Custom -> {
                    // Unlike the subtitle rows' CenterEnd, custom main content is placed top-start
                    // within the leftover width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .weight(1f, true),
                        contentAlignment = Alignment.TopStart
                    ) {
                        (state.mainTitle as Title.Custom).content()
                    }
                }
            }
        }
    }
}

/**
 * Renders DetailTable once for each state that DetailTableStateProvider supplies.
 */
@CompletePreviews
@Composable
private fun DetailTablePreview(
    @PreviewParameter(DetailTableStateProvider::class) state: DetailTableState
) {
    DetailTable(
        state = state
    )
}

/**
 * mainString is drawn struck through in the disabled color, then allString in the highlight color,
 * spaceS apart; with ("TWD 100", "TWD 50") the 100 appears crossed out beside a highlighted 50.
 */
@Composable
fun DetailTableCustomItemWithLineThrough(mainString: String, allString: String) {
    Row {

        Text(
            text = mainString,
            textDecoration = TextDecoration.LineThrough,
            style = JKTextStyle.figureLabelRegular.copy(color = colorResource(R.color.foreground_primary_disabled)),
        )
        Spacer(modifier = Modifier.width(spaceS()))
        Text(
            text = allString,
            style = JKTextStyle.figureCaptionRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
        )
    }
}
