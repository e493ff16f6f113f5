/*
 * Builds eleven sample check-agreement rows for a lazy list. Every row shows the same declaration
 * sentence in captionRegular with the tertiary colour and starts checked. The rows differ in which
 * phrase of that sentence, if any, is passed as link text, and in how that phrase is styled. Each
 * composable wraps a TextState in a CheckAgreementState, hands it to CheckAgreement, and wires its
 * own private toggle and click handlers. Each composable is also wrapped in a private
 * LazyItemScope lambda kept in a top-level val, and an internal getter returns that val, so
 * callers get the same lambda instance on every call.
 */
package com.altetor.jkoviews.check

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.TextState
import com.altetor.jkoviews.compose.style.JKTextStyle

/**
 * Links the phrase 匯兌資金來源 in captionRegular with the link colour and no underline; compared with
 * agreementSourceCheckedItem, only shouldShowUnderLine differs.
 */
@Composable
internal fun agreementSourceLinkItem (
    scope: LazyItemScope
){
    // The annotation is copied verbatim from title, where it occurs exactly once; editing title
    // without annotation would leave linkText matching nothing in text.
    val annotation = "匯兌資金來源"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    // colorResource is itself composable, so both style copies are resolved during composition
    // from the current resources; that is why the styles are built here and not in top-level vals.
    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_link_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onSourceLinkClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onSourceLinkToggle
        )
    )
}

/**
 * Links the phrase 申報不實 in captionRegular with the highlight colour and an underline; it differs
 * from agreementReportFalseHighlightItem only in the underline flag.
 */
@Composable
internal fun agreementReportFalseCheckedItem (
    scope: LazyItemScope
){
    // 申報不實 occurs once in title, in its second clause.
    val annotation = "申報不實"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    // defaultChecked is true here as in every variant, so the row starts checked until the user
    // toggles it.
    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
                shouldShowUnderLine = true,
                onClickedLinkListener = ::onReportFalseCheckedClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onReportFalseCheckedToggle
        )
    )
}

/**
 * Only variant without linkText, linkTextStyle, underline flag or click listener, so those
 * TextState parameters fall back to whatever defaults TextState declares, and no click handler is
 * paired with onPlainToggle.
 */
@Composable
internal fun agreementPlainItem (
    scope: LazyItemScope
){
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default))
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onPlainToggle
        )
    )
}

/**
 * Links 申報不實 in captionRegular with the highlight colour and no underline.
 */
@Composable
internal fun agreementReportFalseHighlightItem (
    scope: LazyItemScope
){
    val annotation = "申報不實"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onReportFalseHighlightClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onReportFalseHighlightToggle
        )
    )
}

/**
 * Only variant whose link style is based on bodyEmphasized rather than a caption style, so the
 * linked 申報不實 differs in base style from the surrounding captionRegular text; it uses the
 * highlight colour and no underline.
 */
@Composable
internal fun agreementReportFalseEmphasizedItem (
    scope: LazyItemScope
){
    val annotation = "申報不實"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.bodyEmphasized.copy(color = colorResource(R.color.foreground_highlight_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onReportFalseEmphasizedClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onReportFalseEmphasizedToggle
        )
    )
}

/**
 * Links 匯兌資金來源 in captionRegular with the link colour and an underline, the underlined counterpart
 * of agreementSourceLinkItem.
 */
@Composable
internal fun agreementSourceCheckedItem (
    scope: LazyItemScope
){
    val annotation = "匯兌資金來源"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_link_default)),
                shouldShowUnderLine = true,
                onClickedLinkListener = ::onSourceCheckedClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onSourceCheckedToggle
        )
    )
}

/**
 * Links 相關法律責任, the closing phrase of title, in captionRegular with the link colour and an
 * underline; it matches agreementReportFalseLinkItem except for the underline.
 */
@Composable
internal fun agreementLegalNoticeItem (
    scope: LazyItemScope
){
    // 相關法律責任 ends title, so the linked span runs to the last character of the sentence.
    val annotation = "相關法律責任"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_link_default)),
                shouldShowUnderLine = true,
                onClickedLinkListener = ::onLegalNoticeClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onLegalNoticeToggle
        )
    )
}

/**
 * Links 匯兌資金來源 using bodyRegular with the link colour and no underline, so the link's base style
 * differs from the captionRegular body text.
 */
@Composable
internal fun agreementSourceBodyItem (
    scope: LazyItemScope
){
    val annotation = "匯兌資金來源"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.bodyRegular.copy(color = colorResource(R.color.foreground_link_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onSourceBodyClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onSourceBodyToggle
        )
    )
}

/**
 * Links 相關法律責任, not 申報不實, in captionRegular with the link colour and no underline.
 */
@Composable
internal fun agreementReportFalseLinkItem (
    scope: LazyItemScope
){
    val annotation = "相關法律責任"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_link_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onReportFalseLinkClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onReportFalseLinkToggle
        )
    )
}

/**
 * Links 相關法律責任 in captionRegular with the highlight colour and no underline; only the underline
 * flag separates it from agreementLegalCheckedItem.
 */
@Composable
internal fun agreementLegalHighlightItem (
    scope: LazyItemScope
){
    val annotation = "相關法律責任"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
                shouldShowUnderLine = false,
                onClickedLinkListener = ::onLegalHighlightClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onLegalHighlightToggle
        )
    )
}

/**
 * Links 相關法律責任 in captionRegular with the highlight colour and an underline.
 */
@Composable
internal fun agreementLegalCheckedItem (
    scope: LazyItemScope
){
    val annotation = "相關法律責任"
    val title = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任"

    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = title,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                linkText = annotation,
                linkTextStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.foreground_highlight_default)),
                shouldShowUnderLine = true,
                onClickedLinkListener = ::onLegalCheckedClick
            ),
            defaultChecked = true,
            onCheckChangedListener = ::onLegalCheckedToggle
        )
    )
}

