/*
 * Defines a fixed Compose palette: opaque hue families with numbered steps, plus translucent
 * entries whose names carry an A and an alpha step. Each value is a packed 0xAARRGGBB Long, and
 * its top byte is the alpha. Callers read these as JkoBaseColors members or through jkoPalette.
 * JkoBottomSheetColors takes its default from neutralA700. The object holds no mutable state.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object JkoBaseColors {
    /**
     * Alpha byte 0x1A is 26/255, about 10%, which matches the A100 suffix. Every A-suffixed entry
     * follows this scale: for example, A400 is 0x66 = 102/255 = 40%.
     */
    val whiteA100 = Color(0x1AFFFFFF)

    /**
     * Uses neutral100's RGB (E7EAEE) at 0xB3 = 179/255, about 70% opacity, and
     * JkoBottomSheetColors uses it as its default.
     */
    val neutralA700 = Color(0xB3E7EAEE)

    /**
     * The red channel falls across the three steps, from CC to BB to B1, and all three are opaque.
     */
    val redgradient100 = Color(0xFFCC220F)

    val redgradient200 = Color(0xFFBB1711)

    val redgradient300 = Color(0xFFB10B0B)

    val graygradient100 = Color(0xFFFCFCFC)

    val graygradient200 = Color(0xFFF9FAFA)

    /**
     * Holds the same ARGB as platinum200, but as a separate constant, so editing one leaves the
     * other unchanged.
     */
    val graygradient300 = Color(0xFFEEF0F2)

    val platinum100 = Color(0xFFF7F9FA)

    val platinum200 = Color(0xFFEEF0F2)

    val platinum300 = Color(0xFFE9EEF2)

    val platinum400 = Color(0xFFE1E9EB)

    val platinum500 = Color(0xFFD7EDF5)

    val platinum600 = Color(0xFF92B0BF)

    val platinum700 = Color(0xFF65889A)

    val platinum1000 = Color(0xFF4D545E)

    /**
     * Uses platinum400's RGB at alpha 0x66, about 40%.
     */
    val platinumA400 = Color(0x66E1E9EB)

    val silver200 = Color(0xFFE9EAEB)

    val silver300 = Color(0xFFD4D4D5)

    val silver400 = Color(0xFFB6C4CD)

    val silver500 = Color(0xFF7F95A4)

    /**
     * Built on silver200's RGB, not silver400's, at about 40%.
     */
    val silverA400 = Color(0x66E9EAEB)

    val gold200 = Color(0xFFF1EAD9)

    val gold300 = Color(0xFFFFEBBD)

    val gold400 = Color(0xFFEED696)

    val gold500 = Color(0xFFE1C67F)

    val gold600 = Color(0xFFCEA960)

    val gold700 = Color(0xFFC79228)

    val gold800 = Color(0xFFB08340)

    val gold900 = Color(0xFFB8A888)

    /**
     * goldA100 and goldA400 both reuse gold200's RGB, at about 10% and 40%.
     */
    val goldA100 = Color(0x1AF1EAD9)

    val goldA400 = Color(0x66F1EAD9)

    val bronze200 = Color(0xFFF0E9DC)

    val bronze300 = Color(0xFFFAD7B9)

    val bronze400 = Color(0xFFB9A083)

    val bronze500 = Color(0xFF956C3C)

    /**
     * Uses bronze200's RGB at about 40%.
     */
    val bronzeA400 = Color(0x66F0E9DC)

    val jkored050 = Color(0xFFFFEEEB)

    val jkored100 = Color(0xFFFCC7C0)

    val jkored200 = Color(0xFFF09890)

    val jkored300 = Color(0xFFE36A64)

    val jkored400 = Color(0xFFD63F3C)

    val jkored500 = Color(0xFFC9191D)

    val jkored600 = Color(0xFFA30B13)

    val jkored700 = Color(0xFF7D020D)

    val jkored800 = Color(0xFF57000A)

    val jkored900 = Color(0xFF300007)

    val jkored1000 = Color(0xFF0E0002)

    /**
     * Uses jkored500's RGB at 0x4D = 77/255, about 30%.
     */
    val jkoredA300 = Color(0x4DC9191D)

    val blue050 = Color(0xFFF0FAFF)

    val blue100 = Color(0xFFC5E9FD)

    val blue200 = Color(0xFF9DD9F7)

    val blue300 = Color(0xFF7AC9ED)

    val blue400 = Color(0xFF58B8E1)

    val blue500 = Color(0xFF42ABDF)

    val blue600 = Color(0xFF219EDD)

    val blue700 = Color(0xFF0688E5)

    val blue800 = Color(0xFF115EB1)

    val blue900 = Color(0xFF063E78)

    val blue1000 = Color(0xFF011938)

    val green050 = Color(0xFFEBF9F4)

    val green100 = Color(0xFFDCF9E8)

    val green200 = Color(0xFFB4EDCF)

    val green300 = Color(0xFF87E0B1)

    val green400 = Color(0xFF5DD498)

    val green500 = Color(0xFF37C88E)

    val green600 = Color(0xFF23A173)

    val green700 = Color(0xFF167A55)

    val green800 = Color(0xFF0A543B)

    val green900 = Color(0xFF063727)

    val green1000 = Color(0xFF022318)

    val khaki050 = Color(0xFFFBF5EA)

    val khaki100 = Color(0xFFF0E7D7)

    val khaki200 = Color(0xFFE6DAC5)

    val khaki300 = Color(0xFFDCCCB3)

    val khaki400 = Color(0xFFD1BFA1)

    val khaki500 = Color(0xFFC7B28F)

    val khaki600 = Color(0xFFA79270)

    val khaki700 = Color(0xFF887353)

    val khaki800 = Color(0xFF695638)

    val khaki900 = Color(0xFF4C3A1E)

    val khaki1000 = Color(0xFF312000)

    val orange050 = Color(0xFFFFF0DF)

    val orange100 = Color(0xFFFFE1BE)

    val orange200 = Color(0xFFFFC27D)

    val orange300 = Color(0xFFFFAE52)

    val orange400 = Color(0xFFFF9A26)

    val orange500 = Color(0xFFFA8500)

    val orange600 = Color(0xFFD06F00)

    val orange700 = Color(0xFFA75900)

    val orange800 = Color(0xFF7D4300)

    val orange900 = Color(0xFF532C00)

    val orange1000 = Color(0xFF2A1600)

    val navy050 = Color(0xFFE3E5EA)

    val navy100 = Color(0xFFBBC0CB)

    val navy200 = Color(0xFF979DAB)

    val navy300 = Color(0xFF747B8D)

    val navy400 = Color(0xFF535B6F)

    val navy500 = Color(0xFF3B4559)

    val navy600 = Color(0xFF29344E)

    val navy700 = Color(0xFF1F2B49)

    val navy800 = Color(0xFF162343)

    val navy900 = Color(0xFF0B1B3E)

    val navy1000 = Color(0xFF011238)

    /**
     * The neutral steps run from opaque white at 000 to near-black 121223 at 1000.
     */
    val neutral000 = Color(0xFFFFFFFF)

    val neutral050 = Color(0xFFF4F4F6)

    val neutral100 = Color(0xFFE7EAEE)

    val neutral200 = Color(0xFFD8DDE4)

    val neutral300 = Color(0xFFB7C0CD)

    val neutral400 = Color(0xFF929DAA)

    val neutral500 = Color(0xFF5A6572)

    val neutral600 = Color(0xFF3C404E)

    val neutral700 = Color(0xFF323747)

    val neutral800 = Color(0xFF292F40)

    val neutral900 = Color(0xFF201F2E)

    val neutral1000 = Color(0xFF121223)

    /**
     * Every blackA step reuses neutral1000's RGB and varies only the alpha; A50 is 0x0D = 13/255,
     * about 5%.
     */
    val blackA50 = Color(0x0D121223)

    val blackA100 = Color(0x1A121223)

    val blackA200 = Color(0x33121223)

    val blackA300 = Color(0x4D121223)

    val blackA400 = Color(0x66121223)

    val blackA500 = Color(0x80121223)

    val blackA600 = Color(0x99121223)

    val blackA700 = Color(0xB3121223)

    val blackA800 = Color(0xCC121223)

    val blackA900 = Color(0xE6121223)

    val blackA950 = Color(0xF2121223)

    /**
     * The whiteA steps reuse neutral000's RGB; A950 is 0xF2 = 242/255, about 95%. whiteA100 sits
     * at the top of the object.
     */
    val whiteA200 = Color(0x33FFFFFF)

    val whiteA300 = Color(0x4DFFFFFF)

    val whiteA400 = Color(0x66FFFFFF)

    val whiteA500 = Color(0x80FFFFFF)

    val whiteA600 = Color(0x99FFFFFF)

    val whiteA700 = Color(0xB3FFFFFF)

    val whiteA800 = Color(0xCCFFFFFF)

    val whiteA900 = Color(0xE6FFFFFF)

    val whiteA950 = Color(0xF2FFFFFF)
}
