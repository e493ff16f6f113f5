/*
 * Supplies Compose preview tooling with a fixed set of tier card states, so a preview that uses
 * this provider renders one card per value. The single values getter builds an array of ten
 * TierCardUiState objects and hands it out as a sequence in declaration order. The first five
 * cover BRONZE, SILVER, GOLD, PLATINUM and DIAMOND with isLoading false. The next five walk the
 * same tiers in the same order with isLoading true. No state is kept between reads, so nothing
 * here depends on when or how often the tooling asks for the values.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

/**
 * Fixes the type parameter to TierCardUiState, which ties the provider to a preview function whose
 * parameter is a TierCardUiState; a preview taking any other type cannot use it. The class takes
 * no constructor arguments, which is what lets the tooling create it from the class reference
 * alone.
 */
class TierCardStyleParameterProvider : PreviewParameterProvider<TierCardUiState> {

  /**
   * Declared as a getter rather than a stored property, so every read allocates a fresh array and
   * new state objects, and callers get distinct instances each time. In all ten entries
   * onClickedTierCardListener is an empty lambda, so a click in a preview does nothing.
   * avatarPlaceholder and badgeImage both point at the same avatar_placeholder drawable in every
   * entry, so the badge and the avatar fallback look identical in every preview.
   */
  override val values: Sequence<TierCardUiState>
    get() {
      // The order of entries here is the order the previews appear in. The progress values cover
      // several shapes the card must draw. BRONZE has a null progressMax on its top bar and SILVER
      // a null progressMax on its bottom bar, in both the loaded and the loading halves. GOLD and
      // PLATINUM give both bars a maximum: 10 of 20 for the top bar and 4000 of 20000 for the
      // bottom. For the first four tiers, each loading entry repeats the avatar URL, texts, icon
      // and progress of its loaded counterpart, so comparing the two shows only the effect of
      // isLoading. To add a case, append another TierCardUiState. Every argument is passed by
      // name, so their order inside an entry does not matter, but a new entry's position decides
      // where its preview appears.
      val uiStates = arrayOf(
        TierCardUiState(
          tier = Tier.BRONZE,
          avatarUrl = "https://static.wikia.nocookie.net/ghibli/images/0/0b/Mei.jpg/revision/latest?cb=20170910061323&path-prefix=zh",
          avatarPlaceholder = R.drawable.avatar_placeholder,
          badgeImage = R.drawable.avatar_placeholder,
          progressTop = TierCardProgress(
            title = "本月付款筆數",
            progressMin = 10,
            progressMax = null,
          ),
          progressBottom = TierCardProgress(
            title = "本月付款金額",
            progressMin = 4000,
            progressMax = 20000,
          ),
          tierTagText = "銅牌",
          upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
          loadingHintText = "等級載入中...",
          arrowIconRes = R.drawable.chevron_right_outline,
          isLoading = false,
          onClickedTierCardListener = {},
        ),
        TierCardUiState(
          tier = Tier.SILVER,
          avatarUrl = "https://lh6.googleusercontent.com/proxy/5G7VuljXer4w3AaP-kC0PppHt4N6VQ8ltNDJ6g20jkw9eXsH6ArFgBRSvDSbi7_9-YIndxpOgP1a6xMTWvYlEGym2SV0jDLJeJrVl2rXOQg4-MvaNlbxvGG2kFtq2gn6EQfRI12DIq-S5d3r0JRxcwE",
          avatarPlaceholder = R.drawable.avatar_placeholder,
          badgeImage = R.drawable.avatar_placeholder,
          progressTop = TierCardProgress(
            title = "本月付款筆數",
            progressMin = 10,
            progressMax = 20,
          ),
          progressBottom = TierCardProgress(
            title = "本月付款金額",
            progressMin = 4000,
            progressMax = null,
          ),
          tierTagText = "銀牌",
          upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
          loadingHintText = "等級載入中...",
          arrowIconRes = R.drawable.chevron_right_outline,
          isLoading = false,
          onClickedTierCardListener = {},
        ),
        TierCardUiState(
          tier = Tier.GOLD,
          avatarUrl = "https://media.karousell.com/media/photos/products/2022/5/5/_1651739926_945aed2d_progressive.jpg",
          avatarPlaceholder = R.drawable.avatar_placeholder,
          badgeImage = R.drawable.avatar_placeholder,
          progressTop = TierCardProgress(
            title = "本月付款筆數",
            progressMin = 10,
            progressMax = 20,
          ),
          progressBottom = TierCardProgress(
            title = "本月付款金額",
            progressMin = 4000,
            progressMax = 20000,
          ),
          tierTagText = "金牌",
          upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
          loadingHintText = "等級載入中...",
          arrowIconRes = R.drawable.chevron_right_outline,
          isLoading = false,
          onClickedTierCardListener = {},
        ),
        TierCardUiState(
          tier = Tier.PLATINUM,
          avatarUrl = "https://static.wikia.nocookie.net/ghibli/images/c/c5/%E4%B8%AD%E3%83%88%E3%83%88%E3%83%AD.jpg/revision/latest?cb=20170911070315&path-prefix=zh",
          avatarPlaceholder = R.drawable.avatar_placeholder,
          badgeImage = R.drawable.avatar_placeholder,
          progressTop = TierCardProgress(
            title = "本月付款筆數",
            progressMin = 10,
            progressMax = 20,
          ),
          progressBottom = TierCardProgress(
            title = "本月付款金額",
            progressMin = 4000,
            progressMax = 20000,
          ),
          tierTagText = "白金",
          upgradeHintText = "升級尊爵會員，享有會員日最高 5% 回饋",
          loadingHintText = "等級載入中...",
          arrowIconRes = R.drawable.chevron_right_outline,
          isLoading = false,
          onClickedTierCardListener = {},
        ),
        TierCardUiState(
          tier = Tier.DIAMOND,
          avatarUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQB4koI0jsJTkNu4iEf0FhqR9VHRv-BcNvFAA&s",
          avatarPlaceholder = R.drawable.avatar_placeholder,
          badgeImage = R.drawable.avatar_placeholder,
          progressTop = TierCardProgress(
            title = "本月付款筆數",
            progressMin = 10,
            progressMax = 20,
          ),
          progressBottom = TierCardProgress(
            title = "本月付款金額",
            progressMin = 28000,
            progressMax = 20000,
          ),
          tierTagText = "尊爵",
          upgradeHintText = "升級尊爵會員，享有會員日最高 5% 回饋",
          loadingHintText = "等級載入中...",
          arrowIconRes = R.drawable.chevron_right_outline,
          isLoading = false,
          onClickedTierCardListener = {},
        ),
          TierCardUiState(
              tier = Tier.BRONZE,
              avatarUrl = "https://static.wikia.nocookie.net/ghibli/images/0/0b/Mei.jpg/revision/latest?cb=20170910061323&path-prefix=zh",
              avatarPlaceholder = R.drawable.avatar_placeholder,
              badgeImage = R.drawable.avatar_placeholder,
              progressTop = TierCardProgress(
                  title = "本月付款筆數",
                  progressMin = 10,
                  progressMax = null,
              ),
              progressBottom = TierCardProgress(
                  title = "本月付款金額",
                  progressMin = 4000,
                  progressMax = 20000,
              ),
              tierTagText = "銅牌",
              upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
              loadingHintText = "等級載入中...",
              arrowIconRes = R.drawable.chevron_right_outline,
              isLoading = true,
              onClickedTierCardListener = {},
          ),
          TierCardUiState(
              tier = Tier.SILVER,
              avatarUrl = "https://lh6.googleusercontent.com/proxy/5G7VuljXer4w3AaP-kC0PppHt4N6VQ8ltNDJ6g20jkw9eXsH6ArFgBRSvDSbi7_9-YIndxpOgP1a6xMTWvYlEGym2SV0jDLJeJrVl2rXOQg4-MvaNlbxvGG2kFtq2gn6EQfRI12DIq-S5d3r0JRxcwE",
              avatarPlaceholder = R.drawable.avatar_placeholder,
              badgeImage = R.drawable.avatar_placeholder,
              progressTop = TierCardProgress(
                  title = "本月付款筆數",
                  progressMin = 10,
                  progressMax = 20,
              ),
              progressBottom = TierCardProgress(
                  title = "本月付款金額",
                  progressMin = 4000,
                  progressMax = null,
              ),
              tierTagText = "銀牌",
              upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
              loadingHintText = "等級載入中...",
              arrowIconRes = R.drawable.chevron_right_outline,
              isLoading = true,
              onClickedTierCardListener = {},
          ),
          TierCardUiState(
              tier = Tier.GOLD,
              avatarUrl = "https://media.karousell.com/media/photos/products/2022/5/5/_1651739926_945aed2d_progressive.jpg",
              avatarPlaceholder = R.drawable.avatar_placeholder,
              badgeImage = R.drawable.avatar_placeholder,
              progressTop = TierCardProgress(
                  title = "本月付款筆數",
                  progressMin = 10,
                  progressMax = 20,
              ),
              progressBottom = TierCardProgress(
                  title = "本月付款金額",
                  progressMin = 4000,
                  progressMax = 20000,
              ),
              tierTagText = "金牌",
              upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
              loadingHintText = "等級載入中...",
              arrowIconRes = R.drawable.chevron_right_outline,
              isLoading = true,
              onClickedTierCardListener = {},
          ),
          TierCardUiState(
              tier = Tier.PLATINUM,
              avatarUrl = "https://static.wikia.nocookie.net/ghibli/images/c/c5/%E4%B8%AD%E3%83%88%E3%83%88%E3%83%AD.jpg/revision/latest?cb=20170911070315&path-prefix=zh",
              avatarPlaceholder = R.drawable.avatar_placeholder,
              badgeImage = R.drawable.avatar_placeholder,
              progressTop = TierCardProgress(
                  title = "本月付款筆數",
                  progressMin = 10,
                  progressMax = 20,
              ),
              progressBottom = TierCardProgress(
                  title = "本月付款金額",
                  progressMin = 4000,
                  progressMax = 20000,
              ),
              tierTagText = "白金",
              upgradeHintText = "升級尊爵會員，享有會員日最高 5% 回饋",
              loadingHintText = "等級載入中...",
              arrowIconRes = R.drawable.chevron_right_outline,
              isLoading = true,
              onClickedTierCardListener = {},
          ),
          TierCardUiState(
              tier = Tier.DIAMOND,
              avatarUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQB4koI0jsJTkNu4iEf0FhqR9VHRv-BcNvFAA&s",
              avatarPlaceholder = R.drawable.avatar_placeholder,
              badgeImage = R.drawable.avatar_placeholder,
              progressTop = TierCardProgress(
                  title = "本月付款筆數",
                  progressMin = 10,
                  progressMax = 20,
              ),
              progressBottom = TierCardProgress(
                  title = "本月付款金額",
                  progressMin = 4000,
                  progressMax = 20000,
              ),
              tierTagText = "尊爵",
              upgradeHintText = "升級尊爵會員，享有會員日最高 5% 回饋",
              loadingHintText = "等級載入中...",
              arrowIconRes = R.drawable.chevron_right_outline,
              isLoading = true,
              onClickedTierCardListener = {},
          ),
      )
      // asSequence wraps the array without copying it and yields items lazily in index order. As a
      // result, the first preview shown is the loaded BRONZE card and the last is the loading
      // DIAMOND card.
      return uiStates.asSequence()
    }
}
