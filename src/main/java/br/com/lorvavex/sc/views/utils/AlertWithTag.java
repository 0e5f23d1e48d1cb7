package br.com.lorvavex.sc.views.utils;

import android.content.Context;
import android.widget.Button;

import java.util.List;

import br.com.lorvavex.sc.views.model.StringWithTag;
import kotlin.Unit;

/**
 * Single-choice dialog shown when built: the chosen name goes into the button's text, its id into
 * the button's tag, and the listener gets true with the chosen index.
 */
public class AlertWithTag {

    public interface OnItemClickListener {
        void onItemClick(Boolean b, Integer position);
    }

    public AlertWithTag(Context context, String title, List<StringWithTag> items, Button button, OnItemClickListener listener) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++)
            if (button != null && button.getText().toString().equals(items.get(i).getName()))
                pos = i;
        Alert2.INSTANCE.createAlert(context, title, (List) items, pos, which -> {
            if (button != null) {
                button.setText(items.get(which).getName());
                button.setTag(items.get(which).getId());
            }
            listener.onItemClick(true, which);
            return Unit.INSTANCE;
        });
    }
}
