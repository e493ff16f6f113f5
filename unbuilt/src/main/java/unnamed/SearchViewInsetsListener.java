/*
 * Adapter that answers both the androidx and the Material ViewUtils window-insets callbacks for
 * one SearchView. The two-argument callback forwards to SearchView.h and the one with
 * RelativePadding forwards to SearchView.g, each with the bound SearchView as first argument and
 * the result returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return SearchView.h(this.searchView, view, windowInsets);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relativePadding) {
        return SearchView.g(this.searchView, view, windowInsets, relativePadding);
    }
}
