/*
 * Returns one preset preview value per index each time it is invoked. The values are no-op
 * callbacks from card, status message, styled text and button providers, fresh state objects, or
 * shared static defaults. Indices above 28 and all negative indices fall to the default case.
 */
package unnamed;

import com.altetor.jkoad.ui.feed.compose.component.SliderCardKt;
import com.altetor.jkoviews.card.shortcutcard.ShortcutCardKt;
import com.altetor.jkoviews.compose.card.tier.TierCardStyleParameterProvider;
import com.altetor.jkoviews.hub.SymbolTextButtonParameterProvider;
import com.altetor.jkoviews.searchbar.SearchBarUiState;
import com.altetor.jkoviews.statusMessage.StatusMessageKt;
import com.soltafen.merchant.model.StyledText;
import com.soltafen.merchant.model.StyledTexts;

import kotlin.jvm.functions.Function0;

public final class PreviewParameterFactory implements Function0 {
	public final int index;

	public PreviewParameterFactory(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
		case 0:
			{
				// Cases 0, 4 and 22 read a static field and return null. The read has no effect
				// beyond loading and initializing the class that holds the field.
				LocalValue value = LocalValues.value;
				return null;
			}
		case 1:
			// Cases that use new give a fresh object on each call, so separate previews never
			// share that state.
			return new ComposeScrollableState(0);
		case 2:
			return SearchBarUiState.noOpAction();
		case 3:
			return new LongState(1L);
		case 4:
			{
				MutableStateHolder holder = StateHolders.holder;
				return null;
			}
		case 5:
			return new EmptyModel();
		case 6:
			return ShortcutCardKt.noopClick();
		case 7:
			return SliderCardKt.rectanglePreviewCallback();
		case 8:
			return SliderCardKt.squarePreviewCallback();
		case 9:
			// Static values such as this one are the same instance on every call.
			return PresetValues.fallback;
		case 10:
			return StatusMessageKt.noOpStatusMessagePreview2Click();
		case 11:
			return StatusMessageKt.noOpStatusMessagePreviewClick();
		case 12:
			return StyledText.noOpAction();
		case 13:
			return StyledTexts.noOpAction();
		case 14:
			return SymbolTextButtonParameterProvider.noOpAction3();
		case 15:
			return SymbolTextButtonParameterProvider.noOpAction1();
		case 16:
			return SymbolTextButtonParameterProvider.noOpAction8();
		case 17:
			return SymbolTextButtonParameterProvider.noOpAction4();
		case 18:
			return SymbolTextButtonParameterProvider.noOpAction6();
		case 19:
			return SymbolTextButtonParameterProvider.noOpAction7();
		case 20:
			return SymbolTextButtonParameterProvider.noOpAction2();
		case 21:
			return SymbolTextButtonParameterProvider.noOpAction5();
		case 22:
			{
				MutableStateHolder holder = SizeTokens.firstSize;
				return null;
			}
		case 23:
			return SharedDefaults.instance;
		case 24:
			// Cases 24 and 25 each build a separate value from 0L.
			return new LongValue(0L);
		case 25:
			return new LongValue(0L);
		case 26:
			return DefaultPalette.defaultColors;
		case 27:
			return TierCardStyleParameterProvider.emptyDismissAction();
		case 28:
			return TierCardStyleParameterProvider.emptyAction();
		default:
			return TierCardStyleParameterProvider.emptyResetAction();
		}
	}
}
