/*
 * Supplies six ListWithInputState samples to Compose preview tooling, each pairing a list row that
 * has a switch with an amount input. Every row builds its text through the deprecated
 * infoWithLinkState with LinkStyle.NORMAL. The first three samples use prefix "1 TWD =" with
 * placeholders "0.1" and "PHP". The last three use prefix "TWD" with "0" and a null suffix
 * placeholder. Within each group the switch is first left at its default, then set checked, then
 * left at its default with an error message. All callbacks are empty lambdas, so the previews
 * ignore clicks and typing.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState
import com.altetor.jkoviews.input.amount.shared.CommonInputErrorMessage
import com.altetor.jkoviews.input.amount.shared.CommonInputPlaceHolderState
import com.altetor.jkoviews.list.ListWithInputState
import com.altetor.jkoviews.list.ListWithRightActionState

/**
 * Has default public visibility, unlike the internal ItemListLgContentStateProvider, so code
 * outside this module can reference it. Each sample nests the same way: ListWithInputState holds a
 * ListWithRightActionState for the row and a CommonAmountInputState for the field. The row itself
 * combines a LeadingInfoDetailSectionState for the title and text with a
 * RightActionState.SwitchOnly for the trailing switch. Kotlin reports a deprecation warning at
 * each infoWithLinkState argument below; per its annotation, bottomContentType is the replacement.
 */
class ListWithInputStateProvider : PreviewParameterProvider<ListWithInputState> {
    /**
     * Each read of this getter builds six new state objects. isChecked is given only in samples 2
     * and 5, so the others take SwitchOnly's default. errorMessage is given only in samples 3 and
     * 6, as CommonInputErrorMessage.Text, so the others take CommonAmountInputState's default.
     * Every sample keeps the title, info text and link text identical. Differences between
     * previews therefore come only from the prefix and placeholders, the switch state and the
     * error message.
     */
    override val values: Sequence<ListWithInputState>
        get() = sequenceOf(
            ListWithInputState(
                listWithRightActionState =
                    ListWithRightActionState(
                        leadingInfoDetailSectionState =
                            LeadingInfoDetailSectionState(
                                title = "標題",
                                infoWithLinkState =
                                    InfoWithLinkState(
                                        infoText = "一般內文",
                                        linkText = "連結",
                                        linkStyle = LinkStyle.NORMAL,
                                        onClickedLink = {},
                                    ),
                            ),
                        rightActionState =
                            RightActionState.SwitchOnly(
                                onCheckedChangeListener = {},
                            )
                    ),

                commonAmountInputState =
                    CommonAmountInputState(
                        _prefixText = "1 TWD =" ,
                        placeHolder = CommonInputPlaceHolderState(
                            prefixPlaceHolder = "0.1",
                            suffixPlaceHolder = "PHP",
                        ),

                        onFieldChangedListener = {}
                    )
            ),
            ListWithInputState(
                listWithRightActionState =
                    ListWithRightActionState(
                        leadingInfoDetailSectionState =
                            LeadingInfoDetailSectionState(
                                title = "標題",
                                infoWithLinkState =
                                    InfoWithLinkState(
                                        infoText = "一般內文",
                                        linkText = "連結",
                                        linkStyle = LinkStyle.NORMAL,
                                        onClickedLink = {},
                                    ),
                            ),
                        rightActionState =
                            RightActionState.SwitchOnly(
                                isChecked = true,
                                onCheckedChangeListener = {},
                            )
                    ),

                commonAmountInputState =
                    CommonAmountInputState(
                        _prefixText = "1 TWD =" ,
                        placeHolder = CommonInputPlaceHolderState(
                            prefixPlaceHolder = "0.1",
                            suffixPlaceHolder = "PHP",
                        ),
                        onFieldChangedListener = {}
                    )
            ),
            ListWithInputState(
                listWithRightActionState =
                    ListWithRightActionState(
                        leadingInfoDetailSectionState =
                            LeadingInfoDetailSectionState(
                                title = "標題",
                                infoWithLinkState =
                                    InfoWithLinkState(
                                        infoText = "一般內文",
                                        linkText = "連結",
                                        linkStyle = LinkStyle.NORMAL,
                                        onClickedLink = {},
                                    ),

                                ),
                        rightActionState =
                            RightActionState.SwitchOnly(
                                onCheckedChangeListener = {},
                            ),

                        ),
                commonAmountInputState =
                    CommonAmountInputState(
                        _prefixText = "1 TWD =" ,
                        placeHolder = CommonInputPlaceHolderState(
                            prefixPlaceHolder = "0.1",
                            suffixPlaceHolder = "PHP",
                        ),
                        onFieldChangedListener = {},
                        errorMessage = CommonInputErrorMessage.Text(text = "錯誤訊息")
                    )
            ),
            ListWithInputState(
                listWithRightActionState =
                ListWithRightActionState(
                    leadingInfoDetailSectionState =
                    LeadingInfoDetailSectionState(
                        title = "標題",
                        infoWithLinkState =
                        InfoWithLinkState(
                            infoText = "一般內文",
                            linkText = "連結",
                            linkStyle = LinkStyle.NORMAL,
                            onClickedLink = {},
                        ),

                        ),
                    rightActionState =
                    RightActionState.SwitchOnly(
                        onCheckedChangeListener = {},
                    ),

                    ),
                commonAmountInputState =
                CommonAmountInputState(
                    _prefixText = "TWD" ,
                    placeHolder = CommonInputPlaceHolderState(
                        prefixPlaceHolder = "0",
                        suffixPlaceHolder = null,
                    ),

                    onFieldChangedListener = {}
                )
            ),
            ListWithInputState(
                listWithRightActionState =
                ListWithRightActionState(
                    leadingInfoDetailSectionState =
                    LeadingInfoDetailSectionState(
                        title = "標題",
                        infoWithLinkState =
                        InfoWithLinkState(
                            infoText = "一般內文",
                            linkText = "連結",
                            linkStyle = LinkStyle.NORMAL,
                            onClickedLink = {},
                        ),

                        ),
                    rightActionState =
                    RightActionState.SwitchOnly(
                        isChecked = true,
                        onCheckedChangeListener = {},
                    ),

                    ),
                commonAmountInputState =
                CommonAmountInputState(
                    _prefixText = "TWD" ,
                    placeHolder = CommonInputPlaceHolderState(
                        prefixPlaceHolder = "0",
                        suffixPlaceHolder = null,
                    ),

                    onFieldChangedListener = {}
                )
            ),
            ListWithInputState(
                listWithRightActionState =
                ListWithRightActionState(
                    leadingInfoDetailSectionState =
                    LeadingInfoDetailSectionState(
                        title = "標題",
                        infoWithLinkState =
                        InfoWithLinkState(
                            infoText = "一般內文",
                            linkText = "連結",
                            linkStyle = LinkStyle.NORMAL,
                            onClickedLink = {},
                        ),

                        ),
                    rightActionState =
                    RightActionState.SwitchOnly(
                        onCheckedChangeListener = {},
                    ),

                    ),
                commonAmountInputState =
                CommonAmountInputState(
                    _prefixText = "TWD" ,
                    placeHolder = CommonInputPlaceHolderState(
                        prefixPlaceHolder = "0",
                        suffixPlaceHolder = null,
                    ),

                    onFieldChangedListener = {},
                    errorMessage = CommonInputErrorMessage.Text(text = "錯誤訊息")
                )
            ),
            );
}
