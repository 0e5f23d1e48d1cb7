package br.com.lorvavex.sc.views.utils;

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
        AlertInfo.show(context, "ATENÇÃO", android.R.drawable.ic_dialog_alert, message, confirm, listener::onItemClick);
    }
}
