package br.com.lorvavex.sc.views.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Warning dialog shown when built. With confirm it asks SIM/NÃO and the listener gets the answer;
 * without, it has a single OK that gives true.
 */
public class AlertWarning {

    public interface OnItemClickListener {
        void onItemClick(Boolean b);
    }

    public AlertWarning(Context context, String message, Boolean confirm, OnItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("ATENÇÃO")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm ? "SIM" : "OK", (dialog, which) -> listener.onItemClick(true));
        if (confirm)
            builder.setNegativeButton("NÃO", (dialog, which) -> listener.onItemClick(false));
        builder.show();
    }
}
