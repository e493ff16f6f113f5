/*
 * Compose lambda that draws a caller-supplied content node, a fixed-width spacer, then a drop-down
 * arrow icon. When expanded, the arrow is rotated 180 degrees and described as a switch to day
 * selection; otherwise it is unrotated and described as a switch to year selection. The arrow's
 * vector is built only once and then cached in IconCache.arrowDropDown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class YearSelectorArrow extends LambdaBase implements Function3 {
    public final ComposeNode content;
    public final boolean expanded;

    public YearSelectorArrow(ComposeNode lambda, boolean bl) {
        super(3);
        this.content = lambda;
        this.expanded = bl;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object flagObject) {
        ComposeNode content;
        VectorIcon icon;
        String description;
        Composer composer = (Composer) composerObject;
        // With flags 16, 16 & 17 is 16, so the body is skipped and only composer.w() runs if
        // composer.t() is true; flags 17 give 17 and always draw.
        if ((((Number) flagObject).intValue() & 17) == 16 && composer.t()) {
            composer.w();
        } else {
            content = this.content;
            content.invoke(composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.n(androidx.compose.ui.j.b, YearPickerDimens.iconSpacing));
            Composer composer2 = composer;
            icon = IconCache.arrowDropDown;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorValues.defaultColor);
                ArrayList arrayList = new ArrayList(32);
                // The path goes from 7,10 to 12,15 to 17,10 and is then closed, giving a downward
                // triangle in the 24-unit viewport.
                arrayList.add(new MoveToNode(7.0f, 10.0f));
                arrayList.add(new RelativeLineToNode(5.0f, 5.0f));
                arrayList.add(new RelativeLineToNode(5.0f, -5.0f));
                arrayList.add(PathNodes.CLOSE);
                VectorIconBuilder.addPath(builder, arrayList, brush);
                icon = builder.build();
                IconCache.arrowDropDown = icon;
            }
            if (this.expanded) {
                composer.L(-1360040181);
                description = LazyLayoutPlacer.getString(composer, Material3Strings.m3c_date_picker_switch_to_day_selection);
                composer.D();
            } else {
                composer.L(-1359945910);
                description = LazyLayoutPlacer.getString(composer, Material3Strings.m3c_date_picker_switch_to_year_selection);
                composer.D();
            }
            // A rotation of 180 turns the arrow to point up while expanded.
            IconComposables.icon(icon, description, ModifierRotation.rotate(androidx.compose.ui.j.b, this.expanded ? 180.0F : 0.0F), 0L, composer2, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