// Handlers of the sample items; they do nothing.
private fun onSourceLinkToggle(value: Boolean) {
}
/**
 * Each toggle handler matches onCheckChangedListener's shape, takes the Boolean it is given and
 * discards it, so the checked state is never read back here.
 */
private fun onReportFalseCheckedToggle(value: Boolean) {
}
private fun onPlainToggle(value: Boolean) {
}
private fun onReportFalseHighlightToggle(value: Boolean) {
}
private fun onReportFalseEmphasizedToggle(value: Boolean) {
}
private fun onSourceCheckedToggle(value: Boolean) {
}
private fun onLegalHighlightToggle(value: Boolean) {
}
private fun onSourceBodyToggle(value: Boolean) {
}
private fun onLegalCheckedToggle(value: Boolean) {
}
private fun onLegalNoticeToggle(value: Boolean) {
}
private fun onReportFalseLinkToggle(value: Boolean) {
}
/**
 * Click handlers take no arguments to match onClickedLinkListener; there are ten, one fewer than
 * the toggles, because agreementPlainItem has no link.
 */
private fun onReportFalseLinkClick() {
}
private fun onSourceLinkClick() {
}
private fun onLegalCheckedClick() {
}
private fun onSourceBodyClick() {
}
private fun onReportFalseCheckedClick() {
}
private fun onReportFalseHighlightClick() {
}
private fun onReportFalseEmphasizedClick() {
}
private fun onSourceCheckedClick() {
}
private fun onLegalNoticeClick() {
}
private fun onLegalHighlightClick() {
}


/**
 * Inside the lambda, this is the LazyItemScope that the lazy list supplies to item content,
 * forwarded as the composable's scope argument.
 */
private val sourceLinkItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 匯兌資金來源 - 條款連結
    agreementSourceLinkItem(this)
}

private val reportFalseCheckedItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 申報不實
    agreementReportFalseCheckedItem(this)
}

private val plainItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 無標記
    agreementPlainItem(this)
}

/**
 * Holds agreementReportFalseHighlightItem; stored once in a val so the same instance is reused.
 */
private val reportFalseHighlightItemLambda: @Composable LazyItemScope.() -> Unit = {
    agreementReportFalseHighlightItem(this)
}

private val reportFalseEmphasizedItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 申報不實 - 強調
    agreementReportFalseEmphasizedItem(this)
}

/**
 * Wraps agreementSourceCheckedItem, the underlined 匯兌資金來源 variant.
 */
private val sourceCheckedItemLambda: @Composable LazyItemScope.() -> Unit = {
    agreementSourceCheckedItem(this)
}

private val legalNoticeItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 相關法律責任 - 條款連結
    agreementLegalNoticeItem(this)
}

/**
 * Wraps agreementSourceBodyItem, the bodyRegular link variant.
 */
private val sourceBodyItemLambda: @Composable LazyItemScope.() -> Unit = {
    agreementSourceBodyItem(this)
}

private val reportFalseLinkItemLambda: @Composable LazyItemScope.() -> Unit = {
    // 相關法律責任 - 條款連結
    agreementReportFalseLinkItem(this)
}

/**
 * Wraps agreementLegalHighlightItem, the non-underlined highlight variant of 相關法律責任.
 */
private val legalHighlightItemLambda: @Composable LazyItemScope.() -> Unit = {
    agreementLegalHighlightItem(this)
}

/**
 * Wraps agreementLegalCheckedItem, the underlined highlight variant of 相關法律責任.
 */
private val legalCheckedItemLambda: @Composable LazyItemScope.() -> Unit = {
    agreementLegalCheckedItem(this)
}

/**
 * Returns the stored val, so repeated calls yield the identical lambda instance rather than a new
 * one per call; the same holds for every getter below.
 */
internal fun getSourceLinkItemLambda(): @Composable LazyItemScope.() -> Unit {
  return sourceLinkItemLambda
}

internal fun getReportFalseCheckedItemLambda(): @Composable LazyItemScope.() -> Unit {
  return reportFalseCheckedItemLambda
}

/**
 * Returns the lambda for the only row without link text.
 */
internal fun getPlainItemLambda(): @Composable LazyItemScope.() -> Unit {
  return plainItemLambda
}

internal fun getReportFalseHighlightItemLambda(): @Composable LazyItemScope.() -> Unit {
  return reportFalseHighlightItemLambda
}

/**
 * Returns the lambda for the bodyEmphasized 申報不實 row.
 */
internal fun getReportFalseEmphasizedItemLambda(): @Composable LazyItemScope.() -> Unit {
  return reportFalseEmphasizedItemLambda
}

internal fun getSourceCheckedItemLambda(): @Composable LazyItemScope.() -> Unit {
  return sourceCheckedItemLambda
}

internal fun getLegalNoticeItemLambda(): @Composable LazyItemScope.() -> Unit {
  return legalNoticeItemLambda
}

internal fun getSourceBodyItemLambda(): @Composable LazyItemScope.() -> Unit {
  return sourceBodyItemLambda
}

/**
 * Returns the lambda whose row links 相關法律責任 without underline.
 */
internal fun getReportFalseLinkItemLambda(): @Composable LazyItemScope.() -> Unit {
  return reportFalseLinkItemLambda
}

internal fun getLegalHighlightItemLambda(): @Composable LazyItemScope.() -> Unit {
  return legalHighlightItemLambda
}

internal fun getLegalCheckedItemLambda(): @Composable LazyItemScope.() -> Unit {
  return legalCheckedItemLambda
}
