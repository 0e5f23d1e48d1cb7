/*
 * Restarts ListenerSynchronizationRoService as a foreground service whenever this receiver gets a
 * broadcast, after logging the event. The intent's content is ignored, so every broadcast it
 * receives causes the same restart.
 */
package br.com.lorvavex.sc.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import br.com.lorvavex.sc.service.ListenerSynchronizationRoService;

public class RestarterSynchronizationBroadcastRoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(RestarterSynchronizationBroadcastRoReceiver.class.getSimpleName(), "Listening Service Stops! Oops!!!!");

        Intent it = new Intent(context, ListenerSynchronizationRoService.class);
        // On Android 8.0 and later this goes through startForegroundService, so the service must
        // call startForeground soon after it starts or the system stops it.
        ContextCompat.startForegroundService(context, it);

    }
}
