package br.com.lorvavex.sc.views.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Message dialog shown when built. With confirm it asks SIM/NÃO and the listener gets the answer;
 * without, it has a single OK that gives true.
 */
public class AlertInfo {

    public interface OnItemClickListener {
        void onItemClick(Boolean b);
    }

    public AlertInfo(Context context, String message, OnItemClickListener listener) {
        this(context, message, false, listener);
    }

    public AlertInfo(Context context, String message, Boolean confirm, OnItemClickListener listener) {
        show(context, "INFORMAÇÃO", 0, message, confirm, listener);
    }

    static void show(Context context, String title, int icon, String message, Boolean confirm, OnItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(icon)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm ? "SIM" : "OK", (dialog, which) -> listener.onItemClick(true));
        if (confirm)
            builder.setNegativeButton("NÃO", (dialog, which) -> listener.onItemClick(false));
        builder.show();
    }
}
