/*
 * Inflates the title bar layout into itself and forwards clicks on its back view to a replaceable
 * listener. The title is read from the layout attributes at construction and can be read or
 * changed later through the bound title view.
 */
package com.calvono.ui.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calvono.ui.R;
import com.calvono.ui.databinding.NavigationTitleViewBinding;

/**
 * Title bar on navigation_title_view: a back icon that calls the nav listener and a title (app:title or setTitle).
 */
public class NavigationBar extends FrameLayout {
    private final NavigationTitleViewBinding binding;
    private View.OnClickListener navListener;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NavigationTitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener is read at click time, so it can be set after construction; with none set,
        // clicks do nothing.
        binding.tvBack.setOnClickListener(v -> {
            if (navListener != null) {
                navListener.onClick(v);
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        // With no title attribute this passes null, which leaves the title empty.
        setTitle(a.getString(R.styleable.NavigationBar_title));
        a.recycle();
    }

    public String getTitle() {
        return binding.titleView.getText().toString();
    }

    public void setTitle(String title) {
        binding.titleView.setText(title);
    }

    public View.OnClickListener getNavListener() {
        return navListener;
    }

    public void setNavListener(View.OnClickListener navListener) {
        this.navListener = navListener;
    }
}
