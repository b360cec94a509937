/*
 * A vertical list that builds its own layout manager and ScreenOutServiceAdapter when constructed.
 * Every text click reported by the adapter shows one fixed snackbar message on the clicked view.
 * Callers can store a TextItemOnClickListener through a setter.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.ScreenOutServiceAdapter;
import com.tellavik.suncar.utils.SnackbarUtils;

public class RecyclerScreenOutView extends RecyclerView {

    private ScreenOutServiceAdapter screenOutServiceAdapter;
    private TextItemOnClickListener mTextItemOnClickListener;

    public RecyclerScreenOutView(Context context) {
        // Both shorter constructors chain into the three-argument one, so setup runs only once.
        this(context, null);
    }

    public RecyclerScreenOutView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecyclerScreenOutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // LinearLayoutManager built from just a context lays items out vertically.
        setLayoutManager(new LinearLayoutManager(context));
        screenOutServiceAdapter = new ScreenOutServiceAdapter(getContext());
        setAdapter(screenOutServiceAdapter);
        // The position is not used, so every row shows the same message.
        screenOutServiceAdapter.setTextOnClick(new ScreenOutServiceAdapter.TextOnClickListener() {
            @Override
            public void setOnClick(View view, int position) {
                SnackbarUtils.show(view, R.string.long_rent_item1_menu1);
            }
        });

    }

    public void setTextItemOnClickListener(TextItemOnClickListener textItemOnClickListener) {
        mTextItemOnClickListener = textItemOnClickListener;
    }

    /**
     * The callback receives the clicked view and its adapter position.
     */
    public interface TextItemOnClickListener {
        void setTextItemOnClick(View view, int postion);
    }
}
