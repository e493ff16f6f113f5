/*
 * Base for subclasses that apply TextView settings to a StaticLayout.Builder; it also reads the
 * view's horizontal-scrolling flag by reflection and returns false when the lookup or the call
 * throws.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public abstract class StaticLayoutConfigurer {

	public boolean isHorizontallyScrolling(TextView textView) {
		Object result = Boolean.FALSE;

		try {
			final Method getHorizontallyScrolling = ReflectionHelper.getMethod("getHorizontallyScrolling");

			result = getHorizontallyScrolling.invoke(textView);
		}
		catch (Exception ignored) {
		}
		return (Boolean) result;
	}

	public abstract void configureBuilder(StaticLayout.Builder builder, TextView textView);
}
